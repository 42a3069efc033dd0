package qualatra.controller;

import java.util.List;

import qualatra.expr5.BaseVariable;

/** A screen that edits one row per variable, such as the variable and parameter editors. */
public interface RowListener extends ControllerListener {

    /** Whether the user may leave the rows; the screen can be exited only when they may. */
    void setNavigable(boolean navigable);

    /** Whether Enter on the last row finishes the input. */
    void setExitAtEnd(boolean exitAtEnd);

    void setOptions(List<BaseVariable> options);

    void setTitle(CharSequence title);

    boolean canExit();
}
