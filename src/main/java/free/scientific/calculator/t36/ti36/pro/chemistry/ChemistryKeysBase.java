/*
 * Abstract package-private class with one public string field set to a fixed literal.
 */
package free.scientific.calculator.t36.ti36.pro.chemistry;

abstract class ChemistryKeysBase {

    public String keyPrefix = "X19fZ3FKSEI=";

    public ChemistryKeysBase() {
    }
}
