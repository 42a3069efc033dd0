package qualatra.mapping;

import android.graphics.Color;

import net.ericaro.surfaceplotter.surface.SurfaceModel;

/**
 * The colours of a 3D surface plot on a dark background: the background, the lines and text, and
 * the colour of the surface at a height, chosen by the model's plot colour.
 */
public class DefaultSurfaceMapper {

    public int getBackgroundColor() {
        return Color.rgb(32, 33, 36);
    }

    /** Box, axes and text. */
    public int getLineColor() {
        return Color.rgb(220, 220, 220);
    }

    /**
     * The surface colour of a function (0 first, 1 second) at a height, given as a fraction of
     * the z range (0 bottom, 1 top).
     */
    public int getSurfaceColor(SurfaceModel.PlotColor plotColor, int function, float fraction) {
        float f = Math.max(0f, Math.min(1f, fraction));
        if (plotColor == null) {
            plotColor = SurfaceModel.PlotColor.SPECTRUM;
        }
        switch (plotColor) {
            case DUALSHADE:
                // one hue per function, brighter towards the top
                return Color.HSVToColor(new float[]{function == 0 ? 210f : 25f, 0.8f, 0.4f + 0.6f * f});
            case GRAYSCALE: {
                int level = Math.round(255 * (0.25f + 0.75f * f));
                return Color.rgb(level, level, level);
            }
            case FOG:
                // the function's hue fading into the background towards the bottom
                return blend(getBackgroundColor(), function == 0 ? Color.rgb(60, 140, 255) : Color.rgb(255, 120, 60), 0.25f + 0.75f * f);
            case OPAQUE:
                return function == 0 ? Color.rgb(60, 140, 255) : Color.rgb(255, 120, 60);
            case SPECTRUM:
            default:
                // blue at the bottom through green to red at the top
                return Color.HSVToColor(new float[]{240f * (1f - f), 1f, 1f});
        }
    }

    static int blend(int from, int to, float amount) {
        return Color.rgb(
                Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * amount),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * amount),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * amount));
    }
}
