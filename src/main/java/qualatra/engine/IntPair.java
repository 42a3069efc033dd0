package qualatra.engine;

import qualatra.expr.Expression;
import qualatra.expr.FieldElement;

/** A Gaussian integer re + im i, ordered by its real part, then its imaginary part. */
public final class IntPair implements Expression {

    private final FieldElement re;
    private final FieldElement im;

    private IntPair(FieldElement re, FieldElement im) {
        this.re = re;
        this.im = im;
    }

    public static IntPair of(FieldElement re, FieldElement im) {
        return new IntPair(re, im);
    }

    public FieldElement getRe() {
        return re;
    }

    public FieldElement getIm() {
        return im;
    }

    @Override
    public boolean isNumber() {
        return true;
    }

    @Override
    public int compareTo(Expression other) {
        if (!(other instanceof IntPair)) {
            return -1;
        }
        IntPair o = (IntPair) other;
        int c = re.toBigInteger().compareTo(o.re.toBigInteger());
        return c != 0 ? c : im.toBigInteger().compareTo(o.im.toBigInteger());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntPair && re.equals(((IntPair) o).re) && im.equals(((IntPair) o).im);
    }

    @Override
    public int hashCode() {
        return 31 * re.hashCode() + im.hashCode();
    }

    @Override
    public String toString() {
        return re + (im.isNegative() ? "" : "+") + im + "*I";
    }
}
