package qualatra.expr;

import java.math.BigInteger;

import org.matheclipse.core.expression.F;

/** An integer of the engine, with the arithmetic and number theory that the solvers use. */
public interface FieldElement extends FieldFraction {

    static FieldElement of(BigInteger value) {
        return new qualatra.expression.SymjaExpr(F.ZZ(value));
    }

    static FieldElement of(long value) {
        return new qualatra.expression.SymjaExpr(F.ZZ(value));
    }

    BigInteger toBigInteger();

    int toInt();

    long toLong();

    long bitLength();

    boolean isNegative();

    boolean isEven();

    boolean isOdd();

    boolean isPrime();

    boolean greaterThan(FieldElement other);

    boolean lessThan(FieldElement other);

    boolean lessOrEqual(FieldElement other);

    FieldElement abs();

    @Override
    FieldElement negate();

    FieldElement add(FieldElement other);

    FieldElement subtract(FieldElement other);

    FieldElement multiply(FieldElement other);

    FieldElement mod(FieldElement modulus);

    /** Quotient and remainder of the division towards zero. */
    FieldElement[] divideAndRemainder(FieldElement divisor);

    @Override
    FieldElement pow(int exponent);

    /** The n-th root rounded down. */
    FieldElement root(int n);

    /** {root, True} when this is an exact n-th power, {floor root, False} otherwise. */
    ElementList integerRoot(int n);

    /** The positive divisors in ascending order. */
    ElementList divisors();

    /** The prime factorization as pairs {prime, exponent}. */
    ElementList factorInteger();
}
