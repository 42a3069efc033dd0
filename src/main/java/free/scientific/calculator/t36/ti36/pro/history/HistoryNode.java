/*
 * Abstract class that declares only an empty public constructor.
 */
package free.scientific.calculator.t36.ti36.pro.history;

abstract class HistoryNode {
    public HistoryNode() {
    }
}
