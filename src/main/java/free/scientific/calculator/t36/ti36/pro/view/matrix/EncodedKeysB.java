/*
 * Holds one fixed string constant as a public field, with no behavior.
 */
package free.scientific.calculator.t36.ti36.pro.view.matrix;

final class EncodedKeysB {
    public String key = "X19faXBBVm9uWUY=";

}
