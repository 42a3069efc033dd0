/*
 * Declares an abstract package-private class, so each subclass instance gets three public,
 * non-final string fields set to literals.
 */
package free.scientific.calculator.t36.ti36.pro.photo;

abstract class PhotoExportKeys {

    public String firstValue = "X19fa09wb25wUFF5a2hJ";
    public String secondValue = "X19feG5WTkR1WGs=";
    public String thirdValue = "X19fX19UZEVDVFNuQVhR";

    public PhotoExportKeys() {}

}
