/*
 * Holds two public string fields and has no behaviour.
 */
package free.scientific.calculator.t36.ti36.pro.graph;

public class EncodedNameHolder {
    public String encodedNameA="X19fQ2F1ZHB5X2FqRw==";
    public String encodedNameB="X19fcVVJZWV1YkFQZ2VKdGQ=";
}
