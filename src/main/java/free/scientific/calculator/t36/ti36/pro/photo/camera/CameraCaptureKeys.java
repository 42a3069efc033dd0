/*
 * Declares an abstract package-private class, so each subclass instance gets two public, non-final
 * string fields set to literals.
 */
package free.scientific.calculator.t36.ti36.pro.photo.camera;

abstract class CameraCaptureKeys {

    public String firstValue = "X19fS2NiSW5vdkNGR1BwZw==";
    public String secondValue = "X19fb2VRVGNRU3BIWEJueA==";

    public CameraCaptureKeys() {}

}
