/*
 * Final package-private class holding two public string fields, each initialized to a fixed value.
 */
package free.scientific.calculator.t36.ti36.pro.view.scrollview;

final class ScrollLookupsC {
    public String lookupKeyA = "X19fU0tMVmtD";

    public String lookupKeyB = "X19faWFpb0JyeGRVR2dUeQ==";

    public ScrollLookupsC() {}
}
