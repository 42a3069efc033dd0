package qualatra.callbacks;

import android.view.View;
import qualatra.editing.Editable;
import qualatra.items.ItemModel;
import qualatra.styles.Style;

/**
 * Implementers must supply every method here plus those inherited from ViewCallbacks.
 */
public interface PrimaryViewCallbacks extends ViewCallbacks {
    void bindItem(View view, ItemModel item);

    void hideTooltip(View target);

    boolean handleKey(Editable text);

    void onItemClick(View view);

    void reset2();

    void clearSelection();

    void dismissAll();

    void refreshAll();

    void showOverlay(View view);

    boolean isBusy();

    void removeView(View view);

    boolean canDrop(View view);

    boolean canSelect(View view);

    boolean isVisibleTo(View observer);

    void attachView(View view);

    void detachView(View view);

    boolean isLocked(View target);

    @Override
    boolean onLongPress(View view);

    void focusView(View view);

    /**
     * Also redeclared, so the same build check applies.
     */
    @Override
    boolean onTap(View view);

    void collapseAll();

    void expandView(View view);

    boolean isExpanded(View candidate);

    void pinView(View view);

    boolean isPinned(View candidate);

    boolean hoverView(View view);

    void scrollTop();

    void scrollTo(View target);

    boolean isScrollable(View target);

    void pressView(View view);

    boolean isEnabled(View view);

    void setStyle(Style style);

    void highlightView(View view);
}
