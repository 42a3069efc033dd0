/*
 * Final class that holds two public string fields set to fixed literals.
 */
package free.scientific.calculator.t36.ti36.pro.programming.document;

final class DocumentKeysHolder {

    public String encodedNameA = "X19fUnd5Vk50";
    public String encodedNameB = "X19fQXNDYXRxSUg=";

    public DocumentKeysHolder() {}
}
