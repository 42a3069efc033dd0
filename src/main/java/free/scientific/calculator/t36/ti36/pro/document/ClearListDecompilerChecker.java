/*
 * Declares an empty public class with no fields or methods.
 */
package free.scientific.calculator.t36.ti36.pro.document;

public class ClearListDecompilerChecker {
}
