/*
 * Declares a package-private abstract class with only an empty constructor and no fields.
 */
package free.scientific.calculator.t36.ti36.pro.programming;

abstract class ProgrammingBaseD {
    public ProgrammingBaseD() {
    }
}
