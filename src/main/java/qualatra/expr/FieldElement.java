package qualatra.expr;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/** An integer of the engine, with the arithmetic and number theory that the solvers use. */
public interface FieldElement extends FieldFraction {

    BigInteger toBigInteger();

    static FieldElement of(BigInteger value) {
        return new IntegerElement(value);
    }

    static FieldElement of(long value) {
        return of(BigInteger.valueOf(value));
    }

    @Override
    default FieldElement base() {
        return this;
    }

    /** An integer is its own numerator over the denominator one. */
    @Override
    default FieldElement exponent() {
        return of(1L);
    }

    @Override
    default boolean isInteger() {
        return true;
    }

    @Override
    default boolean isZero() {
        return toBigInteger().signum() == 0;
    }

    @Override
    default boolean isOne() {
        return toBigInteger().equals(BigInteger.ONE);
    }

    @Override
    default boolean isMinusOne() {
        return toBigInteger().equals(BigInteger.ONE.negate());
    }

    default boolean isNegative() {
        return toBigInteger().signum() < 0;
    }

    default boolean isEven() {
        return !toBigInteger().testBit(0);
    }

    default boolean isOdd() {
        return toBigInteger().testBit(0);
    }

    default boolean isPrime() {
        return toBigInteger().compareTo(BigInteger.ONE) > 0 && toBigInteger().isProbablePrime(64);
    }

    default boolean greaterThan(FieldElement other) {
        return toBigInteger().compareTo(other.toBigInteger()) > 0;
    }

    default boolean lessThan(FieldElement other) {
        return toBigInteger().compareTo(other.toBigInteger()) < 0;
    }

    default boolean lessOrEqual(FieldElement other) {
        return toBigInteger().compareTo(other.toBigInteger()) <= 0;
    }

    default int toInt() {
        return toBigInteger().intValueExact();
    }

    default long toLong() {
        return toBigInteger().longValueExact();
    }

    @Override
    default double toDouble() {
        return toBigInteger().doubleValue();
    }

    default long bitLength() {
        return toBigInteger().bitLength();
    }

    default FieldElement abs() {
        return of(toBigInteger().abs());
    }

    @Override
    default FieldElement negate() {
        return of(toBigInteger().negate());
    }

    default FieldElement add(FieldElement other) {
        return of(toBigInteger().add(other.toBigInteger()));
    }

    default FieldElement subtract(FieldElement other) {
        return of(toBigInteger().subtract(other.toBigInteger()));
    }

    default FieldElement multiply(FieldElement other) {
        return of(toBigInteger().multiply(other.toBigInteger()));
    }

    /** The remainder, never negative for a positive modulus. */
    default FieldElement mod(FieldElement modulus) {
        return of(toBigInteger().mod(modulus.toBigInteger()));
    }

    /** Quotient and remainder of the division towards zero. */
    default FieldElement[] divideAndRemainder(FieldElement divisor) {
        BigInteger[] qr = toBigInteger().divideAndRemainder(divisor.toBigInteger());
        return new FieldElement[]{of(qr[0]), of(qr[1])};
    }

    @Override
    default FieldElement pow(int exponent) {
        return of(toBigInteger().pow(exponent));
    }

    /** The n-th root rounded down, of the absolute value. */
    default FieldElement root(int n) {
        return of(IntegerElement.floorRoot(toBigInteger().abs(), n));
    }

    /** List[root, True] when this is an exact n-th power, List[floor root, False] otherwise. */
    default ElementList integerRoot(int n) {
        BigInteger value = toBigInteger();
        BigInteger root = IntegerElement.floorRoot(value.abs(), n);
        if (value.signum() < 0) {
            root = root.negate();
        }
        boolean exact = root.pow(n).equals(value) && (value.signum() >= 0 || n % 2 == 1);
        return new ExprList(IntegerElement.LIST, of(root), exact ? IntegerElement.TRUE : IntegerElement.FALSE);
    }

    /** The positive divisors in ascending order, as a list. */
    default ElementList divisors() {
        BigInteger n = toBigInteger().abs();
        List<BigInteger> low = new ArrayList<>();
        List<BigInteger> high = new ArrayList<>();
        for (BigInteger d = BigInteger.ONE; d.multiply(d).compareTo(n) <= 0; d = d.add(BigInteger.ONE)) {
            if (n.mod(d).signum() == 0) {
                low.add(d);
                BigInteger other = n.divide(d);
                if (!other.equals(d)) {
                    high.add(0, other);
                }
            }
        }
        ExprList list = new ExprList(IntegerElement.LIST);
        for (BigInteger d : low) {
            list.append(of(d));
        }
        for (BigInteger d : high) {
            list.append(of(d));
        }
        return list;
    }

    /** The prime factorization as a list of pairs {prime, exponent}, -1 first for a negative number. */
    default ElementList factorInteger() {
        BigInteger n = toBigInteger();
        ExprList list = new ExprList(IntegerElement.LIST);
        if (n.signum() < 0) {
            list.append(new ExprList(IntegerElement.LIST, of(-1L), of(1L)));
            n = n.negate();
        }
        for (BigInteger p = BigInteger.valueOf(2); p.multiply(p).compareTo(n) <= 0; p = p.add(BigInteger.ONE)) {
            int count = 0;
            while (n.mod(p).signum() == 0) {
                n = n.divide(p);
                count++;
            }
            if (count > 0) {
                list.append(new ExprList(IntegerElement.LIST, of(p), of(count)));
            }
        }
        if (n.compareTo(BigInteger.ONE) > 0) {
            list.append(new ExprList(IntegerElement.LIST, of(n), of(1L)));
        }
        return list;
    }

    @Override
    default FieldFraction add(FieldFraction other) {
        return Rational.of(toBigInteger(), BigInteger.ONE).add(other);
    }

    /** The exact quotient, an integer when the division leaves no remainder. */
    @Override
    default FieldFraction divide(FieldElement divisor) {
        return Rational.of(toBigInteger(), divisor.toBigInteger());
    }

    @Override
    default FieldElement round() {
        return this;
    }
}
