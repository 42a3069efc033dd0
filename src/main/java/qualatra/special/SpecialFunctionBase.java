/*
 * Empty abstract layer between MathFunction and functions such as ComplexTrig.
 */
package qualatra.special;

public abstract class SpecialFunctionBase extends MathFunction {
}
