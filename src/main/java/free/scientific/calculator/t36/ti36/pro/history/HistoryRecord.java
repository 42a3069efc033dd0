/*
 * Final package-private class with three fixed string fields and an empty constructor.
 */
package free.scientific.calculator.t36.ti36.pro.history;

final class HistoryRecord {
    public String keyA = "X19fSnVNV3ZwTHRoeU11eA==";
    public String keyB = "X19fdUNsREhpZEdTZGlwVXE=";
    public String keyC = "X19fcUZhdGhobw==";

    public HistoryRecord() {
    }
}
