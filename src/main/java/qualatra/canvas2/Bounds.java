/*
 * Describes a rectangle only through abstract getters, so a subclass may compute its corner and
 * size; FixedBounds stores all four values once at construction.
 */
package qualatra.canvas2;

/** A rectangle given by its corner and size. */
public abstract class Bounds {

    public abstract float getX();

    public abstract float getY();

    public abstract float getWidth();

    public abstract float getHeight();

    /** Bounds with fixed values. */
    public static class FixedBounds extends Bounds {
        /**
         * These fields are public and final, so callers may read them directly; the getters return
         * the same values.
         */
        public final float x;
        public final float y;
        public final float width;
        public final float height;

        public FixedBounds(float x, float y, float width, float height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        @Override
        public float getX() {
            return x;
        }

        @Override
        public float getY() {
            return y;
        }

        @Override
        public float getWidth() {
            return width;
        }

        @Override
        public float getHeight() {
            return height;
        }
    }
}
