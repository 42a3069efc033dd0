/*
 * Holds display settings in fields that start with built-in defaults and serves them through
 * SettingsSource. Digit counts per display mode and per number base are kept in two maps, and each
 * getter falls back to a fixed default when its key was never set. Setters write straight into the
 * fields or maps, so a getter sees a new value at once and a later call replaces an earlier one.
 * The separator setters keep only the first character of the string they are given.
 */
package qualatra.calc.settings;

import java.io.InvalidObjectException;
import java.util.HashMap;

import qualatra.format2.DisplayMode;
import qualatra.radix.NumberBase;

/**
 * Default values
 */
public class DefaultSettings implements SettingsSource {

    /**
     * Fraction group separator. Null means no separator, which setGroupLabel stores for a null or
     * empty string.
     */
    private Character groupSeparator = ' ';
    /**
     * Filled only by setModeDigits. A mode with no entry gets the default written in each getter.
     */
    private final HashMap<DisplayMode, Integer> modeDigits = new HashMap<>();
    private final HashMap<NumberBase, Integer> unitDigits = new HashMap<>();
    private DisplayMode displayMode = DisplayMode.NORMAL;
    private boolean periodDecimalPoint = true;
    private Character integerGroupSeparator = ' ';
    private Character decimalSeparator = '.';
    private boolean radixFixed = false;

    private boolean trailingZeros = false;

    public DefaultSettings(DisplayMode mode) {
        displayMode = mode;
    }

    /**
     * A key mapped to null is treated the same as a missing key. setModeDigits and setUnitDigits
     * store boxed ints, so their entries are never null.
     */
    private <K,V> V lookupOrDefault(HashMap<K,V> map, K key, V def) {
        V out = map.get(key);
        return out != null ? out : def;
    }

    public DefaultSettings() {
    }

    @Override
    public void setGroupLabel(String fmt) {
        // Both null and "" clear the separator. For "ab", only 'a' is kept.
        if (fmt != null)
            groupSeparator = fmt.length() > 0 ? Character.valueOf(fmt.charAt(0)) : null;
        else
            groupSeparator = null;
    }

    @Override
    public DisplayMode getDisplayMode() {
        return displayMode;
    }

    @Override
    public int getEngDigits() {
        // Returns 9 until setModeDigits(ENG, 12) is called, and 12 after that.
        return lookupOrDefault(modeDigits, DisplayMode.ENG, 9);
    }

    @Override
    public void setModeDigits(DisplayMode mode, int digits) {
        modeDigits.put(mode, digits);
    }

    @Override
    public char getDecimalSeparator() {
        // Unboxing here cannot throw, because setDecimalSeparator never stores null.
        return decimalSeparator;
    }

    @Override
    public Character getFractionGroupSeparator() {
        return groupSeparator;
    }

    @Override
    public Character getIntegerGroupSeparator() {
        return integerGroupSeparator;
    }

    @Override
    public boolean isPeriodDecimalPoint() {
        return periodDecimalPoint;
    }

    public void setPeriodDecimalPoint(boolean periodDecimalPoint) {
        this.periodDecimalPoint = periodDecimalPoint;
    }


    @Override
    public void setUnitDigits(NumberBase unit, int digits) {
        unitDigits.put(unit, digits);
    }

    @Override
    public int getNormalDigits() {
        // An unset NORMAL gives 100 here. The other mode getters default to 9.
        return lookupOrDefault(modeDigits, DisplayMode.NORMAL, 100);
    }

    @Override
    public boolean isRadixFixed() {
        return radixFixed;
    }

    @Override
    public void setDisplayMode(DisplayMode mode) {
        displayMode = mode;
    }

    @Override
    public int getSciDigits() {
        return lookupOrDefault(modeDigits, DisplayMode.SCI, 9);
    }

    public Boolean getUnusedFlag() {
        return null;
    }

    @Override
    public boolean isTrailingZeros() {
        return trailingZeros;
    }

    @Override
    public int getUnitDigits(NumberBase unit) {
        // An explicit entry wins. Otherwise DECIMAL gets 3 and any other base gets 4, so after
        // setUnitDigits(DECIMAL, 5) this returns 5.
        return unitDigits.get(unit) != null ? unitDigits.get(unit) : (unit == NumberBase.DECIMAL ? 3 : 4);
    }

    public VirtualMachineError getUnusedError() {
        return null;
    }

    public InvalidObjectException getUnusedException() {
        return null;
    }

    @Override
    public int getDigitsFor(DisplayMode mode) {
        // The default is 9 even for NORMAL. With no entry, getDigitsFor(NORMAL) gives 9 while
        // getNormalDigits gives 100.
        return lookupOrDefault(modeDigits, mode, 9);
    }

    public void setTrailingZeros(boolean trailingZeros) {
        this.trailingZeros = trailingZeros;
    }

    @Override
    public void setDecimalSeparator(String dec) {
        // Null or empty input resets the separator to '.', never to null, which keeps the char
        // getter valid.
        decimalSeparator =  (dec != null && dec.length() > 0 ? dec.charAt(0) : '.');
    }

    public void setRadixFixed(boolean radixFixed) {
        this.radixFixed = radixFixed;
    }

    @Override
    public void setIntegerGroupSeparatorLabel(String integerGroupSeparatorLbl) {
        // There is no null check, unlike setGroupLabel, so a null argument throws
        // NullPointerException. An empty string clears the separator.
        integerGroupSeparator =  (integerGroupSeparatorLbl.length() > 0 ? Character.valueOf(integerGroupSeparatorLbl.charAt(0)) : null);
    }

    @Override
    public int getFixedDigits() {
        return lookupOrDefault(modeDigits, DisplayMode.FIXED, 9);
    }
}
