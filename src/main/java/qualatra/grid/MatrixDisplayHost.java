/*
 * Keyboard host for the matrix screen that narrows getThemeState to the matrix presenter and
 * exposes the matrix view.
 */
package qualatra.grid;

import qualatra.keyboard.KeyboardHost;

public interface MatrixDisplayHost extends KeyboardHost {
    @Override
    MatrixDisplayContract.Presenter getThemeState();

    MatrixDisplayContract.View2 getDisplay();
}
