/*
 * Declares a package-private abstract class holding two public string fields and an empty
 * constructor.
 */
package free.scientific.calculator.t36.ti36.pro.programming;

abstract class ProgrammingBaseC {
    public String encodedData = "X19fcExPTE1yV1N1THY=";
    public String encodedExtra = "X19fd3VEd1ZWQ0FyR2w=";

    public ProgrammingBaseC() {
    }
}
