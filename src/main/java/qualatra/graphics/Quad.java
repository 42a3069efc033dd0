/*
 * Gives rectangle-like shapes value equality over getX, getY, getWidth and getHeight, and a hash
 * over the same four values.
 */
package qualatra.graphics;

public abstract class Quad extends Base2D {
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Quad)) {
            return false;
        }
        Quad quad = (Quad) obj;
        if (getX() == quad.getX() && getY() == quad.getY() && getWidth() == quad.getWidth() && getHeight() == quad.getHeight()) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Weights the four bit patterns by 1, 37, 43 and 47, letting the long sum wrap on
        // overflow, then XORs the high and low 32 bits.
        long doubleToLongBits = Double.doubleToLongBits(getX()) + (Double.doubleToLongBits(getY()) * 37) + (Double.doubleToLongBits(getWidth()) * 43) + (Double.doubleToLongBits(getHeight()) * 47);
        return ((int) (doubleToLongBits >> 32)) ^ ((int) doubleToLongBits);
    }
}
