/*
 * Holds two fixed string constants as public fields, with no behavior.
 */
package free.scientific.calculator.t36.ti36.pro.view.matrix;

final class EncodedTextTwin {
    public String firstValue = "X19fTENuVGhFeEpYcQ==";
    public String secondValue = "X19fTmREdkRnaA==";
}
