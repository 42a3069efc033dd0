/*
 * Generic public class with a type parameter T and no members.
 */
package free.scientific.calculator.t36.ti36.pro;

public class RemoveElementDecompilerChecker<T> {
}
