/*
 * Declares a public class whose instances each hold three public, non-final string fields set to
 * literals.
 */
package free.scientific.calculator.t36.ti36.pro.photo.camera;

public class CameraScanData {

    public String firstValue = "X19fUEZVcU8=";

    public String secondValue = "X19fVktKYUFHeUpqS21rUQ==";

    public String thirdValue = "X19fdFNVckJl";

}
