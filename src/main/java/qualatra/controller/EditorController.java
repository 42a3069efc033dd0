package qualatra.controller;

import java.util.List;
import java.util.function.Function;

import qualatra.collect.TermList;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.token3.VectorToken;

/** A screen that edits lists side by side, such as the statistics editor. */
public interface EditorController extends ControllerListener {

    /** Whether deleting a cell also deletes it from the other lists. */
    void setActive(boolean active);

    /** Whether inserting a cell pads the other lists with supplied cells. */
    void setAutoFill(boolean autoFill);

    /** Whether moving up from the first cell reaches the list's label. */
    void setWrapAround(boolean wrapAround);

    void setCellSupplier(Function<AbstractMatrixToken, TermList> supplier);

    void setMatrices(List<VectorToken> lists);

    /** Empties every list. */
    void resetAll();

    void insertDefault();

    /** Deletes the selected cell, or empties the list whose label is selected. */
    void confirmEdit();

    /** A locked editor keeps the selection within the cells. */
    default void setLocked(boolean locked) {
        setWrapAround(!locked);
    }

    default void deleteRow() {
        confirmEdit();
    }

    /** The editor computes nothing in the background, so it shows no progress. */
    default void hideProgress() {
    }
}
