/*
 * Declares an abstract base whose only state is one fixed string field.
 */
package free.scientific.calculator.t36.ti36.pro.theme;

abstract class AbstractThemeKeyHolder {
    public String stringKey = "X19fZHZvSV9yZkNK";

    public AbstractThemeKeyHolder() {
    }
}
