/*
 * Abstract editor fragment that shows table data in two MatrixTableLayout grids and keeps their
 * scroll positions in step. The primary grid sits under a header row, and the secondary content
 * grid sits beside a column container. onCreateViews inflates the layout into the host container
 * and builds a GroupHolder for each grid. It also registers both grids with one shared
 * CellDataSource, so they share row backgrounds and row heights. computeColumnWidth and
 * populateHeaders size and fill header cells from tokens; computeColumnWidth returns a fixed 100
 * until onCreateViews has stored the container.
 */
package qualatra.matrix3;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import qualatra.calculator.main.CalculatorFragment;
import qualatra.common.UiUtils;
import qualatra.display.EditorFragmentBase;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.Variable;
import qualatra.token2.Token;
import qualatra.ui2.Point;
import qualatra.ui2.ViewFactory;
import qualatra.view2.ScrollController;
import qualatra.view2.ScrollPair;

import free.scientific.calculator.t36.ti36.pro.view.display.GestureDisplayView;
import free.scientific.calculator.t36.ti36.pro.view.display.SelectableDisplayView;
import free.scientific.calculator.t36.ti36.pro.view.matrix.MatrixTableLayout;
import free.scientific.calculator.t36.ti36.pro.view.scrollview.ListeningScrollView;
import free.scientific.calculator.t36.ti36.pro.view.scrollview.ScrollChangeListener;
import free.scientific.calculator.t36.ti36.pro.view.viewgroup.ScrollUtils;

import java.util.List;

public abstract class TableFragment extends EditorFragmentBase implements MatrixTableLayout.OnCellClickListener {
    public GroupHolder primaryGroup;
    public GroupHolder secondaryGroup;
    public ModelHolder currentModel;
    /**
     * One data source for both grids, so each row's height is the larger of the two grids'
     * heights.
     */
    public final CellDataSource cellDataSource = new CellDataSource();
    public TextView statusText;
    public BaseVariable columnValue;
    public ViewGroup contentContainer;
    public GestureDisplayView summaryView;

    public TableFragment(CalculatorFragment host) {
        super(host);
    }

    /**
     * Any table other than the primary grid maps to secondaryGroup, including a table that belongs
     * to neither grid; the result is null until onCreateViews has built primaryGroup.
     */
    public GroupHolder groupFor(MatrixTableLayout cells) {
        if (this.primaryGroup != null) {
            return cells != primaryGroup.cells ? secondaryGroup : primaryGroup;
        }
        return null;
    }

