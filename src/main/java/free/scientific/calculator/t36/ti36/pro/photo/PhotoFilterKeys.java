/*
 * Declares an abstract package-private class, so each subclass instance gets three public,
 * non-final string fields set to literals.
 */
package free.scientific.calculator.t36.ti36.pro.photo;

abstract class PhotoFilterKeys {

    public String firstValue = "X19faVF4VkZSc1R3cE92Tg==";
    public String secondValue = "X19feXBrSGVtcXZDTw==";
    public String thirdValue = "X19fVndEQ01DQXVDUlBR";

    public PhotoFilterKeys() {}

}
