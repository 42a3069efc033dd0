package qualatra.widgets;

import qualatra.token2.Token;

/** Where the home screen's preview marks the positions of a syntax error. */
public interface ErrorPanel {

    /** Marks the tokens where an error sits. */
    void setButtons(Token[] positions);

    /** Redraws the panel with its marks. */
    void refresh();
}
