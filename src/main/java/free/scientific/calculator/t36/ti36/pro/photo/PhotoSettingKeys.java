/*
 * Declares an abstract package-private class, so each subclass instance gets two public, non-final
 * string fields set to literals.
 */
package free.scientific.calculator.t36.ti36.pro.photo;

abstract class PhotoSettingKeys {

    public String firstValue = "X19fbXZDVlF1bHBV";
    public String secondValue = "X19fTXdVcG9rb3dhSg==";

    public PhotoSettingKeys() {}

}
