/*
 * Declares a package-private abstract class holding one public string field and an empty
 * constructor.
 */
package free.scientific.calculator.t36.ti36.pro.programming;

abstract class ProgrammingBaseB {
    public String encodedData = "X19fdGtRZWdWQWdFYXBXbw==";

    public ProgrammingBaseB() {
    }
}
