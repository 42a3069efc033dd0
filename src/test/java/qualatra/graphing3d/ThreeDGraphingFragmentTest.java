package qualatra.graphing3d;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import net.ericaro.surfaceplotter.surface.SurfaceModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import free.scientific.calculator.t36.ti36.pro.R;
import qualatra.defaults.SurfaceDefaults;
import qualatra.functions.FunctionMapper;
import qualatra.model.Graph3dModel;
import qualatra.render.Graph3dView;

@RunWith(RobolectricTestRunner.class)
public class ThreeDGraphingFragmentTest {

    /** A model handed to the screen (as the expression details do) is shown, computed and z-scaled. */
    @Test
    public void modelOpensComputedAndScaled() throws Exception {
        Graph3dModel model = SurfaceDefaults.createModel();
        model.setMapper(new FunctionMapper("x^2+y^2+5", null));
        model.setPlotColor(SurfaceModel.PlotColor.GRAYSCALE);
        ThreeDGraphingFragment fragment = ThreeDGraphingFragment.Companion.newInstanceWithModel(model, true, true, true);

        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        Graph3dView view = fragment.requireView().findViewById(R.id.surface_view);
        Graph3dModel shown = (Graph3dModel) view.getModel();
        assertEquals("x^2+y^2+5", ((FunctionMapper) shown.getMapper()).getFunction1());
        assertEquals(SurfaceModel.PlotColor.GRAYSCALE, shown.getPlotColor());
        assertEquals(40, shown.getCalcDivisions());
        // lowest at the origin (5), highest in the corners (205, rounded up to 2 digits)
        assertEquals(5f, shown.getZMin(), 1e-4f);
        assertEquals(210f, shown.getZMax(), 1e-4f);
    }
}
