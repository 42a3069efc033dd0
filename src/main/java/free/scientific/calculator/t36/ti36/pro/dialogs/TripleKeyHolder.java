/*
 * Final, package-private holder of three public string fields, each set to a fixed literal; it has
 * no behavior.
 */
package free.scientific.calculator.t36.ti36.pro.dialogs;

final class TripleKeyHolder {
    public String keyA = "X19faFdjQ2xyRQ==";
    public String keyB = "X19fY05Sa3RYU2NwcnhtbA==";
    public String keyC = "X19fWEdxTWxXTGxxTg==";

    public TripleKeyHolder() {}
}
