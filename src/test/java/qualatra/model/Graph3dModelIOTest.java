/*
 * Round-trips a Graph3dModel through Graph3dModelIO: writeToJson builds JSON, its text goes back
 * through readFromJson, and the settings of the read model are compared with those set beforehand.
 * Text that lacks the settings must be refused with a JsonException.
 */
package qualatra.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.ericaro.surfaceplotter.surface.SurfaceModel;

import org.junit.Test;

import qualatra.defaults.SurfaceDefaults;
import qualatra.functions.FunctionMapper;
import qualatra.json.JsonException;

public class Graph3dModelIOTest {

    @Test
    public void settingsAndBothFunctionsSurviveSaveAndLoad() {
        Graph3dModel model = SurfaceDefaults.createModel().copy();
        // With both function flags on, the mapper's second function is expected to come back as
        // plotted.
        model.setFunctionFlags(true, true);
        model.setMapper(new FunctionMapper("x*y", "x-y"));
        model.setAutoScaleZ(false);
        model.setXMin(-2f);
        model.setYMax(0.5f);
        model.setZMin(-3f);
        model.setZMax(7f);
        model.setPlotType(SurfaceModel.PlotType.CONTOUR);
        model.setPlotColor(SurfaceModel.PlotColor.FOG);
        model.setShowBox(true);
        model.setLighting(false);

        Graph3dModel read = new Graph3dModelIO().readFromJson(new Graph3dModelIO().writeToJson(model).toString());

        FunctionMapper mapper = (FunctionMapper) read.getMapper();
        assertEquals("x*y", mapper.getFunction1());
        assertEquals("x-y", mapper.getFunction2());
        assertTrue(read.isPlotFunction2());
        assertFalse(read.isAutoScaleZ());
        assertEquals(-2f, read.getXMin(), 0f);
        // The X maximum was never set, so the 10 read back is the value from SurfaceDefaults.
        assertEquals(10f, read.getXMax(), 0f);
        assertEquals(0.5f, read.getYMax(), 0f);
        assertEquals(-3f, read.getZMin(), 0f);
        assertEquals(7f, read.getZMax(), 0f);
        assertEquals(SurfaceModel.PlotType.CONTOUR, read.getPlotType());
        assertEquals(SurfaceModel.PlotColor.FOG, read.getPlotColor());
        assertTrue(read.isShowBox());
        assertFalse(read.isLighting());
    }

    @Test
    public void secondFunctionSwitchedOffCanBePlottedAfterSaveAndLoad() {
        Graph3dModel model = SurfaceDefaults.createModel();
        model.setFunctionFlags(true, true);
        model.setMapper(new FunctionMapper("x*y", "x-y"));
        // Function 1 stays plotted while function 2 is switched off, though the flags still allow
        // both.
        model.setPlotFunction12(true, false);

        Graph3dModel read = new Graph3dModelIO().readFromJson(new Graph3dModelIO().writeToJson(model).toString());

        assertFalse(read.isPlotFunction2());
        // Calling setBothFunction(true) on the loaded model plots function 2 again, which shows
        // the flags came through the round trip.
        read.setBothFunction(true);
        assertTrue(read.isPlotFunction2());
    }

    @Test(expected = JsonException.class)
    public void textWithoutTheSettingsIsRefused() {
        // JSON holding only a function, with none of the settings, makes readFromJson throw.
        new Graph3dModelIO().readFromJson("{\"function1\":\"x\"}");
    }
}
