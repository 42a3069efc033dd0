/*
 * Final class that holds two public, mutable string fields set to fixed literals.
 */
package free.scientific.calculator.t36.ti36.pro.programming.document;

final class DocumentNamesHolder {

    public String encodedNameA = "X19fbHZERV9uVHM=";
    public String encodedNameB = "X19fZGN3SHZnWXV0Yw==";

    public DocumentNamesHolder() {}
}
