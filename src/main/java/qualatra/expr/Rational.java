package qualatra.expr;

import java.math.BigInteger;

/** A fraction in lowest terms with a positive denominator; one with denominator 1 is an integer. */
final class Rational implements FieldFraction {

    private final BigInteger numerator;
    private final BigInteger denominator;

    private Rational(BigInteger numerator, BigInteger denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    /** The fraction numerator / denominator in lowest terms: an integer when it divides. */
    static FieldFraction of(BigInteger numerator, BigInteger denominator) {
        if (denominator.signum() == 0) {
            throw new ArithmeticException("Division by zero");
        }
        if (denominator.signum() < 0) {
            numerator = numerator.negate();
            denominator = denominator.negate();
        }
        BigInteger gcd = numerator.gcd(denominator);
        if (gcd.signum() != 0) {
            numerator = numerator.divide(gcd);
            denominator = denominator.divide(gcd);
        }
        return denominator.equals(BigInteger.ONE) ? FieldElement.of(numerator) : new Rational(numerator, denominator);
    }

    private static BigInteger numeratorOf(FieldFraction f) {
        return f.base().toBigInteger();
    }

    private static BigInteger denominatorOf(FieldFraction f) {
        return f.exponent().toBigInteger();
    }

    @Override
    public FieldElement base() {
        return FieldElement.of(numerator);
    }

    @Override
    public FieldElement exponent() {
        return FieldElement.of(denominator);
    }

    @Override
    public FieldFraction add(FieldFraction other) {
        return of(numerator.multiply(denominatorOf(other)).add(numeratorOf(other).multiply(denominator)),
                denominator.multiply(denominatorOf(other)));
    }

    @Override
    public FieldFraction divide(FieldElement divisor) {
        return of(numerator, denominator.multiply(divisor.toBigInteger()));
    }

    @Override
    public FieldFraction pow(int exponent) {
        return exponent >= 0 ? of(numerator.pow(exponent), denominator.pow(exponent))
                : of(denominator.pow(-exponent), numerator.pow(-exponent));
    }

    /** The nearest integer; a half is rounded away from zero. */
    @Override
    public FieldElement round() {
        BigInteger twice = numerator.shiftLeft(1).add(numerator.signum() < 0 ? denominator.negate() : denominator);
        return FieldElement.of(twice.divide(denominator.shiftLeft(1)));
    }

    @Override
    public double toDouble() {
        return numerator.doubleValue() / denominator.doubleValue();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Rational && numerator.equals(((Rational) o).numerator)
                && denominator.equals(((Rational) o).denominator);
    }

    @Override
    public int hashCode() {
        return 31 * numerator.hashCode() + denominator.hashCode();
    }

    @Override
    public String toString() {
        return numerator + "/" + denominator;
    }
}
