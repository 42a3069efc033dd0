/*
 * Base for value types made of two doubles, giving them shallow cloning plus equality and hashing
 * built on getFirst and getSecond.
 */
package qualatra.graphics;

public abstract class DoublePair implements Cloneable {
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e);
        }
    }

    public abstract double getFirst();

    public abstract double getSecond();

    public boolean equals(Object obj) {
        // Objects of any other type fall back to Object.equals, which is identity.
        if (!(obj instanceof DoublePair)) {
            return super.equals(obj);
        }
        DoublePair doublePair = (DoublePair) obj;
        if (getFirst() == doublePair.getFirst() && getSecond() == doublePair.getSecond()) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Folds the two 64-bit patterns into one long, then XORs its high and low halves into an
        // int.
        long doubleToLongBits = Double.doubleToLongBits(getFirst()) ^ (Double.doubleToLongBits(getSecond()) * 31);
        return ((int) (doubleToLongBits >> 32)) ^ ((int) doubleToLongBits);
    }
}
