/*
 * Declares an abstract package-private class, so each subclass instance gets three public,
 * non-final string fields set to literals.
 */
package free.scientific.calculator.t36.ti36.pro.photo.camera;

abstract class CameraPrefsKeys {

    public String firstValue = "X19fTVh4U0NlaklOcg==";

    public String secondValue = "X19fUnFnSGY=";

    public String thirdValue = "X19feHBNcEtx";

    public CameraPrefsKeys() {}

}
