/*
 * Declares an abstract package-private class, so each subclass instance gets three public,
 * non-final string fields set to literals.
 */
package free.scientific.calculator.t36.ti36.pro.photo.camera;

abstract class CameraKeyHolder {

    public String firstValue = "X19fRFlFVWNDZUl4eFg=";
    public String secondValue = "X19fbk1fTHdtV21MbmhpcA==";
    public String thirdValue = "X19feUtLc21P";

    public CameraKeyHolder() {}

}
