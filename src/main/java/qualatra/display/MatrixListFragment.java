/*
 * Edits a set of single-row vectors shown side by side, each as a labelled column of cells with a
 * blank entry slot below it. setMatrices normalizes the vectors, and buildCells creates or reuses
 * one list entry view per vector, keeping cellViews index-aligned with matrices. The shared
 * selection pairs a CellViews with a Point whose x is -1 for the label, a cell index, or the
 * grid's row count for the entry slot. The move, select and click handlers rewrite that selection
 * and bindDisplay shows the matching expression. showResult, insertDefault and confirmEdit change
 * the selected vector and, depending on autoFill and active, the other vectors at the same index.
 */
package qualatra.display;

import android.annotation.SuppressLint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import qualatra.ui.DisplayHost;
import qualatra.matrix3.CellDataSource;
import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.collect.Tuple;
import qualatra.controller.EditorController;
import qualatra.feedback.ErrorFeedback;
import qualatra.ui2.Point;
import qualatra.text.Colors;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.matrix.MatrixFactory;
import qualatra.result2.Result;
import qualatra.result2.MatrixResult;
import qualatra.view2.ScrollController;
import qualatra.view2.ScrollPair;
import qualatra.graphing.CalculatorSettings;
import qualatra.token2.ParsedToken;
import qualatra.token2.Token;
import qualatra.common.UiUtils;
import qualatra.calc.vars.TiVariables;
import qualatra.token3.VectorToken;
import qualatra.calc.view.CalculatorView;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.view.display.FormulaDisplayView;
import free.scientific.calculator.t36.ti36.pro.view.display.GestureDisplayView;
import free.scientific.calculator.t36.ti36.pro.view.display.SelectableDisplayView;
import free.scientific.calculator.t36.ti36.pro.view.matrix.MatrixTableLayout;
import free.scientific.calculator.t36.ti36.pro.view.viewgroup.ScrollUtils;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.function.Function;

public class MatrixListFragment extends EditorFragmentBase implements MatrixTableLayout.OnCellClickListener, EditorController {
  public LinearLayout listContainer;
  public TextView titleView;
  public TextView resultView;
  public GestureDisplayView display;
  /**
   * Vectors being edited, each kept at one row; position i matches position i of cellViews.
   */
  public final List<VectorToken> matrices = new ArrayList<>();
  /**
   * One entry per vector, rebuilt by buildCells; the selection holds these objects, and they are
   * looked up by identity.
   */
  public final ArrayList<CellViews> cellViews = new ArrayList<>();
  public final CellDataSource cellPool = new CellDataSource();
  /**
   * Null until something is selected; x = -1 means the label, 0..rowSize-1 a cell, rowSize the
   * entry slot; y is always 0.
   */
  public Tuple<CellViews, Point> selection;
  /**
   * Gates trimOthers, so deleting a cell shortens the other vectors only while this is true.
   */
  public boolean active = false;
  /**
   * Together with a non-null cellSupplier, lets propagateInsert pad the other vectors.
   */
  public boolean autoFill = false;
  /**
   * Read by moveUp to decide whether going up from the first cell or an empty grid lands on the
   * label.
   */
  public boolean wrapAround = true;
  public Function<AbstractMatrixToken, TermList> cellSupplier;
  public ScrollController scrollHelper;

  public MatrixListFragment(DisplayHost fragment) {
    super(fragment);
  }

  @Override
  public void setWrapAround(boolean wrapAround) {
    this.wrapAround = wrapAround;
  }

  /**
   * Empties every vector to one row with zero columns, redraws each grid, then selects the first
   * vector again.
   */
  @Override
  public void resetAll() {
    for (int i = 0; i < this.matrices.size(); i++) {
      this.matrices.get(i).getValue().resize(1, 0);
      refreshCellMatrix(i);
    }
    selectFirst();
  }

