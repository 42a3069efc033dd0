/*
 * Final package-private class holding two public string fields, each initialized to a fixed value.
 */
package free.scientific.calculator.t36.ti36.pro.view.scrollview;

final class ScrollLookupsD {
    public String lookupKeyA = "X19fdV9wdENBZXZVbms=";

    public String lookupKeyB = "X19fREdveXV1bw==";

    public ScrollLookupsD() {}
}
