package qualatra.callbacks2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import qualatra.annotation.ExampleTag;
import qualatra.collect.TermList;
import qualatra.graphing.CalculatorSettings;
import qualatra.result2.Result;

/**
 * This interface has many abstract methods, so a lambda cannot implement it. moveDown, moveLeft and
 * clearResult return a boolean, while refresh returns nothing.
 */
public interface ViewCallbacks {
    void bindData(CalculatorSettings calculatorSettings);


    boolean acceptsInput(TermList termList);

    @ExampleTag
    void moveToNextRow();

    boolean canHandle(Result result);

    boolean moveDown();

    void clearSelection();

    boolean deleteSelectedEntry();

    void inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup);

    boolean clear();

    boolean moveRight();

    boolean moveSelectionDown();

    boolean consumeEnter();

    boolean moveUp();

    boolean moveSelectionUp();

    void onDestroy();

    void onPause();

    void onResume();

    void onStart();

    void onStop();

    boolean moveLeft();

    boolean clearResult();

    void refresh();
}
