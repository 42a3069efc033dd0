/*
 * Builds a two-row matrix editor, with a header row and a main data row, inside whatever parent
 * inflateView receives. Each row is a MatrixTableLayout with a scroll controller and a selectable
 * display panel, held together in a HeaderRow. Both matrices report cell clicks to this object,
 * and subclasses handle them in onCellClick. The two vertical scroll views mirror each other's
 * position, and header labels are sized by computeColumnWidth from the container's width.
 * inflateView must run first: until then bindingFor returns null, isIncomplete is true and
 * computeColumnWidth returns 100.
 */
package qualatra.calcview;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import qualatra.common.UiUtils;
import qualatra.display3.DisplayFragment;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.Variable;
import qualatra.view2.ScrollController;
import qualatra.view2.ScrollPair;
import qualatra.collect.TermList;
import qualatra.token2.Token;
import qualatra.ui2.ViewFactory;
import qualatra.calc.view.CalculatorView;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.view.display.FormulaDisplayView;
import free.scientific.calculator.t36.ti36.pro.view.display.GestureDisplayView;
import free.scientific.calculator.t36.ti36.pro.view.display.SelectableDisplayView;
import free.scientific.calculator.t36.ti36.pro.view.matrix.MatrixTableLayout;
import free.scientific.calculator.t36.ti36.pro.view.scrollview.ListeningScrollView;
import free.scientific.calculator.t36.ti36.pro.view.viewgroup.ScrollUtils;

import java.util.List;

public abstract class PanelFragment extends qualatra.fragment2.BaseEditorControl implements MatrixTableLayout.OnCellClickListener {
    protected BaseVariable spec;
    protected TextView titleText;
    protected GestureDisplayView titleView;
    /**
     * The parent given to inflateView; computeColumnWidth measures its width.
     */
    protected ViewGroup container;
    protected HeaderRow headerBinding;
    protected HeaderRow mainBinding;
    protected RowPair rowPair;

    public PanelFragment(DisplayFragment owner) {
        super(owner);
    }

    /**
     * Moves the given view to the position reported by the other scroll view, ignoring events
     * whose new and old positions are equal.
     */
    private static void syncScrollFromFirst(ListeningScrollView source, int x, int y, int oldX, int oldY) {
        if (x != oldX || y != oldY) source.scrollTo(x, y);
    }

    /**
     * Mirror of the method above, used for the opposite direction of the scroll link.
     */
    private static void syncScrollFromSecond(ListeningScrollView source, int x, int y, int oldX, int oldY) {
        if (x != oldX || y != oldY) source.scrollTo(x, y);
    }

    @Override
    public abstract void onCellClick(MatrixTableLayout table, CalculatorView calculatorView, TermList value, qualatra.ui2.Point point, boolean fromUserAction);

    /**
     * Any table other than the header matrix, including one from elsewhere, maps to mainBinding.
     */
    public HeaderRow bindingFor(MatrixTableLayout table) {
        HeaderRow header = headerBinding;
        if (header != null) {
            if (table == header.matrix) return header;
            return mainBinding;
        }
        return null;
    }

