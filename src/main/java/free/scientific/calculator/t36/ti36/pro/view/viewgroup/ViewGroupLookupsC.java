package free.scientific.calculator.t36.ti36.pro.view.viewgroup;

/**
 * Final package-private class holding three public string fields, each initialized to a fixed
 * value, plus a no-argument constructor.
 */
final class ViewGroupLookupsC {
    public String lookupKeyA = "X19fR2FCTk1OUUxBZGxZbA==";

    public String lookupKeyB = "X19feVR0YXM=";

    public String lookupKeyC = "X19fR0NtSG1SU0pweFFlSQ==";

    public ViewGroupLookupsC() {}
}
