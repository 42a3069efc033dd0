package free.scientific.calculator.t36.ti36.pro.view.viewgroup;

/**
 * Public class holding two public string fields with fixed initial values.
 */
public class ViewGroupLookupsE {
    public String lookupKeyA = "X19fc3BiQlRFWUtqQWhzVQ==";

    public String lookupKeyB = "X19fanRBV1JLTlZfSUlI";
}