    public final int getHeaderPadding(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.matrix_header_padding);
    }

    /**
     * Subtracts one header padding per column and 16 dp from the inner width, then splits the rest
     * evenly. Example: width 1080, no padding, header padding 8, 4 columns, 16 dp = 48 px gives
     * (1080 - 32 - 48) / 4 = 250, kept if above the minimum. A zero column count, or a width not
     * yet measured, yields the minimum.
     */
    public final int computeColumnWidth(Context context, int columnCount) {
        if (container == null) return 100;
        int minWidth = context.getResources().getDimensionPixelSize(R.dimen.col_min_width);
        int width = (container.getWidth() - container.getPaddingLeft()) - container.getPaddingRight();
        int headerPadding = width - (getHeaderPadding(context) * columnCount);
        int dp = UiUtils.dpToPx(context, 16.0f);
        if (columnCount > 0) {
            int columnWidth = (headerPadding - dp) / columnCount;
            if (columnWidth > minWidth) return columnWidth;
        }
        return minWidth;
    }

    /**
     * True until inflateView has created both bindings.
     */
    public final boolean isIncomplete() {
        return headerBinding == null || mainBinding == null;
    }

    /**
     * Does nothing while the owner has no host activity. For n tokens it lays out 2n + 1 children:
     * a leading spacer of width spacerWidth, then a box of width columnWidth with a spacer after
     * each. An empty list leaves the row empty.
     */
    public void populateHeaders(HeaderRow row, List<? extends Token> list, int columnWidth, int spacerWidth) {
        // removeAllViews comes after the host check, so without a host activity the old headers
        // stay in place.
        if (owner.getHostActivity() == null) return;
        ViewGroup viewGroup = row.container;
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        viewGroup.removeAllViews();
        int count = list.size();
        if (count > 0) {
            viewGroup.addView(ViewFactory.createPlaceholder(viewGroup.getContext()), new LinearLayout.LayoutParams(spacerWidth, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        for (int index = 0; index < count; index++) {
            Token t = list.get(index);
            TextView textView = (TextView) from.inflate(R.layout.variable_box, viewGroup, false);
            viewGroup.addView(textView, new LinearLayout.LayoutParams(columnWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
            // The label text is 70% of the settings word size, in raw pixels.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.getSettings().getWordSize() * 0.7f);
            textView.setContentDescription("HeaderColumn" + index);
            String label = t.displayName();
            if (t instanceof Variable) {
                Variable variable = (Variable) t;
                // A function variable shows its parameter, so a variable f with parameter x reads
                // f(x).
                if (variable.isFunctionVariable()) label = label + "(" + variable.getParamName() + ")";
            }
            textView.setText(label);
            viewGroup.addView(ViewFactory.createPlaceholder(viewGroup.getContext()), new LinearLayout.LayoutParams(spacerWidth, LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }

    public final void bindMatrix(ScrollController scrollController, SelectableDisplayView displayView) {
        ScrollUtils.scrollToViewWhenReady(scrollController, displayView);
    }

    @Override
    public void inflateView(LayoutInflater layoutInflater, ViewGroup parent) {
        // super runs first; the parent's existing children are then replaced by the inflated
        // layout at full size.
        super.inflateView(layoutInflater, parent);
        container = parent;
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_double_row_matrix, parent, false);
        parent.removeAllViews();
        parent.addView(inflate, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        ListeningScrollView headerScroll = inflate.findViewById(R.id.scrollview_actionbar);
        ViewGroup headerContainer = inflate.findViewById(R.id.action_bar);
        headerContainer.removeAllViews();
        // Top and bottom padding are zeroed; left and right padding are kept.
        headerContainer.setPadding(headerContainer.getPaddingLeft(), 0, headerContainer.getPaddingRight(), 0);

        MatrixTableLayout headerMatrix = inflate.findViewById(R.id.description);
        headerMatrix.setPadding(headerMatrix.getPaddingLeft(), 0, headerMatrix.getPaddingRight(), headerMatrix.getPaddingBottom());

        // The header scrolls through a pair of scroll views, one horizontal, while the main matrix
        // uses its vertical scroll view alone.
        ScrollPair headerScrollPair = new ScrollPair(
                inflate.findViewById(R.id.horizontalScrollView),
                headerScroll
        );
        headerMatrix.setScrollView(headerScrollPair);
        headerMatrix.setOnCellClickListener(this);

        SelectableDisplayView headerPanel = inflate.findViewById(R.id.headerDescription);
        headerBinding = new HeaderRow(headerContainer, headerMatrix, headerPanel, headerScrollPair);

        ViewGroup matrixContainer = inflate.findViewById(R.id.main_data);
        ListeningScrollView mainScroll = inflate.findViewById(R.id.scrollView);
        MatrixTableLayout mainMatrix = inflate.findViewById(R.id.data);
        mainMatrix.setScrollView(mainScroll);
        mainMatrix.setOnCellClickListener(this);

        // Each scroll view forwards its changes to the other, so scrolling either row moves both.
        headerScroll.setScrollChangeListener((x, y, ox, oy) -> syncScrollFromFirst(mainScroll, x, y, ox, oy));
        mainScroll.setScrollChangeListener((x, y, ox, oy) -> syncScrollFromSecond(headerScroll, x, y, ox, oy));

        SelectableDisplayView mainPanel = inflate.findViewById(R.id.mainDescription);
        mainBinding = new HeaderRow(matrixContainer, mainMatrix, mainPanel, mainScroll);

        // Registers both matrices with a row-height sync. The sync object is not stored in a
        // field.
        MatrixRowHeightSync matrixRowHeightSync = new MatrixRowHeightSync();
        matrixRowHeightSync.addMatrixView(mainBinding.matrix);
        matrixRowHeightSync.addMatrixView(headerBinding.matrix);

        titleText = inflate.findViewById(R.id.title_box);
        titleView = inflate.findViewById(R.id.title);
    }

    /**
     * Groups the views of one row: its label container, matrix, display panel and scroll
     * controller.
     */
    public static class HeaderRow {
        final ViewGroup container;
        final SelectableDisplayView panel;
        final ScrollController controller;
        final MatrixTableLayout matrix;

        public HeaderRow(ViewGroup viewGroup, MatrixTableLayout matrixTable, SelectableDisplayView displayView, ScrollController scrollController) {
            container = viewGroup;
            matrix = matrixTable;
            panel = displayView;
            controller = scrollController;
        }

        /**
         * Cells and text use 70% of textSize as a pixel size, the same ratio populateHeaders uses.
         * The panel may be null, in which case it is skipped.
         */
        public void applyTextSize(int textSize) {
            matrix.setCellTextSize(textSize);
            FormulaDisplayView displayView = panel;
            if (displayView != null) {
                displayView.setTextSize(textSize * 0.7f);
            }
            int childCount = container.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View childAt = container.getChildAt(index);
                // Only TextView children are resized; other children keep their size.
                if (childAt instanceof TextView) {
                    ((TextView) childAt).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 0.7f);
                }
            }
        }
    }

    /**
     * Pairs a HeaderRow with a point value.
     */
    public static class RowPair {
        final HeaderRow header;
        final qualatra.ui2.Point layout;

        public RowPair(HeaderRow headerRow, qualatra.ui2.Point point) {
            this.header = headerRow;
            this.layout = point;
        }
    }
}
