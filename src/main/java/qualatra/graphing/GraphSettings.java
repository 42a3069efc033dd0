package qualatra.graphing;

import android.graphics.Typeface;
import qualatra.calc.settings.SettingsSource;
import qualatra.config2.AngleUnit;
import qualatra.config2.OutputFormat;
import qualatra.config2.PercentType;
import qualatra.calcview.RowSyncMode;
import qualatra.core4.StateSource;
import qualatra.plot2.CalcMode;
import qualatra.plot2.Comparison;
import qualatra.radix.BaseConverter.BitWidth;
import qualatra.radix.NumberBase;

/**
 * Several methods here are redeclared from parent interfaces, such as isVisible, getWordSize,
 * isEnabled and getFormatType. Those names are declared in more than one parent with the same
 * signature, so one implementation satisfies all of them. Changing a signature in only one parent
 * would split them into separate overloads or a conflict.
 */
public interface GraphSettings extends Preferences, TextSettings, ToggleSettings, SettingsSource, CurveSettings, StateSource, ViewportSettings, DisplaySettings {
    boolean isImplicitMultiplication();

    @Override
    boolean isVisible();

    boolean isRealOnly();

    void setImplicitMultiplication(boolean enabled);

    PercentType getPercentType();

    void setShowLabels(boolean z);

    boolean isTraceEnabled();

    boolean isSynthesize();

    boolean isLogScale();

    NumberBase getBase();

    boolean isSymbolic();

    int getMaxIterations();

    BitWidth getBitWidth();

    void setBitWidth(BitWidth bitWidth);

    boolean isFastMode();

    boolean isRounded();

    AngleUnit getAngleUnit();

    void setAngleUnit(AngleUnit angleUnit);

    @Override
    int getWordSize();

    @Override
    String getDivideSymbol();

    @Override
    String getMultiplySymbol();

    int getBufferSize();

    @Override
    boolean isItemVisible(CalcMode calcMode, int i);

    @Override
    boolean isEnabled();

    boolean isSwapped();

    @Override
    RowSyncMode getFormatType();

    @Override
    Comparison getOperator(int i);

    boolean isAnimated();

    @Override
    CalcMode getItemType();

    int getSampleCount();

    @Override
    Typeface getTypeface();

    OutputFormat getCalcMode();

    void setCalcMode(OutputFormat outputFormat);

    @Override
    int getItemColor(CalcMode calcMode, int i);

    @Override
    void setWordSize(int i);

    void setSynthesize(boolean z);

    void setPercentType(PercentType percentType);

    void setAnimated(boolean z);

    void setBase(NumberBase numberBase);

    boolean isHidden();

    boolean isKeepScreenOn();

    boolean isAutoEvaluate();

    // The display's number format (text.CsvFormat, copied by FormulaDisplayView) under its own names.

    /** The decimal separator. */
    default Character getEscapeChar() {
        return getDecimalSeparator();
    }

    /** The division sign shown on the display. */
    default String getDelimiter() {
        return getDivideSymbol();
    }

    /** The multiplication sign shown on the display. */
    default String getCommentMarker() {
        return getMultiplySymbol();
    }

    /**
     * The separator between digit groups of the integer part ("123,456,789" in the number format
     * settings' sample, the exponent separator there); null leaves the integer part ungrouped.
     */
    default Character getQuoteChar() {
        return getIntegerGroupSeparator();
    }

    /** The separator between digit groups of the fraction part; null leaves it ungrouped. */
    default Character getCommentChar() {
        return getFractionGroupSeparator();
    }

    /**
     * Indian grouping ("12,34,567", value "2" of the number grouping setting): after the first group
     * of three the integer digits go in groups of two.
     */
    default boolean isTrimmed() {
        return "2".equals(getString("pref_key_number_grouping_mode", "3"));
    }

    /** A flag of the graph settings that SHIFT + INV turns on and off (kept in the preferences). */
    default boolean isActive() {
        return getBoolean("graph_settings_active", false);
    }

    default void setActive(boolean active) {
        putBoolean("graph_settings_active", active);
    }

    /**
     * Whether the cursor moves in front of a trailing binary operator, so that the next operator
     * applies to the whole operand; off until the preference is set.
     */
    default boolean isAutoMoveBeforeSuffix() {
        return getBoolean("pref_auto_move_before_suffix", false);
    }
}
