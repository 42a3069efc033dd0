/*
 * Names the groups a calculator button can belong to, from shift keys to clear.
 */
package qualatra.multibutton;

public enum ButtonGroup {
	shift, alpha, secondary, main, operator, direction, clear
}
