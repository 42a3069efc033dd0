package qualatra.defaults;

import qualatra.functions.FunctionMapper;
import qualatra.model.Graph3dModel;

/**
 * The default 3D surface: z = x^2 + y^2 over -10..10 on x and y with z scaled automatically. The
 * 3D graph screen reads its reset values (the ranges) from here and starts new surfaces from a
 * copy of it; callers must copy the model before changing it.
 */
public final class SurfaceDefaults {
    public static final String DEFAULT_FUNCTION = "x^2+y^2";
    public static final float DEFAULT_MIN = -10f;
    public static final float DEFAULT_MAX = 10f;

    private static Graph3dModel model;

    private SurfaceDefaults() {
    }

    /** The shared default model (made on first use). */
    public static synchronized Graph3dModel getModel() {
        if (model == null) {
            model = createModel();
        }
        return model;
    }

    /** A new model holding the defaults. */
    public static Graph3dModel createModel() {
        Graph3dModel m = new Graph3dModel();
        m.setXMin(DEFAULT_MIN);
        m.setXMax(DEFAULT_MAX);
        m.setYMin(DEFAULT_MIN);
        m.setYMax(DEFAULT_MAX);
        // auto scale first: switching it on copies the (not yet computed) z range of the functions
        m.setAutoScaleZ(true);
        m.setZMin(DEFAULT_MIN);
        m.setZMax(DEFAULT_MAX);
        m.setFunctionFlags(true, false);
        m.setMapper(new FunctionMapper(DEFAULT_FUNCTION, null));
        return m;
    }
}
