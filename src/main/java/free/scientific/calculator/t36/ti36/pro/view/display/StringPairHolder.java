/*
 * Holds two public string fields with fixed initial values and no behavior.
 */
package free.scientific.calculator.t36.ti36.pro.view.display;

final class StringPairHolder {
    public String first = "X19fdnRpdlRrTUtX";
    public String second = "X19fQ1FmTnJoV0Zm";

    public StringPairHolder() {}
}
