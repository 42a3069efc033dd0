package qualatra.vector;

import android.os.Bundle;

import qualatra.grid.MatrixDisplayFragment;

/**
 * The vector mode's display: the matrix display and editor, with an expression and a result of
 * its own.
 */
public class VectorDisplayFragment extends MatrixDisplayFragment {
    public static final String TAG = "VectorDisplayFragment";

    public static VectorDisplayFragment newInstance() {
        VectorDisplayFragment fragment = new VectorDisplayFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public String getExpressionKey() {
        return "vector_display_expression.class";
    }

    @Override
    public String getResultKey() {
        return "vector_display_result.class";
    }
}
