/*
 * Holds a single public string field and has no behaviour.
 */
package free.scientific.calculator.t36.ti36.pro.graph;

public class EncodedKeyHolder {
    public String encodedKey="X19fVEh4T0tp";
}
