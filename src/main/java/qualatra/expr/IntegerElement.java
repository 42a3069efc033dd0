package qualatra.expr;

import java.math.BigInteger;

/** An integer held as a BigInteger. */
final class IntegerElement implements FieldElement {

    static final Expression LIST = new Symbol("List");
    static final Expression TRUE = new Symbol("True");
    static final Expression FALSE = new Symbol("False");

    private final BigInteger value;

    IntegerElement(BigInteger value) {
        this.value = value;
    }

    @Override
    public BigInteger toBigInteger() {
        return value;
    }

    /** The largest r with r^n <= value, for value >= 0 and n >= 1. */
    static BigInteger floorRoot(BigInteger value, int n) {
        if (n < 1) {
            throw new ArithmeticException("Root of order " + n);
        }
        if (value.signum() == 0 || n == 1) {
            return value;
        }
        BigInteger low = BigInteger.ZERO;
        BigInteger high = BigInteger.ONE.shiftLeft(value.bitLength() / n + 1);
        while (low.compareTo(high) < 0) {
            BigInteger mid = low.add(high).add(BigInteger.ONE).shiftRight(1);
            if (mid.pow(n).compareTo(value) <= 0) {
                low = mid;
            } else {
                high = mid.subtract(BigInteger.ONE);
            }
        }
        return low;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntegerElement && value.equals(((IntegerElement) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public int compareTo(Expression other) {
        return other instanceof FieldElement ? value.compareTo(((FieldElement) other).toBigInteger()) : -1;
    }

    @Override
    public String toString() {
        return value.toString();
    }

    /** A named atom of the engine's lists. */
    static final class Symbol implements Expression {

        private final String name;

        Symbol(String name) {
            this.name = name;
        }

        @Override
        public boolean isTrue() {
            return "True".equals(name);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Symbol && name.equals(((Symbol) o).name);
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
