/*
 * Declares an empty abstract class with no fields or methods.
 */
package free.scientific.calculator.t36.ti36.pro.view.matrix;

abstract class EncodedKeysBase {
}
