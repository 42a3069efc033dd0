/*
 * Serves as the IconProvider delegate for a list of MatrixTableLayout tables. registerView both
 * adds a table and makes this its delegate. relayoutAll and refreshAll forward clear and
 * applyRowHeights to each table in registration order.
 */
package qualatra.matrix3;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import qualatra.color.ColorAlpha;
import qualatra.ui2.IconProvider;

import free.scientific.calculator.t36.ti36.pro.view.matrix.MatrixTableLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Delegate shared by every registered table, giving row backgrounds and a per-row height.
 */
public class CellDataSource implements IconProvider {
    public final List<MatrixTableLayout> cells = new ArrayList<>();

    @Override
    public Drawable getDrawable(int row) {
        // Rows 1, 3, 5 and so on get gray at alpha 50; negative odd rows do too, because -1 % 2 is
        // -1, which is not 0.
        if (row % 2 != 0) {
            int color = ColorAlpha.withAlpha(Color.GRAY, 50);
            return new ColorDrawable(color);
        } else {
            return null;
        }
    }

    @Override
    public Integer getRowHeight(int row) {
        // Returns null when no table is registered or every table returns a negative height, and 0
        // stays 0.
        int max = -1;
        for (MatrixTableLayout view : cells) {
            // Example: if one table reports 40 and another 55 for a row, the result is 55; a table
            // returning -1 leaves the other's height in force.
            max = Math.max(view.getRowHeight(row), max);
        }
        if (max < 0) {
            return null;
        }
        return Integer.valueOf(max);
    }

    public void registerView(MatrixTableLayout view) {
        cells.add(view);
        view.setDelegate(this);
    }

    public void clearViews() {
        // Only the list entries go; each table keeps this object as its delegate.
        cells.clear();
    }

    public void relayoutAll() {
        for (MatrixTableLayout cell : cells) {
            cell.clear();
        }
    }

    public void refreshAll() {
        for (MatrixTableLayout cell : cells) {
            cell.applyRowHeights();
        }
    }
}
