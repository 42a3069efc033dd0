package qualatra.calc.settings;

import qualatra.format2.DisplayMode;
import qualatra.radix.NumberBase;

/**
 * Display settings that formatting code reads and writes. The fraction and integer group separators are
 * boxed so that an implementation can report none with null.
 */
public interface SettingsSource {
    void setGroupLabel(String groupLabel);

    DisplayMode getDisplayMode();

    int getEngDigits();

    void setModeDigits(DisplayMode mode, int digits);

    char getDecimalSeparator();

    Character getFractionGroupSeparator();

    Character getIntegerGroupSeparator();

    boolean isPeriodDecimalPoint();

    void setUnitDigits(NumberBase unit, int digits);

    int getNormalDigits();

    boolean isRadixFixed();

    void setDisplayMode(DisplayMode mode);

    int getSciDigits();

    boolean isTrailingZeros();

    int getUnitDigits(NumberBase unit);

    int getDigitsFor(DisplayMode mode);

    void setDecimalSeparator(String decimalSeparator);

    void setIntegerGroupSeparatorLabel(String integerGroupSeparatorLabel);

    int getFixedDigits();
}
