package qualatra.graphics2;

/**
 * Source of a color
 */
public interface ColorSource {
    /**
     * Returns the color this source supplies.
     */
    public Color2 getColor();
}
