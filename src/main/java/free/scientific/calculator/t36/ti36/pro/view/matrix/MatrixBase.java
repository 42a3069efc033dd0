/*
 * Declares an empty package-private abstract class that has only a no-argument constructor.
 */
package free.scientific.calculator.t36.ti36.pro.view.matrix;

abstract class MatrixBase {
    public MatrixBase() {}
}
