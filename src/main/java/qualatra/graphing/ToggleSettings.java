/*
 * Read-only key-feedback flags, vibration duration, highlight and transparency.
 */
package qualatra.graphing;

public interface ToggleSettings {
    boolean isSoundOnKeyPress();

    boolean isHighlighted();

    boolean isTransparent();

    boolean isVibrateOnKeyPress();

    int getVibrationDuration();
}
