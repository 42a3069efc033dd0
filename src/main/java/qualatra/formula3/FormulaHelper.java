/*
 * A final class with no declared members, so it cannot be subclassed.
 */
package qualatra.formula3;

public final class FormulaHelper {
}
