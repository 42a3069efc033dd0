/*
 * Wraps another SettingsSource and forwards each getter to it, except the display mode, which can
 * be overridden locally. All other setters have empty bodies. Changes to digits or separators made
 * through the wrapper are dropped, and the delegate is never modified through it.
 */
package qualatra.calc.settings;

import qualatra.format2.DisplayMode;
import qualatra.radix.NumberBase;

public class SettingsWrapper implements SettingsSource {
    public String labelOne = "X19fV0xldHds";
    public String labelTwo = "X19fR1FXQXE=";
    protected String labelThree = "X19fWUFnQm1udA==";
    /**
     * Set once by the constructor and read by every forwarding getter. A null delegate makes each
     * of those calls throw NullPointerException.
     */
    private final SettingsSource delegate;
    /**
     * Local override of the display mode. It is null until setDisplayMode is called, and setting
     * it back to null returns to the delegate's mode.
     */
    private DisplayMode mode;

    @Override
    public void setGroupLabel(String groupLabel) {

    }

    public SettingsWrapper(SettingsSource testFor) {
        this.delegate = testFor;
    }

    @Override
    public DisplayMode getDisplayMode() {
        // If the delegate reports NORMAL, then after setDisplayMode(SCI) this returns SCI while
        // the delegate still reports NORMAL.
        return mode != null ? mode : delegate.getDisplayMode();
    }

    @Override
    public int getEngDigits() {
        return delegate.getEngDigits();
    }

    @Override
    public void setModeDigits(DisplayMode mode, int digits) {

    }

    @Override
    public char getDecimalSeparator() {
        return delegate.getDecimalSeparator();
    }

    @Override
    public Character getFractionGroupSeparator() {
        return delegate.getFractionGroupSeparator();
    }

    @Override
    public Character getIntegerGroupSeparator() {
        return delegate.getIntegerGroupSeparator();
    }

    @Override
    public boolean isPeriodDecimalPoint() {
        return delegate.isPeriodDecimalPoint();
    }

    @Override
    public void setUnitDigits(NumberBase unit, int digits) {

    }

    @Override
    public int getNormalDigits() {
        return delegate.getNormalDigits();
    }

    @Override
    public boolean isRadixFixed() {
        return delegate.isRadixFixed();
    }

    @Override
    public void setDisplayMode(DisplayMode mode) {
        this.mode = mode;
    }

    @Override
    public int getSciDigits() {
        return delegate.getSciDigits();
    }

    @Override
    public boolean isTrailingZeros() {
        return delegate.isTrailingZeros();
    }

    @Override
    public int getUnitDigits(NumberBase unit) {
        return delegate.getUnitDigits(unit);
    }

    @Override
    public int getDigitsFor(DisplayMode mode) {
        // Uses the mode argument as given. The local override has no effect on it.
        return delegate.getDigitsFor(mode);
    }

    @Override
    public void setDecimalSeparator(String decimalSeparator) {

    }

    @Override
    public void setIntegerGroupSeparatorLabel(String integerGroupSeparatorLabel) {

    }

    @Override
    public int getFixedDigits() {
        return delegate.getFixedDigits();
    }
}
