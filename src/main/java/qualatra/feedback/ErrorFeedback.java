package qualatra.feedback;

import free.scientific.calculator.t36.ti36.pro.CalculatorApplication;
import qualatra.feedback2.VibrationFeedback;

/**
 * Tells the user that an edit was refused, with the haptic feedback the settings allow.
 */
public final class ErrorFeedback {
    private ErrorFeedback() {
    }

    public static void signal() {
        VibrationFeedback.getInstance(CalculatorApplication.getAppContext()).trigger();
    }
}
