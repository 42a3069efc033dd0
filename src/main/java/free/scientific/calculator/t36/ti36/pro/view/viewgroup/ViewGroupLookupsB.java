package free.scientific.calculator.t36.ti36.pro.view.viewgroup;

/**
 * Abstract package-private class holding two public string fields with fixed initial values.
 */
abstract class ViewGroupLookupsB {
    public String lookupKeyA = "X19fRlJnQ1FCanc=";

    public String lookupKeyB = "X19fSkdoUXlkdGhpbFViUA==";

    public ViewGroupLookupsB() {}
}