  /**
   * Needs onCreateViews to have run, because listContainer and scrollHelper come from there; it
   * returns early if the container is missing.
   */
  public final void buildCells() {
    if (this.listContainer == null) {
      return;
    }
    int dpToPx = UiUtils.dpToPx(this.listContainer.getContext(), 100.0f);
    int displayWidth = this.host.getDisplayWidth();
    int dpToPx2 = UiUtils.dpToPx(this.listContainer.getContext(), 20.0f);
    // Column width is a third of the display width minus 20dp, but never below 100dp; at density 3
    // a 1080px display gives (1080-60)/3 = 340px, while a 720px display gives 220px and is raised
    // to 300px.
    int i = (displayWidth - dpToPx2) / 3;
    if (i <= dpToPx) {
      i = dpToPx;
    }
    LayoutInflater from = LayoutInflater.from(this.listContainer.getContext());
    // Pool and cell list are reset before the loop re-registers every grid, so neither keeps views
    // from an earlier build.
    this.cellPool.clearViews();
    this.cellViews.clear();
    this.cellViews.ensureCapacity(this.matrices.size());
    for (int i2 = 0; i2 < this.matrices.size(); i2++) {
      final AbstractMatrixToken abstractMatrixToken = this.matrices.get(i2);
      View view = null;
      // Reuses existing child views by position and inflates only the missing ones; listeners and
      // content are set again on each reuse.
      if (i2 >= this.listContainer.getChildCount()) {
        view = from.inflate(R.layout.editor_list_entry, (ViewGroup) this.listContainer, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        this.listContainer.addView(view, layoutParams);
      } else {
        View childAt = this.listContainer.getChildAt(i2);
        view = childAt;
      }
      // Each entry gets a random, nearly transparent tint (alpha 20), so colours change on every
      // rebuild.
      Random random = new Random();
      int nextInt = random.nextInt(256);
      view.setBackgroundColor(Colors.argb(20, nextInt, random.nextInt(256), random.nextInt(256)));
      TextView textView = (TextView) view.findViewById(R.id.editorListName);
      textView.setMinimumWidth(i);
      textView.setWidth(i);
      textView.getLayoutParams().width = i;
      textView.setBackground(SelectableDisplayView.createSelectorBackground(this.host.getContext(), textView.getBackground()));
      textView.setText(abstractMatrixToken.getSymbol());
      // Labels and entry slots use 70% of the word size, the same factor applyTextSize applies
      // later.
      textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.host.getSettingsStore().getWordSize() * 0.7f);
      textView.setContentDescription("listName" + i2);
      MatrixTableLayout matrixTableLayout = (MatrixTableLayout) view.findViewById(R.id.editorListContent);
      matrixTableLayout.setColumnWidth(i);
      matrixTableLayout.setOnCellClickListener(this);
      matrixTableLayout.setScrollView(this.scrollHelper);
      matrixTableLayout.setContentDescription("listContent" + i2);
      SelectableDisplayView selectableDisplayView = (SelectableDisplayView) view.findViewById(R.id.editorListEntry);
      selectableDisplayView.setMinimumWidth(i);
      selectableDisplayView.getLayoutParams().width = i;
      // The entry slot shows a line of underscores as a blank placeholder.
      selectableDisplayView.showExpression(new TermList(new Token[]{new ParsedToken("________________")}));
      selectableDisplayView.setTextSize(this.host.getSettingsStore().getWordSize() * 0.7f);
      selectableDisplayView.setContentDescription("lastEntry" + i2);
      // The vector's single row is turned on its side into a one-column grid through ColumnMatrix;
      // a vector with no rows leaves the grid as it was.
      if (abstractMatrixToken.getRowCount() >= 1) {
        matrixTableLayout.setMatrix(new ColumnMatrix(abstractMatrixToken.getRow(0)));
      }
      // The listeners below capture this object, so a click finds its vector with indexOfCellViews
      // even after the views are reused.
      final CellViews cellViews = new CellViews(matrixTableLayout, selectableDisplayView, textView);
      this.cellViews.add(cellViews);
      selectableDisplayView.setOnClickListener(new android.view.View.OnClickListener() {
        @Override
        public void onClick(View view2) {
          MatrixListFragment.this.selectMatrix(cellViews);
        }
      });
      textView.setOnClickListener(new android.view.View.OnClickListener() {
        @Override
        public void onClick(View view2) {
          MatrixListFragment.this.selectLabel(cellViews);
        }
      });
      this.cellPool.registerView(matrixTableLayout);
    }
    // Removes child views left over from a build with more vectors, so view position i still
    // matches vector i.
    if (this.matrices.size() < this.listContainer.getChildCount()) {
      LinearLayout linearLayout = this.listContainer;
      linearLayout.removeViews(this.matrices.size(), linearLayout.getChildCount() - this.matrices.size());
    }
  }

