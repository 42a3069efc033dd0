package qualatra.display;

import qualatra.token2.Token;

/** A display that can mark error positions, be cleared and redrawn. */
public interface DisplayView {

    /** Marks the tokens where an error sits. */
    void setButtons(Token[] positions);

    void clearDisplay();

    void refresh();
}
