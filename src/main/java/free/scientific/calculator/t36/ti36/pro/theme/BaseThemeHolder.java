/*
 * Declares an empty package-private abstract base class with a no-argument constructor.
 */
package free.scientific.calculator.t36.ti36.pro.theme;

abstract class BaseThemeHolder {
    public BaseThemeHolder() {
    }
}
