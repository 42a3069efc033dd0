package qualatra.graphing3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.ericaro.surfaceplotter.surface.SurfaceModel;

import org.junit.Test;

import qualatra.geometry.Vertex3;

import java.util.ArrayList;
import java.util.List;

public class SurfaceModelBaseTest {

    private static class Model extends SurfaceModelBase {
        @Override
        public Vertex3[][] getSurfaceVertex() {
            return null;
        }

        void setComputedRanges(float min1, float max1, float min2, float max2) {
            z1Min = min1;
            z1Max = max1;
            z2Min = min2;
            z2Max = max2;
        }

        void dropSecondFunction() {
            hasFunction2 = false;
        }
    }

    @Test
    public void startsWithTheLibraryDefaults() {
        Model model = new Model();
        assertEquals(-3f, model.getXMin(), 0f);
        assertEquals(3f, model.getXMax(), 0f);
        assertEquals(-3f, model.getYMin(), 0f);
        assertEquals(3f, model.getYMax(), 0f);
        assertEquals(50, model.getCalcDivisions());
        assertTrue(model.isAutoScaleZ());
        assertTrue(model.isMesh());
        assertTrue(model.isFirstFunctionOnly());
        assertEquals(SurfaceModel.PlotType.SURFACE, model.getPlotType());
        assertEquals(SurfaceModel.PlotColor.SPECTRUM, model.getPlotColor());
    }

    @Test
    public void roundsAtSignificantDigits() {
        assertEquals(1300.0, SurfaceModelBase.ceil(1234, 2), 1e-9);
        assertEquals(1200.0, SurfaceModelBase.floor(1234, 2), 1e-9);
        assertEquals(-0.01, SurfaceModelBase.ceil(-0.0123, 1), 1e-12);
        assertEquals(0.0, SurfaceModelBase.floor(0, 3), 0);
    }

    @Test
    public void autoScaleTakesTheRangeOfThePlottedFunctions() {
        Model model = new Model();
        model.setComputedRanges(-1f, 2f, -5f, 1f);
        model.autoScale();
        assertEquals(-1f, model.getZMin(), 0f);
        assertEquals(2f, model.getZMax(), 0f);

        model.setBothFunction(true);
        model.autoScale();
        assertEquals(-5f, model.getZMin(), 0f);
        assertEquals(2f, model.getZMax(), 0f);

        model.setAutoScaleZ(false);
        model.setComputedRanges(0f, 9f, 0f, 9f);
        model.autoScale();
        assertEquals(2f, model.getZMax(), 0f);
    }

    @Test
    public void aFunctionTheModelLacksIsNeverPlotted() {
        Model model = new Model();
        model.dropSecondFunction();
        model.setBothFunction(true);
        assertTrue(model.isPlotFunction1());
        assertFalse(model.isPlotFunction2());
    }

    @Test
    public void changesAreReported() {
        Model model = new Model();
        List<String> names = new ArrayList<>();
        model.getPropertyChangeSupport().addPropertyChangeListener(event -> names.add(event.getPropertyName()));
        List<SurfaceModelBase> states = new ArrayList<>();
        model.addStateListener(states::add);

        model.setXMin(-3f);
        model.setXMin(-4f);
        model.fireStateChanged();

        assertEquals(1, names.size());
        assertEquals("xMin", names.get(0));
        assertEquals(1, states.size());
    }
}
