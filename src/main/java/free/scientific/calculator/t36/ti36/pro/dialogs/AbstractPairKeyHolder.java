/*
 * Abstract base that gives each subclass instance two public string fields set to fixed literals.
 */
package free.scientific.calculator.t36.ti36.pro.dialogs;

abstract class AbstractPairKeyHolder {
    public String keyA = "X19fZFhsSU5VZ1JfaXVp";
    public String keyB = "X19fblJIUkNsdg==";

    public AbstractPairKeyHolder() {}
}
