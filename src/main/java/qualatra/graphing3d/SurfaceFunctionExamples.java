package qualatra.graphing3d;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import qualatra.defaults.SurfaceDefaults;
import qualatra.functions.FunctionMapper;
import qualatra.model.Graph3dModel;

/**
 * The sample surfaces that the 3D graph screen offers: each function of x and y with a supplier of
 * a model that draws it with the default settings.
 */
public final class SurfaceFunctionExamples {
    private static final String[] FUNCTIONS = {
            "x^2+y^2",
            "x^2-y^2",
            "sin(x)*cos(y)",
            "sin(sqrt(x^2+y^2))",
            "x*y*exp(-(x^2+y^2)/4)"
    };

    private SurfaceFunctionExamples() {
    }

    public static List<Pair<String, Supplier<Graph3dModel>>> getExamples() {
        List<Pair<String, Supplier<Graph3dModel>>> examples = new ArrayList<>();
        for (String function : FUNCTIONS) {
            examples.add(new Pair<>(function, () -> modelOf(function)));
        }
        return examples;
    }

    private static Graph3dModel modelOf(String function) {
        Graph3dModel model = SurfaceDefaults.getModel().copy();
        model.setFunctionFlags(true, false);
        model.setMapper(new FunctionMapper(function, null));
        return model;
    }
}
