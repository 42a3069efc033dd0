/*
 * Supplies a fixed set of calculator and graph settings: most getters return constants and most
 * setters ignore their argument. State lives in three places: the calcMode and mode fields, the
 * digitsByMode map behind the digit-count getters, and the values map inherited from
 * SettingsStore. That map holds the draw style and whatever putBoolean or putInt write, including
 * GraphSettings flags such as setActive. SettingsStore.clear() empties only that map, so it resets
 * the draw style but not the fields or the digit counts.
 */
package qualatra.graphing;

import android.graphics.Typeface;
import qualatra.calcview.RowSyncMode;
import qualatra.config2.AngleUnit;
import qualatra.config2.OutputFormat;
import qualatra.config2.PercentType;
import qualatra.core4.StateSource;
import qualatra.curve.LineMode;
import qualatra.format2.DisplayMode;
import qualatra.formula.DisplayFlag;
import qualatra.graph6.GraphBounds;
import qualatra.plot2.CalcMode;
import qualatra.plot2.Comparison;
import qualatra.matrix3.FunctionMode;
import qualatra.radix.BaseConverter.BitWidth;
import qualatra.radix.NumberBase;
import qualatra.regression.RegressionType;
import qualatra.theme2.ColorPalette;
import qualatra.theme2.LightPalette;

import java.util.HashMap;

public class DefaultGraphSettings extends SettingsStore implements GraphSettings, StateSource {
    /**
     * Starts at COMPLEX; setCalcMode stores any value, null included, and getCalcMode returns it
     * unchanged.
     */
    private OutputFormat calcMode = OutputFormat.COMPLEX;
    /**
     * Starts at NORMAL and changes only through setDisplayMode; the digit-count getters never read
     * it, so callers pass the mode they want explicitly.
     */
    private DisplayMode mode = DisplayMode.NORMAL;
    /**
     * Filled only by setModeDigits, where a second call for the same mode replaces the first. A
     * missing mode falls back differently in each getter: 9 in getDigitsFor and 10 in
     * getFixedDigits and getSciDigits.
     */
    private HashMap<DisplayMode, Integer> digitsByMode = new HashMap();

    @Override
    public boolean isRealOnly() {
        return false;
    }

    @Override
    public boolean isImplicitMultiplication() {
        return false;
    }

    @Override
    public PercentType getPercentType() {
        return PercentType.PERCENT_TYPE_DIVIDE_100;
    }

    @Override
    public boolean isHighlighted() {
        return false;
    }

    @Override
    public int getVibrationDuration() {
        return 0;
    }

    @Override
    public boolean isTraceEnabled() {
        return false;
    }

    @Override
    public boolean isSynthesize() {
        return false;
    }

    @Override
    public boolean isLocked() {
        return false;
    }

