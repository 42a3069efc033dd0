/*
 * Abstract base that gives each subclass instance one public string field set to a fixed literal.
 */
package free.scientific.calculator.t36.ti36.pro.dialogs;

abstract class AbstractNamedKeyHolder {
    public String key = "X19fZ3lZWVhwVE12a0hLRUo=";

    public AbstractNamedKeyHolder() {}
}
