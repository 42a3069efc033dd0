/*
 * Holds two fixed public string fields, prefixKey and suffixKey, set when the object is created.
 */
package free.scientific.calculator.t36.ti36.pro.document;

final class DocumentKeys {

    public String prefixKey = "X19fUGFoQVdMX05Rb0xs";
    public String suffixKey = "X19fWFlXSGJxb05DR2tB";

    public DocumentKeys() {
    }

}
