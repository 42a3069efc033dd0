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
    boolean isAxisVisible();

    @Override
    boolean isVisible();

    boolean isRealOnly();

    void setGridEnabled(boolean z);

    PercentType getPercentType();

    void setShowLabels(boolean z);

    boolean isTraceEnabled();

    boolean isSmoothing();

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
    boolean canInsert(CalcMode calcMode, int i);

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
    int getOffset(CalcMode calcMode, int i);

    @Override
    void setPrecision(int i);

    void setLogging(boolean z);

    void setPercentType(PercentType percentType);

    void setAnimated(boolean z);

    void setBase(NumberBase numberBase);

    boolean isHidden();

    boolean isVerbose();

    boolean isSupported();
}
