/*
 * Declares a package-private final class whose instances each hold three public, non-final string
 * fields set to literals.
 */
package free.scientific.calculator.t36.ti36.pro.photo.camera;

final class CameraOptionKeys {

    public String firstValue = "X19fbWVKeVI=";
    public String secondValue = "X19fdmZwdUZjTllidw==";
    public String thirdValue = "X19fY2VORXNiUWZ3Tw==";

    public CameraOptionKeys() {}

}
