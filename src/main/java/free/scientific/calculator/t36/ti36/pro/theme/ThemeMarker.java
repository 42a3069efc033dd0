/*
 * Declares an empty final package-private class with only a no-argument constructor.
 */
package free.scientific.calculator.t36.ti36.pro.theme;

final class ThemeMarker {
    public ThemeMarker() {
    }
}
