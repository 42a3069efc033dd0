/*
 * Plain public class carrying one fixed string field and no methods.
 */
package free.scientific.calculator.t36.ti36.pro.history;

public class HistoryMarker {
    public String keyA = "X19fY3JDcnlwX2ViZXNhcXk=";
}
