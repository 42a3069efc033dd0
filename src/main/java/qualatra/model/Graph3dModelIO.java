package qualatra.model;

import net.ericaro.surfaceplotter.surface.SurfaceModel;

import qualatra.functions.FunctionMapper;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;

/**
 * Writes a 3D surface model as JSON and reads it back: ranges, plot type and colour, display
 * options, grid, and the functions of its FunctionMapper (the surface points are computed again).
 */
public class Graph3dModelIO {

    public JsonObject writeToJson(Graph3dModel model) throws JsonException {
        JsonObject json = new JsonObject();
        if (model.getMapper() instanceof FunctionMapper) {
            FunctionMapper mapper = (FunctionMapper) model.getMapper();
            if (mapper.getFunction1() != null) json.put("function1", mapper.getFunction1());
            if (mapper.getFunction2() != null) json.put("function2", mapper.getFunction2());
        }
        json.putBoolean("plotFunction1", model.isPlotFunction1());
        json.putBoolean("plotFunction2", model.isPlotFunction2());
        json.putDouble("xMin", model.getXMin());
        json.putDouble("xMax", model.getXMax());
        json.putDouble("yMin", model.getYMin());
        json.putDouble("yMax", model.getYMax());
        json.putDouble("zMin", model.getZMin());
        json.putDouble("zMax", model.getZMax());
        json.putBoolean("autoScaleZ", model.isAutoScaleZ());
        json.put("plotType", model.getPlotType().name());
        json.put("plotColor", model.getPlotColor().name());
        json.putBoolean("showAxes", model.isShowAxes());
        json.putBoolean("showGrid", model.isShowGrid());
        json.putBoolean("showBox", model.isShowBox());
        json.putBoolean("showLegend", model.isShowLegend());
        json.putBoolean("lighting", model.isLighting());
        json.putBoolean("smoothing", model.isSmoothing());
        json.putBoolean("showSides", model.isShowSides());
        json.putBoolean("showLabels", model.isShowLabels());
        json.putInt("gridX", model.getGridX());
        json.putInt("gridY", model.getGridY());
        json.putBoolean("lowDetail", model.isLowDetail());
        return json;
    }

    /**
     * @throws JsonException if the text is no JSON object or a value is missing or of the wrong kind
     */
    public Graph3dModel readFromJson(String text) throws JsonException {
        JsonObject json = new JsonObject(text);
        Graph3dModel model = new Graph3dModel();
        // the model has the functions that were saved; the plot flags say which of them are drawn
        model.setFunctionFlags(json.has("function1"), json.has("function2"));
        model.setPlotFunction12(json.getBoolean("plotFunction1"), json.getBoolean("plotFunction2"));
        model.setMapper(new FunctionMapper(json.optString("function1"), json.optString("function2")));
        // before the z range: switching auto scale on copies the (not yet computed) range into it
        model.setAutoScaleZ(json.getBoolean("autoScaleZ"));
        model.setXMin((float) json.getDouble("xMin"));
        model.setXMax((float) json.getDouble("xMax"));
        model.setYMin((float) json.getDouble("yMin"));
        model.setYMax((float) json.getDouble("yMax"));
        model.setZMin((float) json.getDouble("zMin"));
        model.setZMax((float) json.getDouble("zMax"));
        try {
            model.setPlotType(SurfaceModel.PlotType.valueOf(json.getString("plotType")));
            model.setPlotColor(SurfaceModel.PlotColor.valueOf(json.getString("plotColor")));
        } catch (IllegalArgumentException e) {
            throw new JsonException("Unknown plot type or colour", e);
        }
        model.setShowAxes(json.getBoolean("showAxes"));
        model.setShowGrid(json.getBoolean("showGrid"));
        model.setShowBox(json.getBoolean("showBox"));
        model.setShowLegend(json.getBoolean("showLegend"));
        model.setLighting(json.getBoolean("lighting"));
        model.setSmoothing(json.getBoolean("smoothing"));
        model.setShowSides(json.getBoolean("showSides"));
        model.setShowLabels(json.getBoolean("showLabels"));
        model.setGridX(json.getInt("gridX"));
        model.setGridY(json.getInt("gridY"));
        model.setLowDetail(json.getBoolean("lowDetail"));
        return model;
    }
}
