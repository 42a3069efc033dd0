/*
 * Wraps angle text so the engine computes in radians: toRadians for angles the user gives in their
 * unit, fromRadians for results shown in it.
 */
package qualatra.evaluation;

import qualatra.config2.AngleUnit;
import qualatra.config2.EvaluateConfig;

/** Angles in the engine's input text: the user's unit to radians and back. */
final class AngleText {

    private AngleText() {
    }

    static String toRadians(String angle, EvaluateConfig config) {
        AngleUnit unit = config.getAngleUnit();
        if (unit == AngleUnit.DEGREE) {
            // The parentheses keep the text one factor: 30+60 in degrees becomes (30+60)*Pi/180,
            // not 30+60*Pi/180.
            return "(" + angle + ")*Pi/180";
        }
        return unit == AngleUnit.GRADIAN ? "(" + angle + ")*Pi/200" : angle;
    }

    static String fromRadians(String angle, EvaluateConfig config) {
        AngleUnit unit = config.getAngleUnit();
        if (unit == AngleUnit.DEGREE) {
            return "(" + angle + ")*180/Pi";
        }
        return unit == AngleUnit.GRADIAN ? "(" + angle + ")*200/Pi" : angle;
    }
}
