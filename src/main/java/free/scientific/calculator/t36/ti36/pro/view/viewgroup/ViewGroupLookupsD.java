package free.scientific.calculator.t36.ti36.pro.view.viewgroup;

/**
 * Abstract package-private class holding one public string field with a fixed initial value.
 */
abstract class ViewGroupLookupsD {
    public String lookupKey = "X19fTnV3UUpxV3VwR0Q=";

    public ViewGroupLookupsD() {}
}
