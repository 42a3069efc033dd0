package qualatra.calcview;

import android.content.Context;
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

/**
 * Two-row table screen: a header table and a main table whose vertical scrolling is kept in step.
 * Both bindings are null until inflateView runs.
 */
public abstract class PanelFragment extends qualatra.fragment2.BaseEditorControl implements MatrixTableLayout.OnCellClickListener {
    protected BaseVariable spec;
    protected TextView titleText;
    protected GestureDisplayView titleView;
    protected ViewGroup container;
    protected HeaderRow headerBinding;
    protected HeaderRow mainBinding;
    protected RowPair rowPair;

    public PanelFragment(DisplayFragment owner) {
        super(owner);
    }

    /**
     * Skips events that carry no movement. Once the target already sits at the mirrored position,
     * it reports no further change, which ends the back-and-forth between the two listeners.
     */
    private static void syncScrollFromFirst(ListeningScrollView source, int x, int y, int oldX, int oldY) {
        if (x != oldX || y != oldY) source.scrollTo(x, y);
    }

    private static void syncScrollFromSecond(ListeningScrollView source, int x, int y, int oldX, int oldY) {
        if (x != oldX || y != oldY) source.scrollTo(x, y);
    }

    @Override
    public abstract void onCellClick(MatrixTableLayout mo, CalculatorView calculatorView, TermList TermList, qualatra.ui2.Point point, boolean z);

    /**
     * Returns headerBinding only for its own matrix; any other matrix, even an unrelated one, maps
     * to mainBinding. Before inflation this is null.
     */
    public HeaderRow bindingFor(MatrixTableLayout mo) {
        HeaderRow fVar = headerBinding;
        if (fVar != null) {
            if (mo == fVar.matrix) return fVar;
            return mainBinding;
        }
        return null;
    }

