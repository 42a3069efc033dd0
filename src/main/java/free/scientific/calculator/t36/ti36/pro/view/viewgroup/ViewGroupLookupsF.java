package free.scientific.calculator.t36.ti36.pro.view.viewgroup;

/**
 * Final package-private class holding three public string fields, each initialized to a fixed
 * value.
 */
final class ViewGroupLookupsF {
    public String lookupKeyA = "X19fSkJpX3Npcw==";

    public String lookupKeyB = "X19fY0JRQnhKU3ZN";

    public String lookupKeyC = "X19fdk1vQkJsa3hnYllHQw==";

    public ViewGroupLookupsF() {}
}
