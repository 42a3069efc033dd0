/*
 * Holds two fixed string constants as public fields, with no behavior.
 */
package free.scientific.calculator.t36.ti36.pro.view.matrix;

final class EncodedTextPair {
    public String firstValue = "X19fSHhSZ2ZBckVKRmJITGc=";
    public String secondValue = "X19fT25OR2hmV0FTTldH";
}
