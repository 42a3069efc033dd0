package qualatra.yp;

/**
 * Arithmetic that works in any field.
 */
public final class AlgebraUtils {
    private AlgebraUtils() {
    }

    /**
     * x to the power n by repeated squaring; x to the power 0 is the field's one, and a negative
     * power is the power of the inverse (which throws for a non-invertible x).
     */
    @SuppressWarnings("unchecked")
    public static <C extends FieldElement<C>> C power(FieldStructure<C> field, FieldElement<?> x, long n) {
        C base = (C) x;
        if (n < 0) {
            base = base.inverse();
            if (n == Long.MIN_VALUE) {
                return power(field, base.multiply(base), -(n / 2));
            }
            n = -n;
        }
        C result = field.one();
        while (n > 0) {
            if ((n & 1) == 1) {
                result = result.multiply(base);
            }
            n >>= 1;
            if (n > 0) {
                base = base.multiply(base);
            }
        }
        return result;
    }
}