    /**
     * Gets the spacer width between cells in pixels.
     */
    public final int getSpacerWidth(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.table_spacer_width);
    }

    /**
     * Computes the column width dynamically based on available screen width and number of columns.
     */
    public final int computeColumnWidth(Context context, int columnCount) {
        // Before onCreateViews stores the container, this returns 100 px without checking the
        // minimum width.
        if (contentContainer == null) {
            return 100; // Fallback width if contentContainer isn't ready
        }

        // Minimum column width to prevent columns from being too narrow
        final int minColumnWidth = context.getResources().getDimensionPixelSize(R.dimen.table_min_column_width);

        // Compute usable screen width by subtracting padding and margins
        int parentWidth = contentContainer.getWidth()
                - contentContainer.getPaddingLeft()
                - contentContainer.getPaddingRight()
                - getSpacerWidth(context) * columnCount  // Accounts for spacing between columns
                - getStartOffset(context)  // Offset for column positioning
                - getSidePadding(context); // Extra side padding (if needed)

        // Compute the adjusted column width based on available space
        if (columnCount > 0) {
            // Reached only for a positive count; zero columns return the minimum. Division rounds
            // down, and parentWidth is negative before the container is laid out (getWidth is 0),
            // so the minimum wins then. Example: 1000 px wide, 16 px padding on each side, spacer
            // 4, 5 columns, no start offset, side padding 24 gives 1000-32-20-0-24 = 924, and
            // 924/5 = 184.
            int adjustedWidth = parentWidth / columnCount;
            if (adjustedWidth > minColumnWidth) {
                return adjustedWidth;
            }
        }

        // Fall back to the minimum width
        return minColumnWidth;
    }

    /**
     * Returns additional side padding for layout calculations.
     */
    public int getSidePadding(Context context) {
        // 8 dp converted to pixels for the device; subclasses may override it, since it is not
        // final.
        return UiUtils.dpToPx(context, 8.0F);
    }

    /**
     * Starting offset for computing column widths.
     */
    public int getStartOffset(Context context) {
        // Zero here; an override reserves width that computeColumnWidth subtracts before dividing.
        return 0;
    }

    /**
     * Gets the layout resource ID for the fragment.
     */
    public int getLayoutRes() {
        // onCreateViews inflates whatever this returns, so an override must still contain every
        // view id it looks up and casts.
        return R.layout.fragment_table_editor;
    }

    public final boolean isMissingGroups() {
        // True until onCreateViews has assigned both holders.
        return primaryGroup == null || secondaryGroup == null;
    }

    /**
     * Populates header views dynamically with column headers.
     */
    public void populateHeaders(GroupHolder holder, List<Token> header, int columnWidth, int spacerWidth) {
        // Returns before clearing, so the previous headers stay while the host is not attached.
        if (host.getContext() == null) return;

        final ViewGroup headerContainer = holder.container;
        final LayoutInflater inflater = LayoutInflater.from(headerContainer.getContext());
        // Clearing first makes repeated calls rebuild the headers instead of appending to the old
        // ones.
        headerContainer.removeAllViews();

        int columnCount = header.size();
        // With at least one column, the row gets a leading spacer, and then each header cell is
        // followed by its own spacer, so n columns give n+1 spacers; an empty list leaves the
        // container empty.
        if (columnCount > 0) {
            headerContainer.addView(ViewFactory.createPlaceholder(headerContainer.getContext()),
                    new LinearLayout.LayoutParams(spacerWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Create header views dynamically
        for (int i = 0; i < columnCount; i++) {
            Token headerToken = header.get(i);
            TextView headerView = (TextView) inflater.inflate(R.layout.table_header_cell, headerContainer, false);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(columnWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            headerContainer.addView(headerView, layoutParams);
            // Text is 70% of the settings' word size in pixels, the same ratio
            // GroupHolder.applyTextSize uses for text children.
            headerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, host.getSettings().getWordSize()*.7f);

            // Carries the zero-based column index, such as HeaderColumn0 for the first cell.
            headerView.setContentDescription("HeaderColumn" + i);

            String headerText = headerToken.getSymbol();

            // Check if the header token is a function variable
            if (headerToken instanceof Variable) {
                Variable variableToken = (Variable) headerToken;
                // A function variable shows its parameter in parentheses, so symbol f with
                // parameter x reads f(x); every other token shows only its symbol.
                if (variableToken.isFunctionVariable()) {
                    headerText += "(" + variableToken.getParamName() + ")";
                }
            }

            headerView.setText(headerText);
            headerContainer.addView(ViewFactory.createPlaceholder(headerContainer.getContext()),
                    new LinearLayout.LayoutParams(spacerWidth, ViewGroup.LayoutParams.MATCH_PARENT));

        }
    }

    /**
     * Posts to the target view and, 300 ms later, asks ScrollUtils to scroll the given controller
     * to that target.
     */
    public final void showDelayed(final ScrollController scroller, final View target) {
        target.postDelayed(new Runnable() {
            @Override
            public void run() {
                ScrollUtils.scrollToViewWhenReady(scroller, target);
            }
        }, 300L);
    }
    @Override
    public void onCreateViews(LayoutInflater inflater, ViewGroup container) {
        super.onCreateViews(inflater, container);
        // Kept so computeColumnWidth can measure the available width.
        contentContainer = container;

        final View root = LayoutInflater.from(container.getContext()).inflate(getLayoutRes(), container, false);
        // Removing earlier children means repeated calls leave only one inflated root in the
        // container.
        container.removeAllViews();
        container.addView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        final ListeningScrollView horizontalScroll = (ListeningScrollView) root.findViewById(R.id.table_primary_scroll);

        final ViewGroup headerRow = (ViewGroup) root.findViewById(R.id.table_header_row);
        headerRow.removeAllViews();
        // Zeroes top and bottom padding from the layout but keeps the side padding.
        headerRow.setPadding(headerRow.getPaddingLeft(), 0, headerRow.getPaddingRight(), 0);

        MatrixTableLayout primaryCells = (MatrixTableLayout) root.findViewById(R.id.table_primary_cells);
        // Only the top padding is zeroed here; side and bottom padding stay as inflated.
        primaryCells.setPadding(
                primaryCells.getPaddingLeft(),
                0,
                primaryCells.getPaddingRight(),
                primaryCells.getPaddingBottom()
        );
        // The primary grid scrolls through a pair: the table_primary_hscroll HorizontalScrollView
        // and the table_primary_scroll ListeningScrollView.
        ScrollPair primaryScrollPair = new ScrollPair((HorizontalScrollView) root.findViewById(R.id.table_primary_hscroll), horizontalScroll);
        primaryCells.setScrollView(primaryScrollPair);
        primaryCells.setOnCellClickListener(this);
        // The header row is the primary group's container, which populateHeaders fills and
        // applyTextSize walks.
        primaryGroup = new GroupHolder(headerRow, primaryCells, (SelectableDisplayView) root.findViewById(R.id.table_primary_display), primaryScrollPair);

        final ViewGroup columnContainer = (ViewGroup) root.findViewById(R.id.table_column_container);
        final ListeningScrollView verticalScroll = (ListeningScrollView) root.findViewById(R.id.table_content_scroll);
        final MatrixTableLayout contentCells = (MatrixTableLayout) root.findViewById(R.id.table_content_cells);
        // The content grid scrolls through its ListeningScrollView alone.
        contentCells.setScrollView(verticalScroll);
        contentCells.setOnCellClickListener(this);

        horizontalScroll.setScrollChangeListener(new ScrollChangeListener() {
            @Override
            public void onScrolled(int offsetX, int offsetY, int maxX, int maxY) {
               // A position at the reported maximum on both axes is not forwarded; any other
               // position is copied unchanged, e.g. (0, 120) with maximum (0, 800) moves the
               // content view to (0, 120).
               if (offsetX != maxX || offsetY != maxY) verticalScroll.scrollTo(offsetX, offsetY);
            }
        });
        horizontalScroll.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // After each layout pass, the content view is moved to the primary view's current
                // position, so they realign when sizes change.
                verticalScroll.scrollTo(horizontalScroll.getScrollX(), horizontalScroll.getScrollY());
            }
        });

        verticalScroll.setScrollChangeListener(new ScrollChangeListener() {
            @Override
            public void onScrolled(int offsetX, int offsetY, int maxX, int maxY) {
                // Same forwarding in the other direction, from the content view to the primary
                // one, with the same exception at the maximum.
                if (offsetX != maxX || offsetY != maxY) horizontalScroll.scrollTo(offsetX, offsetY);
            }
        });
        verticalScroll.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                horizontalScroll.scrollTo(verticalScroll.getScrollX(), verticalScroll.getScrollY());
            }
        });

        // The column container plays the container role here, so header methods given this holder
        // work on it.
        secondaryGroup = new GroupHolder(columnContainer, contentCells, (SelectableDisplayView) root.findViewById(R.id.table_secondary_display), verticalScroll);
        // Each registration makes the shared data source that grid's delegate; the secondary grid
        // is first in its list.
        cellDataSource.registerView(secondaryGroup.cells);
        cellDataSource.registerView(primaryGroup.cells);
        statusText = (TextView) root.findViewById(R.id.table_status);
        summaryView = (GestureDisplayView) root.findViewById(R.id.table_summary);
    }

    /**
     * Bundles one grid's views: a container of header or column views, the cells, a display that
     * may be null, and the grid's scroll controller.
     */
    public static class GroupHolder {
        public final ViewGroup container;
        public final MatrixTableLayout cells;
        public final SelectableDisplayView display;
        public final ScrollController scroll;

        public GroupHolder(ViewGroup container, MatrixTableLayout cells, SelectableDisplayView display, ScrollController scroll) {
            this.container = container;
            this.cells = cells;
            this.display = display;
            this.scroll = scroll;
        }

        /**
         * textSize is in pixels; the cells get it through setCellTextSize, and the display and text
         * children get 70% of it.
         */
        public void applyTextSize(int textSize) {
            this.cells.setCellTextSize(textSize);
            // Example: 40 px gives the cells 40 and the display and text children 28 px.
            if (this.display != null) display.setTextSize(textSize * .7f);
            for(int i =0;i <container.getChildCount();i++){
                View child = container.getChildAt(i);
                // Only direct TextView children change; nested views are not visited.
                if(child instanceof TextView) {
                    ((TextView) child).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize*.7f);
                }
            }
        }

    }

    /**
     * Pairs a grid's GroupHolder with a Point model.
     */
    public static class ModelHolder {
        public final GroupHolder group;
        public final Point model;

        public ModelHolder(GroupHolder group, Point model) {
            this.group = group;
            this.model = model;
        }
    }
}
