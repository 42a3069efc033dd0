package free.scientific.calculator.t36.ti36.pro.view.viewgroup;

/**
 * Abstract package-private class holding three public string fields, each initialized to a fixed
 * value.
 */
abstract class ViewGroupLookupsA {
    public String lookupKeyA = "X19fV0hJaEpJREt4";

    public String lookupKeyB = "X19fd1RYU09QU0JhS3Bt";

    public String lookupKeyC = "X19fc01LbGtqQQ==";

    public ViewGroupLookupsA() {}
}
