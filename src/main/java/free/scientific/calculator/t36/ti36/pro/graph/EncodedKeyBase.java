/*
 * Abstract base class holding one public string field and an empty constructor.
 */
package free.scientific.calculator.t36.ti36.pro.graph;

abstract class EncodedKeyBase {
    public String encodedKey="X19fUmtTU0hYTw==";
    public EncodedKeyBase(){
    }

}