    @Override
    public boolean isLogScale() {
        return false;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public void setModeDigits(DisplayMode mode2, int digits) {
        // There is no range check, so 0 or negative counts are stored and read back unchanged.
        this.digitsByMode.put(mode2, Integer.valueOf(digits));
    }

    @Override
    public char getDecimalSeparator() {
        return '.';
    }

    /**
     * setBase is empty, so this stays null; if this value is passed to getUnitDigits, it takes the
     * non-DECIMAL branch and returns 4.
     */
    @Override
    public NumberBase getBase() {
        return null;
    }

    @Override
    public boolean isTransparent() {
        return false;
    }

    @Override
    public boolean isSymbolic() {
        return false;
    }

    @Override
    public int getMaxIterations() {
        return 10000;
    }

    @Override
    public boolean isAxisEnabled() {
        return false;
    }

    @Override
    public BitWidth getBitWidth() {
        return BitWidth.BIT_32;
    }

    @Override
    public boolean isFastMode() {
        return false;
    }

    @Override
    public boolean isRounded() {
        return false;
    }

    @Override
    public AngleUnit getAngleUnit() {
        // setAngleUnit stores nothing, so the unit stays RADIAN.
        return AngleUnit.RADIAN;
    }

    /**
     * Builds a new LightPalette on every call, so no two callers share one palette object.
     */
    @Override
    public ColorPalette createFormat() {
        return new LightPalette();
    }

    @Override
    public Character getFractionGroupSeparator() {
        // Both group separators are null and no setter here changes them;
        // GraphSettings.getQuoteChar and getCommentChar pass the null through.
        return null;
    }

    @Override
    public Character getIntegerGroupSeparator() {
        return null;
    }

    @Override
    public boolean isPeriodDecimalPoint() {
        return true;
    }

    @Override
    public int getDigitsFor(DisplayMode displayMode) {
        // Example: after only setModeDigits(FIXED, 4), getDigitsFor(FIXED) and getFixedDigits()
        // both give 4 and getDigitsFor(SCI) gives 9, yet getSciDigits() gives 10 for the same
        // absent entry.
        Integer i = this.digitsByMode.get(displayMode);
        return i != null ? i.intValue() : 9;
    }

    @Override
    public DisplayFlag getVariableStyle() {
        return DisplayFlag.DISPLAY_VARIABLE_VALUE_NO_VARNAME;
    }

    @Override
    public String getDivideSymbol() {
        return "/";
    }

    @Override
    public String getMultiplySymbol() {
        return "*";
    }

    @Override
    public int getNormalDigits() {
        return 100;
    }

    @Override
    public int getBufferSize() {
        return 512;
    }

    @Override
    public boolean isItemVisible(CalcMode item, int index) {
        return true;
    }

    @Override
    public boolean isRadixFixed() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isSwapped() {
        return false;
    }

    @Override
    public boolean isAnimated() {
        return false;
    }

    @Override
    public CalcMode getItemType() {
        return CalcMode.FUNCTION;
    }

    @Override
    public boolean isTrailingZeros() {
        return false;
    }

    @Override
    public Typeface getTypeface() {
        return Typeface.MONOSPACE;
    }

    @Override
    public int getFixedDigits() {
        Integer digitSpec = this.digitsByMode.get(DisplayMode.FIXED);
        return digitSpec != null ? digitSpec.intValue() : 10;
    }

    @Override
    public OutputFormat getCalcMode() {
        return this.calcMode;
    }

    @Override
    public int getItemColor(CalcMode item, int index) {
        // The index itself is returned, for every item type.
        return index;
    }

    @Override
    public GraphBounds getViewport() {
        // A fresh object each call; the range matches getLowerBound -20 and getUpperBound 20. setWindow
        // stores nothing, so this never changes.
        return new GraphBounds(-20.0d, 20.0d, -20.0d, 20.0d);
    }

    @Override
    public int getSampleCount() {
        return 200;
    }

    /**
     * The theta range and both steps are constants; setThetaMin, setThetaMax, setThetaStep and
     * setStep ignore their arguments.
     */
    @Override
    public double getThetaMin() {
        return 0.0d;
    }

    @Override
    public double getThetaMax() {
        return 6.2831854820251465d;
    }

    @Override
    public double getThetaStep() {
        return 0.1d;
    }

    @Override
    public double getStep() {
        return 0.1d;
    }

    /**
     * Ignores the argument, so getRegressionType stays null.
     */
    @Override
    public void setTracer(RegressionType tracer) {
    }

    @Override
    public void setDrawStyle(LineMode drawingStyle) {
        // Overrides the empty ViewportSettings default by keeping the style in the inherited
        // values map, where getDrawStyle reads it and clear() removes it.
        this.values.put("GraphPointsDrawingStyle", drawingStyle);
    }

    @Override
    public void setFunctionKind(FunctionMode functionKind) {
    }

    @Override
    public int getUnitDigits(NumberBase base) {
        // Compares by identity with the enum constant: DECIMAL gives 3, while any other base, and
        // null, gives 4. setUnitDigits stores nothing, so this pair of results never changes.
        if (base == NumberBase.DECIMAL) {
            return 3;
        }
        return 4;
    }

    @Override
    public void setWindow(double xMin, double xMax, double yMin, double yMax) {
    }

    /**
     * Always null; setLabel, setGroupLabel and setText store nothing for it to return.
     */
    @Override
    public String currentLabel() {
        return null;
    }

    @Override
    public void setCalcMode(OutputFormat calcMode2) {
        this.calcMode = calcMode2;
    }

    @Override
    public LineMode getDrawStyle() {
        // The fallback applies only when the key is absent. After setDrawStyle(null) this returns
        // null. A non-LineMode under the key, for example from putBoolean with the same key,
        // throws ClassCastException here.
        return (LineMode) this.values.getOrDefault("GraphPointsDrawingStyle", LineMode.CONNECTED);
    }

    @Override
    public void setDisplayMode(DisplayMode displayMode) {
        // Any value is kept, null included, and returned by getDisplayMode.
        this.mode = displayMode;
    }

    @Override
    public void setGroupLabel(String groupSelector) {
    }

    @Override
    public void setUnitDigits(NumberBase base, int digits) {
    }

    @Override
    public DisplayMode getDisplayMode() {
        return this.mode;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public int getSciDigits() {
        Integer i = this.digitsByMode.get(DisplayMode.SCI);
        if (i != null) {
            return i.intValue();
        }
        return 10;
    }

    @Override
    public boolean isShowSymbolRows() {
        return false;
    }

    @Override
    public boolean isKeepScreenOn() {
        return false;
    }

    @Override
    public boolean isAutoEvaluate() {
        return true;
    }

    @Override
    public boolean isVibrateOnKeyPress() {
        return false;
    }

    @Override
    public boolean isIndependentZoom() {
        return false;
    }

    @Override
    public boolean isSoundOnKeyPress() {
        return false;
    }

    @Override
    public int getEngDigits() {
        // Constant 10: unlike getFixedDigits and getSciDigits, it does not consult digitsByMode,
        // so setModeDigits cannot change it.
        return 10;
    }

    @Override
    public boolean isGridEnabled() {
        return false;
    }

    @Override
    public boolean isCartesianGrid() {
        return false;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public boolean isGridLabelsEnabled() {
        return false;
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    /**
     * setFunctionKind is empty, so this returns FX_GX on every call.
     */
    @Override
    public FunctionMode getFunctionKind() {
        return FunctionMode.FX_GX;
    }

    @Override
    public RegressionType getRegressionType() {
        return null;
    }

    @Override
    public void setAutoRange(boolean autoRange) {
    }

    @Override
    public int getWordSize() {
        // Matches BIT_32 from getBitWidth; setWordSize and setBitWidth ignore their arguments, so
        // the two stay in step.
        return 32;
    }

    @Override
    public void setAngleUnit(AngleUnit angleUnit) {
    }

    @Override
    public void setWordSize(int wordSize) {
    }

    @Override
    public void setFormatType(RowSyncMode viewMode) {
    }

    @Override
    public void setItemVisible(CalcMode mode, int index, boolean visible) {
    }

    @Override
    public void removeItem(CalcMode mode) {
    }

    @Override
    public void setItemColor(CalcMode mode, int index, int color) {
    }

    @Override
    public void insertOperator(int offset, Comparison operator) {
    }

    @Override
    public RowSyncMode getFormatType() {
        return RowSyncMode.AUTO;
    }

    /**
     * The index is ignored and insertOperator stores nothing, so every index, negative or past any
     * end, yields EQUAL.
     */
    @Override
    public Comparison getOperator(int index) {
        return Comparison.EQUAL;
    }

    @Override
    public void setLabel(String label) {
    }

    @Override
    public void setShowLabels(boolean show) {
    }

    @Override
    public void setImplicitMultiplication(boolean enabled) {
    }

    @Override
    public void setText(String text) {
    }

    /**
     * Boxed to fit the ViewportSettings signature, while getLowerBound is primitive; setUpperBound
     * and setLowerBound store nothing.
     */
    @Override
    public Double getUpperBound() {
        return Double.valueOf(20.0d);
    }

    @Override
    public double getLowerBound() {
        return -20.0d;
    }

    @Override
    public void setStep(Double step) {
    }

    @Override
    public void setUpperBound(Double upper) {
    }

    @Override
    public void setThetaMin(Double thetaMin) {
    }

    @Override
    public void setThetaStep(Double thetaStep) {
    }

    @Override
    public void setThetaMax(Double thetaMax) {
    }

    @Override
    public void setLowerBound(Double lower) {
    }

    @Override
    public void setPercentType(PercentType type) {
    }

    @Override
    public void setDecimalSeparator(String separator) {
    }

    @Override
    public void setIntegerGroupSeparatorLabel(String separator) {
    }

    @Override
    public void setBitWidth(BitWidth width) {
    }

    @Override
    public void setBase(NumberBase base2) {
    }

    @Override
    public void setAnimated(boolean animated) {
    }

    @Override
    public void setSynthesize(boolean synthesize) {
    }
}
