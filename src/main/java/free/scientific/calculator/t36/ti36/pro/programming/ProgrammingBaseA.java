/*
 * Declares a package-private abstract class holding one public string field and an empty
 * constructor.
 */
package free.scientific.calculator.t36.ti36.pro.programming;

abstract class ProgrammingBaseA {
    public String encodedData = "X19fY01Va2VSX3d3";

    public ProgrammingBaseA() {
    }
}
