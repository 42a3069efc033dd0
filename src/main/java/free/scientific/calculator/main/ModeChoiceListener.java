/*
 * Callback interface with one method that receives a chosen Mode and a rads flag.
 */
package free.scientific.calculator.main;

import qualatra.modes.Mode;

public interface ModeChoiceListener {
    void onChoice(Mode mode, boolean rads);
}
