/*
 * Abstract base that gives each subclass instance one public string field set to a fixed literal.
 */
package free.scientific.calculator.t36.ti36.pro.dialogs;

abstract class AbstractKeyHolder {
    public String key = "X19fb2lydGtY";

    public AbstractKeyHolder() {}
}
