/*
 * Wraps one packed ARGB int that never changes. getArgb and getRGB return the same value, and
 * equals and hashCode both use it, so two Colors built from one int are equal.
 */
package weldatec.awt;

/**
 * A colour held as one ARGB int, as android.graphics.Color packs it.
 */
public class Color {
    private final int argb;

    public Color(int argb) {
        this.argb = argb;
    }

    public int getArgb() {
        return argb;
    }

    public int getRGB() {
        return argb;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Color && ((Color) o).argb == argb;
    }

    @Override
    public int hashCode() {
        return argb;
    }

    @Override
    public String toString() {
        // The hex has no leading zeros, so 0x0000FF00 prints as ff00.
        return getClass().getName() + "[argb=" + Integer.toHexString(argb) + "]";
    }
}
