/*
 * Declares two int getters, getPrecision and getRoundingMode, and nothing else.
 */
package qualatra.calc.settings;

public interface DisplayOptions {
    public int getPrecision();
    public int getRoundingMode();
}