    public final int getHeaderPadding(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.matrix_header_padding);
    }

    /**
     * Before a container is attached this falls back to 100 px. Example: width 1080 with 20 px
     * side padding gives 1040; four columns at 8 px header padding leave 1008; if 16dp is 48 px,
     * (1008 - 48) / 4 = 240, used only if above col_min_width.
     */
    public final int computeColumnWidth(Context context, int i) {
        if (container == null) return 100;
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.col_min_width);
        int width = (container.getWidth() - container.getPaddingLeft()) - container.getPaddingRight();
        int headerPadding = width - (getHeaderPadding(context) * i);
        int dp = UiUtils.dpToPx(context, 16.0f);
        // With zero columns there is nothing to divide by, so the minimum width is used.
        if (i > 0) {
            int i2 = (headerPadding - dp) / i;
            if (i2 > dimensionPixelSize) return i2;
        }
        return dimensionPixelSize;
    }

    /**
     * True until inflateView has built both rows.
     */
    public final boolean isIncomplete() {
        return headerBinding == null || mainBinding == null;
    }

    /**
     * Does nothing while the owner has no host activity. For n tokens it lays out 2n + 1 children:
     * a leading spacer of width i2, then a box of width i with a spacer after each. An empty list
     * leaves the row empty.
     */
    public void populateHeaders(HeaderRow fVar, List<? extends Token> list, int i, int i2) {
        if (owner.getHostActivity() == null) return;
        ViewGroup viewGroup = fVar.container;
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        viewGroup.removeAllViews();
        int min = list.size();
        if (min > 0) {
            viewGroup.addView(ViewFactory.createPlaceholder(viewGroup.getContext()), new LinearLayout.LayoutParams(i2, -1));
        }
        for (int i3 = 0; i3 < min; i3++) {
            Token t = list.get(i3);
            TextView textView = (TextView) from.inflate(R.layout.variable_box, viewGroup, false);
            viewGroup.addView(textView, new LinearLayout.LayoutParams(i, -2));
            // Size is in pixels, at 70% of the variable font size, matching applyTextSize.
            textView.setTextSize(0, owner.getSettings().getWordSize() * 0.7f);
            textView.setContentDescription("HeaderColumn" + i3);
            String w0 = t.displayName();
            if (t instanceof Variable) {
                Variable va = (Variable) t;
                // Function variables show their parameter, for example f(x).
                if (va.isFunctionVariable()) w0 = w0 + "(" + va.getParamName() + ")";
            }
            textView.setText(w0);
            viewGroup.addView(ViewFactory.createPlaceholder(viewGroup.getContext()), new LinearLayout.LayoutParams(i2, -1));
        }
    }

    public final void bindMatrix(ScrollController scrollController, SelectableDisplayView displayView) {
        ScrollUtils.scrollToViewWhenReady(scrollController, displayView);
    }

    @Override
    public void inflateView(LayoutInflater layoutInflater, ViewGroup zVar) {
        // Replaces everything in the given group with the double-row layout and keeps the group
        // for later width calculations.
        super.inflateView(layoutInflater, zVar);
        container = zVar;
        View inflate = LayoutInflater.from(zVar.getContext()).inflate(R.layout.fragment_double_row_matrix, zVar, false);
        zVar.removeAllViews();
        zVar.addView(inflate, new FrameLayout.LayoutParams(-1, -1));

        ListeningScrollView headerScroll = inflate.findViewById(R.id.scrollview_actionbar);
        ViewGroup headerContainer = inflate.findViewById(R.id.action_bar);
        headerContainer.removeAllViews();
        // Top and bottom padding are zeroed so the header row sits flush against the table.
        headerContainer.setPadding(headerContainer.getPaddingLeft(), 0, headerContainer.getPaddingRight(), 0);

        MatrixTableLayout headerMatrix = inflate.findViewById(R.id.description);
        headerMatrix.setPadding(headerMatrix.getPaddingLeft(), 0, headerMatrix.getPaddingRight(), headerMatrix.getPaddingBottom());

        // The header table needs both a horizontal and a vertical scroller. The main table gets
        // only the vertical one.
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

        // Each vertical scroller mirrors the other, so header and data rows stay aligned in both
        // directions.
        headerScroll.setScrollChangeListener((x, y, ox, oy) -> syncScrollFromFirst(mainScroll, x, y, ox, oy));
        mainScroll.setScrollChangeListener((x, y, ox, oy) -> syncScrollFromSecond(headerScroll, x, y, ox, oy));

        SelectableDisplayView mainPanel = inflate.findViewById(R.id.mainDescription);
        mainBinding = new HeaderRow(matrixContainer, mainMatrix, mainPanel, mainScroll);

        // Both tables are registered with one MatrixRowHeightSync so it can act on them together.
        MatrixRowHeightSync matrixRowHeightSync = new MatrixRowHeightSync();
        matrixRowHeightSync.addMatrixView(mainBinding.matrix);
        matrixRowHeightSync.addMatrixView(headerBinding.matrix);

        titleText = inflate.findViewById(R.id.title_box);
        titleView = inflate.findViewById(R.id.title);
    }

    public static class HeaderRow {
        final ViewGroup container;
        final SelectableDisplayView panel;
        final ScrollController controller;
        final MatrixTableLayout matrix;

        public HeaderRow(ViewGroup viewGroup, MatrixTableLayout sh, SelectableDisplayView displayView, ScrollController scrollController) {
            container = viewGroup;
            matrix = sh;
            panel = displayView;
            controller = scrollController;
        }

        /**
         * Cells and text use 70% of i as a pixel size, the same ratio populateHeaders uses. The
         * panel may be null, in which case it is skipped.
         */
        public void applyTextSize(int i) {
            matrix.setCellTextSize(i);
            FormulaDisplayView displayView = panel;
            if (displayView != null) {
                displayView.setTextSize(i * 0.7f);
            }
            int childCount = container.getChildCount();
            for (int i2 = 0; i2 < childCount; i2++) {
                View childAt = container.getChildAt(i2);
                if (childAt instanceof TextView) {
                    ((TextView) childAt).setTextSize(0, i * 0.7f);
                }
            }
        }
    }

    public static class RowPair {
        final HeaderRow header;
        final qualatra.ui2.Point layout;

        public RowPair(HeaderRow headerRow, qualatra.ui2.Point rVar) {
            this.header = headerRow;
            this.layout = rVar;
        }
    }
}
