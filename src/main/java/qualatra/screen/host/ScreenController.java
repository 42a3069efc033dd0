package qualatra.screen.host;

import androidx.appcompat.app.AppCompatActivity;

import qualatra.graphing.CalculatorSettings;

/**
 * The screen that hosts a keypad: its activity and the settings that key handlers write to.
 */
public interface ScreenController {
    AppCompatActivity getActivity();

    CalculatorSettings getPreferences();
}
