/*
 * Sine for real and complex arguments. The complex form uses sin(a+bi) = sin a·cosh b + i·cos
 * a·sinh b, with a shortcut when there is no imaginary part.
 */
package qualatra.special;

import qualatra.numbers.ComplexValue;
import qualatra.complex.ComplexNumber;

/**
 * Trigonometric functions of a complex variable
 */
public class ComplexTrig extends SpecialFunctionBase {
    public static double sin(double d) {
        return Math.sin(d);
    }

    public static ComplexNumber complexSin(ComplexValue complexValue) {
        ComplexNumber complexNumber;
        double real = complexValue.real();
        double imaginary = complexValue.imaginary();
        // Without an imaginary part the result is the real sin(a). cosh(0) = 1 and sinh(0) = 0
        // would give the same value.
        if (!complexValue.hasImaginaryPart()) {
            complexNumber = new ComplexNumber(Math.sin(real), 0.0d);
        } else {
            complexNumber = new ComplexNumber(Math.sin(real) * Math.cosh(imaginary), Math.cos(real) * Math.sinh(imaginary));
        }
        return complexNumber;
    }
}
