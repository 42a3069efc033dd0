/*
 * Abstract package-private class holding two public string fields with fixed initial values.
 */
package free.scientific.calculator.t36.ti36.pro.view.scrollview;

abstract class ScrollLookupsA {
    public String lookupKeyA = "X19fZklZRHZT";

    public String lookupKeyB = "X19fc2J4ZmE=";

    public ScrollLookupsA() {}
}
