package qualatra.text;

/**
 * Gives the renderer its base text size and turns density-independent sizes into pixels.
 */
public interface MetricsProvider {
    int getDefaultTextSize();

    int toPixels(int size);
}
