package qualatra.graphing;

import qualatra.calcview.RowSyncMode;
import qualatra.plot2.CalcMode;
import qualatra.plot2.Comparison;
import qualatra.settings.ShortcutLabel;

/**
 * This interface is package-private. setItemColor takes the item's index, then the color.
 * getShiftDirection falls back to SHIFT_X unless overridden.
 */
interface CurveSettings {
    RowSyncMode getFormatType();

    void setFormatType(RowSyncMode viewMode);

    Comparison getOperator(int i);

    CalcMode getItemType();

    void setItemVisible(CalcMode mode, int index, boolean visible);

    void removeItem(CalcMode mode);

    void setItemColor(CalcMode mode, int index, int color);

    void insertOperator(int i, Comparison comparison);

    boolean isItemVisible(CalcMode mode, int i);

    int getItemColor(CalcMode mode, int i);

    default ShortcutLabel getShiftDirection() {
        return ShortcutLabel.SHIFT_X;
    }
}
