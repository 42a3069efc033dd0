/*
 * Declares an empty public class with no declared fields, methods or constructors.
 */
package free.scientific.calculator.t36.ti36.pro.programming;

public class ProgrammingPlaceholderA {
}
