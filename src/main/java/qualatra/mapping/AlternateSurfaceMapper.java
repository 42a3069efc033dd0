package qualatra.mapping;

import android.graphics.Color;

/**
 * The colours of a 3D surface plot on a light background (the light themes).
 */
public class AlternateSurfaceMapper extends DefaultSurfaceMapper {

    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    @Override
    public int getLineColor() {
        return Color.rgb(60, 60, 60);
    }
}
