/*
 * Final class holding two public string fields and an empty constructor.
 */
package free.scientific.calculator.t36.ti36.pro.graph;

final class KeyPairHolder {
    public String encodedKeyA="X19fUUdDQ1ZTeXU=";
    public String encodedKeyB="X19fanZLbG9CbFFWVg==";
    public KeyPairHolder(){
    }
}
