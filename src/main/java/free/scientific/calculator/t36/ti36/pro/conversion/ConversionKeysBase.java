/*
 * Abstract package-private class holding two public string fields set to fixed literals.
 */
package free.scientific.calculator.t36.ti36.pro.conversion;

abstract class ConversionKeysBase {

    public String keyPrefix = "X19faG5ITGNxX01Ma24=";

    public String keySuffix = "X19fQkpzc1VyWVVMRUtwYXI=";

    public ConversionKeysBase() {
    }
}
