package qualatra.calcview;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import qualatra.ui2.IconProvider;
import androidx.core.graphics.ColorUtils;

import free.scientific.calculator.t36.ti36.pro.view.matrix.MatrixTableLayout;

import java.io.FilterInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Helper to keep track of all matrix views and synchronize their row heights.
 */
public class MatrixRowHeightSync implements IconProvider {

    private static final String syncTag = "MatrixViewRowHeightSync";
    private final List<MatrixTableLayout> matrixViews = new ArrayList<>();
    public String encodedLabel = "X19fTXVNVkRs";
    protected IllegalThreadStateException anchor;
    public FilterInputStream stream;

    private Byte defaultByte() {
        return null;
    }

    public static void notifyLayoutChanged(MatrixRowHeightSync sync) {
        sync.refreshViews();
    }

    private void refreshViews() {
        for (MatrixTableLayout matrixTableLayout : this.matrixViews) {
            matrixTableLayout.applyRowHeights();
        }
    }

    @Override // qualatra.ui2.IconProvider
    public Drawable getDrawable(int row) {
        // Odd rows get a tinted drawable and even rows get none. Negative odd indices are tinted
        // too, because -1 % 2 is -1, which is not 0.
        if (row % 2 != 0) {
            return new ColorDrawable(ColorUtils.setAlphaComponent(-7829368, 50));
        }
        return null;
    }

    @Override // qualatra.ui2.IconProvider
    public Integer getRowHeight(int row) {
        // Starting at -1 means that with no registered views, or only negative heights, the method
        // returns null rather than a height.
        int maxHeight = -1;
        // The largest height across all registered views wins, so every view sizes this row to the
        // tallest one.
        for (MatrixTableLayout matrixView : this.matrixViews) {
            maxHeight = Math.max(matrixView.getRowHeight(row), maxHeight);
        }
        if (maxHeight < 0) {
            return null;
        }
        return maxHeight;
    }

    public String label() {
        return null;
    }

    public NoSuchFieldError pendingError() {
        return null;
    }

    public FilterInputStream getStream() {
        return null;
    }

    public void addMatrixView(MatrixTableLayout matrixTableLayout) {
        // Views are only added and never removed.
        this.matrixViews.add(matrixTableLayout);
        // The delegate is set before the listener is attached, so the first layout callback
        // already finds this object as its delegate.
        matrixTableLayout.setDelegate(this);
        matrixTableLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override // android.view.View.OnLayoutChangeListener
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int preLeft, int preTop, int preRight, int preBottom) {
                MatrixRowHeightSync.notifyLayoutChanged(MatrixRowHeightSync.this);
            }
        });
    }
}
