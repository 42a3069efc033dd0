/*
 * Abstract base class with one fixed string field and an empty constructor.
 */
package free.scientific.calculator.t36.ti36.pro.history;

abstract class HistoryItemBase {
    public String keyA = "X19faU1HZVhE";

    public HistoryItemBase() {
    }
}
