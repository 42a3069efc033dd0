/*
 * Holds two fixed string constants as public fields, with no behavior.
 */
package free.scientific.calculator.t36.ti36.pro.view.matrix;

public class EncodedKeysC {
    public String firstKey = "X19fVm5rdkhySVVY";
    public String secondKey = "X19feU5NdEx4aUZoT3F2";
}
