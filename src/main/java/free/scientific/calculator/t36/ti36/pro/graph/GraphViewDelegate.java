/*
 * Callbacks a graph view forwards to its owner: trace results, a hook run before each draw, and
 * messages.
 */
package free.scientific.calculator.t36.ti36.pro.graph;

public interface GraphViewDelegate {

	void onTrace(String label, String eq, double val, int digits, int color);

	void onBeforeDraw();

	void onMessage(String msg);

}