  /**
   * Turns off the highlight on all three views of the selected vector; a null selection is
   * ignored.
   */
  public final void clearSelection(Tuple<CellViews, Point> tuple) {
    if (tuple != null) {
      CellViews.getMatrixView(tuple.first).setSelected(false);
      CellViews.getDisplayView(tuple.first).setSelected(false);
      CellViews.getLabel(tuple.first).setSelected(false);
    }
  }

  /**
   * Linear identity search; returns -1 for an object from an earlier build, which later get(index)
   * calls reject with an exception.
   */
  public final int indexOfCellViews(CellViews cellViews) {
    for (int i = 0; i < this.cellViews.size(); i++) {
      if (this.cellViews.get(i) == cellViews) {
        return i;
      }
    }
    return -1;
  }

  public final int indexOfMatrixGrid(MatrixTableLayout matrixTableLayout) {
    for (int i = 0; i < this.cellViews.size(); i++) {
      if (CellViews.getMatrixView(this.cellViews.get(i)) == matrixTableLayout) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Wraps the live row in a new ColumnMatrix, so the grid reflects edits made to the vector since
   * the last call.
   */
  public final void refreshCellMatrix(int index) {
    AbstractMatrixToken abstractMatrixToken = this.matrices.get(index);
    if (abstractMatrixToken.getRowCount() > 0) {
      CellViews.getMatrixView(this.cellViews.get(index)).setMatrix(new ColumnMatrix(abstractMatrixToken.getRow(0)));
    }
  }

  /**
   * True when the selection points at the entry slot, meaning x is at or past the grid's row
   * count.
   */
  public final boolean isRowOutOfRange(Tuple<CellViews, Point> tuple) {
    return tuple.second.x >= CellViews.getMatrixView(tuple.first).getRowSize();
  }

  public final boolean isLabelSelected(Tuple<CellViews, Point> tuple) {
    return tuple.second.x < 0;
  }

  /**
   * Only acts while active. Removes `column` from every other vector long enough to have it,
   * keeping lengths aligned after a delete.
   */
  public final void trimOthers(int index, int column) {
    if (!this.active) {
      return;
    }
    for (int other = 0; other < this.matrices.size(); other++) {
      if (other != index) {
        AbstractMatrixToken abstractMatrixToken = this.matrices.get(other);
        if (abstractMatrixToken.getColumnCount() > column) {
          abstractMatrixToken.getValue().removeColumn(column);
          refreshCellMatrix(other);
        }
      }
    }
  }

  /**
   * Only with autoFill and a supplier. Pads every other vector at `column` until it is at least as
   * long as vector `index`. For example, with 5 cells against 3, two supplied cells are inserted.
   */
  public final void propagateInsert(int index, int column) {
    if (this.autoFill && this.cellSupplier != null) {
      AbstractMatrixToken abstractMatrixToken = this.matrices.get(index);
      for (int other = 0; other < this.matrices.size(); other++) {
        if (other != index) {
          AbstractMatrixToken abstractMatrixToken2 = this.matrices.get(other);
          while (abstractMatrixToken.getColumnCount() > abstractMatrixToken2.getColumnCount()) {
            abstractMatrixToken2.getValue().insertColumn(column, new TermList[]{this.cellSupplier.apply(abstractMatrixToken2)});
            refreshCellMatrix(other);
          }
        }
      }
    }
  }

  public final void scrollToView(View view) {
    ScrollUtils.scrollToViewWhenReady(this.scrollHelper, view);
  }

  /**
   * Clears the old highlight, then picks a target: null point gives the whole grid if it has
   * cells, x < 0 the label, an in-range x that cell, anything else the entry slot. For a cell
   * target this method highlights the grid but does not assign selection; of the methods here,
   * only onCellClick stores a cell index.
   */
  public final void selectCell(CellViews cellViews, Point point) {
    Tuple<CellViews, Point> tuple = this.selection;
    if (tuple != null) {
      clearSelection(tuple);
    }
    if (point != null) {
      MatrixTableLayout matrixView = CellViews.getMatrixView(cellViews);
      int i = point.x;
      if (i < 0) {
        selectLabel(cellViews);
        return;
      } else if (i < matrixView.getRowSize()) {
        matrixView.setSelected(point.x, 0);
        return;
      }
    } else if (!CellViews.getMatrixView(cellViews).isMatrixEmpty()) {
      CellViews.getMatrixView(cellViews).setSelected(true);
      return;
    }
    selectMatrix(cellViews);
  }

  /**
   * Selects the entry slot by storing x = current row count, one past the last cell, so the title
   * shows the next position; the expression display is cleared.
   */
  public final void selectMatrix(CellViews cellViews) {
    clearSelection(this.selection);
    CellViews.getDisplayView(cellViews).setSelected(true);
    int rowSize = CellViews.getMatrixView(cellViews).getRowSize();
    this.selection = new Tuple<>(cellViews, new Point(rowSize, 0));
    bindDisplay(this.display, new TermList(), Mode.VIEWING);
    scrollToView(CellViews.getDisplayView(cellViews));
    updateTitle();
  }

  /**
   * Returns false only when no vectors are built; otherwise it highlights the first grid, or its
   * entry slot if the grid is empty.
   */
  public final boolean selectFirst() {
    if (!this.cellViews.isEmpty()) {
      CellViews cellViews = this.cellViews.get(0);
      if (!CellViews.getMatrixView(cellViews).isMatrixEmpty()) {
        CellViews.getMatrixView(cellViews).setSelected(true);
      } else {
        selectMatrix(cellViews);
      }
      return true;
    }
    return false;
  }

  /**
   * Stores x = -1 and shows a copy of the whole vector, so editing the display cannot change the
   * stored vector.
   */
  public final void selectLabel(CellViews cellViews) {
    clearSelection(this.selection);
    int indexOfCellViews = indexOfCellViews(cellViews);
    AbstractMatrixToken abstractMatrixToken = this.matrices.get(indexOfCellViews);
    CellViews.getLabel(cellViews).setSelected(true);
    this.selection = new Tuple<>(cellViews, new Point(-1, 0));
    bindDisplay(this.display, new TermList(new Token[]{MatrixFactory.wrapValue(abstractMatrixToken.getValue().copy())}), Mode.VIEWING);
    scrollToView(CellViews.getLabel(cellViews));
    updateTitle();
  }

  @SuppressLint({"WrongConstant"})
  public final void updateTitle() {
    Tuple<CellViews, Point> tuple = this.selection;
    if (tuple == null) {
      return;
    }
    AbstractMatrixToken abstractMatrixToken = this.matrices.get(indexOfCellViews(tuple.first));
    TextView textView = this.titleView;
    StringBuilder sb = new StringBuilder();
    sb.append(abstractMatrixToken.getSymbol());
    sb.append(this.selection.second.x < 0 ? "=" : "(" + (this.selection.second.x + 1) + ")=");
    textView.setText(sb.toString());
    this.resultView.setVisibility(this.selection.second.x < 0 ? 0 : 8);
  }

  @Override
  public void setCellSupplier(Function<AbstractMatrixToken, TermList> function) {
    this.cellSupplier = function;
  }

  @Override
  public boolean moveUp() {
    Tuple<CellViews, Point> tuple = this.selection;
    if (tuple != null) {
      CellViews cellViews = tuple.first;
      MatrixTableLayout matrixView = CellViews.getMatrixView(cellViews);
      Point point = this.selection.second;
      if (!isLabelSelected(this.selection)) {
        if (isRowOutOfRange(this.selection)) {
          if (!matrixView.isMatrixEmpty()) {
            matrixView.setSelected(matrixView.getRowSize() - 1, 0);
            return true;
          }
          if (this.wrapAround) {
            selectLabel(cellViews);
            return true;
          }
        } else {
          int i = point.x - 1;
          if (i != -1) {
            if (i < matrixView.getRowSize() && i >= 0) {
              matrixView.setSelected(i, 0);
            }
            return true;
          }
          if (this.wrapAround) {
            selectLabel(cellViews);
            return true;
          }
        }
      }
      selectMatrix(cellViews);
      return true;
    }
    return selectFirst();
  }

  @Override
  public boolean moveDown() {
    Tuple<CellViews, Point> tuple = this.selection;
    if (tuple != null) {
      CellViews cellViews = tuple.first;
      MatrixTableLayout matrixView = CellViews.getMatrixView(cellViews);
      Point point = this.selection.second;
      if (isLabelSelected(this.selection)) {
        if (!matrixView.isMatrixEmpty()) {
          matrixView.setSelected(0, 0);
          return true;
        }
      } else if (isRowOutOfRange(this.selection)) {
        if (!matrixView.isMatrixEmpty()) {
          matrixView.setSelected(0, 0);
        }
        return true;
      } else {
        int i = point.x + 1;
        if (i != matrixView.getRowSize()) {
          if (i < matrixView.getRowSize() && i >= 0) {
            matrixView.setSelected(i, 0);
          }
          return true;
        }
      }
      selectMatrix(cellViews);
      return true;
    }
    return selectFirst();
  }

  @Override
  public boolean moveLeft() {
    Tuple<CellViews, Point> tuple = this.selection;
    if (tuple != null) {
      Point point = tuple.second;
      int indexOfCellViews = indexOfCellViews(tuple.first) - 1;
      if (indexOfCellViews >= 0) {
        CellViews cellViews = this.cellViews.get(indexOfCellViews);
        if (isLabelSelected(this.selection)) {
          selectLabel(cellViews);
        } else {
          selectCell(cellViews, point);
        }
      }
      return true;
    }
    return selectFirst();
  }

  /**
   * Same as `moveLeft`, towards the next vector.
   */
  @Override
  public boolean moveRight() {
    Tuple<CellViews, Point> tuple = this.selection;
    if (tuple != null) {
      Point point = tuple.second;
      int indexOfCellViews = indexOfCellViews(tuple.first) + 1;
      if (indexOfCellViews < this.cellViews.size()) {
        CellViews cellViews = this.cellViews.get(indexOfCellViews);
        if (isLabelSelected(this.selection)) {
          selectLabel(cellViews);
        } else {
          selectCell(cellViews, point);
        }
      }
      return true;
    }
    return selectFirst();
  }

  @Override
  public void insertDefault() {
    Tuple<CellViews, Point> tuple = this.selection;
    if (tuple == null) {
      return;
    }
    int indexOfCellViews = indexOfCellViews(tuple.first);
    if (!isLabelSelected(this.selection) && !isRowOutOfRange(this.selection)) {
      Point point = this.selection.second;
      AbstractMatrixToken abstractMatrixToken = this.matrices.get(indexOfCellViews);
      int i = point.x;
      if (i < 0 || i >= abstractMatrixToken.getColumnCount()) {
        return;
      }
      TermList apply = this.cellSupplier != null ? this.cellSupplier.apply(abstractMatrixToken) : new TermList();
      abstractMatrixToken.getValue().insertColumn(point.x, new TermList[]{apply});
      refreshCellMatrix(indexOfCellViews);
      propagateInsert(indexOfCellViews, point.x);
      selectCell(this.selection.first, point);
      return;
    }
    ErrorFeedback.signal();
  }

  @Override
  public synchronized void setMatrices(List<VectorToken> list) {
    this.matrices.clear();
    for (VectorToken vectorToken : list) {
      if (vectorToken.getRowCount() != 1) {
        vectorToken.getValue().resize(1, vectorToken.getColumnCount());
      }
      if (vectorToken.getColumnCount() <= 99) {
        this.matrices.add(vectorToken);
      }
    }
    if (this.matrices.isEmpty()) {
      this.matrices.add(TiVariables.createVector("PseudoList"));
    }
    if (isResumed()) {
      buildCells();
      selectFirst();
    }
  }

  @Override
  public boolean showResult(Result result) {
    Tuple<CellViews, Point> tuple = this.selection;
    if (tuple == null) {
      return true;
    }
    final int indexOfCellViews = indexOfCellViews(tuple.first);
    AbstractMatrixToken abstractMatrixToken = this.matrices.get(indexOfCellViews);
    // The vector is brought back to one row before any index into row 0 is used.
    if (abstractMatrixToken.getRowCount() != 1) {
      abstractMatrixToken.getValue().resize(1, abstractMatrixToken.getColumnCount());
    }
    if (isLabelSelected(this.selection)) {
      if (result instanceof MatrixResult) {
        abstractMatrixToken.setValue(((MatrixResult) result).getMatrix().getValue().copy());
        abstractMatrixToken.getValue().resize(1, abstractMatrixToken.getColumnCount());
      } else {
        return true;
      }
    } else if (isRowOutOfRange(this.selection)) {
      TermList deepCopy = result.getExpression().deepCopy();
      int width = abstractMatrixToken.getValue().width();
      // Appends at the current width, for example width 4 puts the new cell at index 4 and lets
      // propagateInsert pad the other vectors to five cells.
      abstractMatrixToken.getValue().insertColumn(width, new TermList[]{deepCopy});
      refreshCellMatrix(indexOfCellViews);
      propagateInsert(indexOfCellViews, width);
      // Scrolls to the entry slot again after 300 ms so it stays in view as the column grows; the
      // vector is captured by index, not by its views.
      CellViews.getDisplayView(this.cellViews.get(indexOfCellViews)).postDelayed(new Runnable() {
        @Override
        public void run() {
          MatrixListFragment matrixListFragment = MatrixListFragment.this;
          matrixListFragment.scrollToView(CellViews.getDisplayView(matrixListFragment.cellViews.get(indexOfCellViews)));
        }
      }, 300L);
      return true;
    } else {
      Tuple<CellViews, Point> tuple2 = this.selection;
      CellViews cellViews = tuple2.first;
      Point point = tuple2.second;
      MatrixTableLayout matrixView = CellViews.getMatrixView(cellViews);
      TermList deepCopy2 = result.getExpression().deepCopy();
      int i = point.x;
      if (i < 0 || i >= matrixView.getRowSize()) {
        return true;
      }
      abstractMatrixToken.getValue().setCell(0, point.x, deepCopy2);
    }
    refreshCellMatrix(indexOfCellViews);
    return true;
  }

  @Override
  public boolean acceptExpression(TermList termList) {
    return true;
  }

  @Override
  public void onCellClick(MatrixTableLayout matrixTableLayout, CalculatorView calculatorView, TermList termList, Point point, boolean z) {
    Tuple<CellViews, Point> tuple = this.selection;
    if (tuple != null) {
      if (CellViews.getMatrixView(tuple.first) == matrixTableLayout) {
        CellViews.getDisplayView(this.selection.first).setSelected(false);
        CellViews.getLabel(this.selection.first).setSelected(false);
      } else {
        clearSelection(this.selection);
      }
    }
    int indexOfMatrixGrid = indexOfMatrixGrid(matrixTableLayout);
    this.selection = new Tuple<>(this.cellViews.get(indexOfMatrixGrid), point);
    TermList deepCopy = termList.deepCopy();
    bindDisplay(this.display, deepCopy, Mode.VIEWING);
    updateTitle();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    FormulaDisplayView formulaDisplayView = this.display;
    if (formulaDisplayView != null) {
      formulaDisplayView.clearDisplay();
    }
  }

  @Override
  public void onCreateViews(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    super.onCreateViews(layoutInflater, viewGroup);
    this.listContainer = (LinearLayout) viewGroup.findViewById(R.id.editorListContainer);
    GestureDisplayView gestureDisplayView = (GestureDisplayView) viewGroup.findViewById(R.id.editorViewExpression);
    this.display = gestureDisplayView;
    gestureDisplayView.setScrollView((ScrollController) viewGroup.findViewById(R.id.editorViewExpressionScroll));
    this.titleView = (TextView) viewGroup.findViewById(R.id.editorViewTitle);
    this.resultView = (TextView) viewGroup.findViewById(R.id.editorViewResult);
    this.scrollHelper = new ScrollPair((HorizontalScrollView) viewGroup.findViewById(R.id.editorListScroll),
        (ScrollView) viewGroup.findViewById(R.id.editorListScrollY));
  }

  @Override
  public void applyTextSize(CalculatorSettings calculatorSettings) {
    super.applyTextSize(calculatorSettings);
    int wordSize = calculatorSettings.getWordSize();
    this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, wordSize);
    this.display.setTextSize(wordSize);
    Iterator<CellViews> it = this.cellViews.iterator();
    while (it.hasNext()) {
      CellViews next = it.next();
      CellViews.getLabel(next).setTextSize(TypedValue.COMPLEX_UNIT_PX, wordSize * 0.7f);
      CellViews.getMatrixView(next).setCellTextSize(wordSize);
      CellViews.getDisplayView(next).setTextSize(wordSize * 0.7f);
    }
  }

  @Override
  public void onEvaluated() {
    Tuple<CellViews, Point> tuple = this.selection;
    if (tuple != null) {
      CellViews cellViews = tuple.first;
      MatrixTableLayout matrixView = CellViews.getMatrixView(cellViews);
      if (isLabelSelected(this.selection)) {
        if (!matrixView.isMatrixEmpty()) {
          matrixView.setSelected(0, 0);
          return;
        }
      } else if (isRowOutOfRange(this.selection)) {
        cellViews = this.selection.first;
      } else {
        int i = this.selection.second.x + 1;
        if (i >= 0 && i < matrixView.getRowSize()) {
          matrixView.setSelected(i, 0);
          return;
        }
      }
      selectMatrix(cellViews);
      return;
    }
    selectFirst();
  }

  @Override
  public void setActive(boolean active) {
    this.active = active;
  }

  @Override
  public void onResume() {
    super.onResume();
    buildCells();
    this.host.attachPrimaryInput(this.display);
    this.host.detachPrimaryInput(null);
    selectFirst();
  }

  @Override
  public void confirmEdit() {
    Tuple<CellViews, Point> tuple = this.selection;
    if (tuple == null) {
      return;
    }
    int indexOfCellViews = indexOfCellViews(tuple.first);
    if (isLabelSelected(this.selection)) {
      this.matrices.get(indexOfCellViews).getValue().resize(1, 0);
      refreshCellMatrix(indexOfCellViews);
      selectMatrix(this.selection.first);
    } else if (!isRowOutOfRange(this.selection)) {
      Point point = this.selection.second;
      AbstractMatrixToken abstractMatrixToken2 = this.matrices.get(indexOfCellViews);
      int i = point.x;
      if (i >= 0 && i < abstractMatrixToken2.getColumnCount()) {
        abstractMatrixToken2.getValue().removeColumn(point.x);
        refreshCellMatrix(indexOfCellViews);
        selectCell(this.selection.first, point);
      }
      trimOthers(indexOfCellViews, point.x);
    }
  }

  @Override
  public void setAutoFill(boolean autoFill) {
    this.autoFill = autoFill;
  }

  /**
   * Groups the grid, entry slot and label built for one vector, and reaches them through static
   * getters.
   */
  public static class CellViews {
    public final MatrixTableLayout matrixView;
    public final GestureDisplayView displayView;
    public final TextView labelView;

    public CellViews(MatrixTableLayout matrixTableLayout, GestureDisplayView gestureDisplayView, TextView textView) {
      this.matrixView = matrixTableLayout;
      this.displayView = gestureDisplayView;
      this.labelView = textView;
    }

    public static TextView getLabel(CellViews cellViews) {
      return cellViews.labelView;
    }

    public static MatrixTableLayout getMatrixView(CellViews cellViews) {
      return cellViews.matrixView;
    }

    public static GestureDisplayView getDisplayView(CellViews cellViews) {
      return cellViews.displayView;
    }
  }

  /** Presents a single list as a matrix with one column. */
  public static class ColumnMatrix extends CellMatrix {
    public final TermList[] cells;

    public ColumnMatrix(TermList[] termListArr) {
      super(termListArr.length, 1);
      this.cells = termListArr;
    }

    @Override
    public TermList getCell(int i, int i2) {
      return this.cells[i];
    }

    @Override
    public TermList[] getRow(int i) {
      return new TermList[]{this.cells[i]};
    }

    @Override
    public TermList[][] getCellArray() {
      TermList[][] termListArr = (TermList[][]) Array.newInstance(TermList.class, this.cells.length, 1);
      int i = 0;
      while (true) {
        TermList[] termListArr2 = this.cells;
        if (i < termListArr2.length) {
          termListArr[i] = new TermList[]{termListArr2[i]};
          i++;
        } else {
          return termListArr;
        }
      }
    }
  }
}
