/*
 * Final package-private class holding three public string fields set to fixed literals.
 */
package free.scientific.calculator.t36.ti36.pro.conversion;

final class ConversionConstants {

    public String constA = "X19fTE9tY3Y=";

    public String constB = "X19fdF92ZUlJ";

    public String constC = "X19fT2NSUkpI";

    public ConversionConstants() {
    }
}
