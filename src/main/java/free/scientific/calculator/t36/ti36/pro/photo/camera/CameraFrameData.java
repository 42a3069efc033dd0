/*
 * Declares a public class whose instances each hold two public, non-final string fields set to
 * literals.
 */
package free.scientific.calculator.t36.ti36.pro.photo.camera;

public class CameraFrameData {

    public String firstValue = "X19fUUxkcWhB";
    public String secondValue = "X19fT2VYZVM=";

}
