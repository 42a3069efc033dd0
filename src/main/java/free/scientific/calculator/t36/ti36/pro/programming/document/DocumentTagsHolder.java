/*
 * Final class that holds two public, mutable string fields set to fixed literals.
 */
package free.scientific.calculator.t36.ti36.pro.programming.document;

final class DocumentTagsHolder {

    public String encodedNameA = "X19fSmNBV2RBWUZwTnVXdg==";
    public String encodedNameB = "X19fQmNvTV9tbEU=";

    public DocumentTagsHolder() {}
}
