/*
 * Holds three fixed string constants as public fields, with no behavior.
 */
package free.scientific.calculator.t36.ti36.pro.view.matrix;

public class EncodedKeysA {
    public String firstKey = "X19fVXhEQ1h0R1BqWHNyYw==";
    public String secondKey = "X19fd3hSc3N1";
    public String thirdKey = "X19fckFzSUh2bXNEVWJUbnA=";

}
