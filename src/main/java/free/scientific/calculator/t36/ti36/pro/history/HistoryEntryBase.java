/*
 * Abstract base class holding three fixed string fields and an empty constructor.
 */
package free.scientific.calculator.t36.ti36.pro.history;

abstract class HistoryEntryBase {
    public String keyA = "X19fTW5lZUdwdnNSV3NEWXU=";
    public String keyB = "X19feEVmVkU=";
    public String keyC = "X19fTUxHaVZsSmQ=";

    public HistoryEntryBase() {
    }
}
