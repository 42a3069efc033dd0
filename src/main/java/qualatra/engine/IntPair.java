/*
 * A Gaussian integer re + im·I, held as two FieldElements and turned into a Symja complex number
 * on demand. The ordering compares real parts first and imaginary parts only on a tie, using each
 * part's toBigInteger. equals and hashCode both go by the two parts.
 */
package qualatra.engine;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.IInteger;

import qualatra.expr.Expression;
import qualatra.expr.FieldElement;

/** A Gaussian integer re + im i, ordered by its real part, then its imaginary part. */
public final class IntPair implements Expression, Comparable<IntPair> {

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

    /** The Gaussian integer as a Symja complex number. */
    @Override
    public IExpr toIExpr() {
        // Both parts must convert to Symja integers, or the casts throw ClassCastException.
        return F.CC((IInteger) re.toIExpr(), (IInteger) im.toIExpr());
    }

    @Override
    public boolean isNumber() {
        return true;
    }

    @Override
    public int compareTo(IntPair o) {
        // For example 1+5I sorts before 2-3I because 1 < 2, and 1+5I sorts before 1+7I because the
        // real parts tie and 5 < 7.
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
