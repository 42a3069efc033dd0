/*
 * Handles key presses for the home calculator keyboard. Clicks and long clicks first pass through
 * handleViewClick, which after an evaluated result may clear the expression or reset the cursor
 * mode. They then go to the key's own command or to the superclass, and always end with reset().
 * Menu keys build a fresh menu object over the shared presenter and mostly disable the pressed
 * view briefly; panel and animation requests reach the presenter only when it implements
 * ResultCallback. The alphaPending flag is flipped by toggleAlpha and cleared by resetToggles;
 * while set, it makes the next appendToken insert a variable's stored tokens, and
 * applyModifierState copies it into the view state.
 */
package qualatra.callbacks;

import free.scientific.calculator.t36.ti36.pro.R;
import android.annotation.SuppressLint;
import android.view.View;

import qualatra.annotation.ExampleTag;
import qualatra.calculator.ResultCallback;
import qualatra.calculator.Screen;
import qualatra.common.UiUtils;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.SpecialSymbols;
import qualatra.functional.ViewHandler;
import qualatra.functions2.FunctionFactory;
import qualatra.multibutton.ButtonMode;
import qualatra.multibutton.MultiButtonView;
import qualatra.plot2.CalcMode;
import qualatra.keyboard.KeyboardHost;
import qualatra.menu7.AngleModeMenu;
import qualatra.menu7.CatalogAggregator;
import qualatra.menu7.DistributionMenu;
import qualatra.menu7.FunctionMenu;
import qualatra.menu7.ListMenu;
import qualatra.menu7.MathMenu;
import qualatra.menu7.MemoryMenu;
import qualatra.menu7.PredicateCatalog;
import qualatra.menu7.StatsCatalog;
import qualatra.menu7.StatsMenu;
import qualatra.menu7.VectorMatrixMenu;
import qualatra.modes.Mode;
import qualatra.modes.ModeRegistry;
import qualatra.operator.OperatorFactory2;
import qualatra.rule.BracketToken;
import qualatra.rule.BracketFactory;
import qualatra.state.ViewState;
import qualatra.token2.Token;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class HomeKeyListener extends Ti84KeyboardListener implements SecondaryViewCallbacks {

    /**
     * Recall flag shared by toggleAlpha, appendToken, resetToggles and applyModifierState; it is
     * consumed by the next appended token.
     */
    private final AtomicBoolean alphaPending = new AtomicBoolean(false);

    /**
     * After a result is shown, clears the expression or resets the cursor mode
     * for certain keys. Never consumes the click.
     */
    private boolean handleViewClick(View view) {
        // Outside an evaluated result nothing here changes the entry.
        if (isEvalResult()) {

            // On the home screen, the unshifted keys listed in isShortcutKey start a new entry, so
            // the old expression is wiped first.
            if (isShortcutKey(view.getId())) {
                clearExpression();
            }
            // clearsEntryFor may itself clear the expression in editor views before returning
            // true.
            if (clearsEntryFor(view)) {
                resetCursorMode();
            }
        }
        return false;
    }

    @ExampleTag(category = "Using Viewing-Context Keys", chapter = "Chapter 10. Matrices", path = "tihelp/PDFtoJPG.me-154.jpg")
    @SuppressLint("NonConstantResourceId")
    private boolean clearsEntryFor(View view) {
        // These keys return false before any clearing, so both the entry and the cursor mode stay
        // as they are.
        switch (view.getId()) {
            case R.id.x2:
            case R.id.divideBut:
            case R.id.xXvar:
            case R.id.loggab:
            case R.id.plus:
            case R.id.to:
                return false;
        }

        if (isSplitTableAuto() && view.getId() == R.id.alpha) {
            return false;
        }
        // In the matrix or system editor and in the split list or table views the entry is cleared
        // here, with two exceptions. A point key pressed with shift and alpha both off keeps the
        // entry, and so does xtoT in a split list or table.
        if (isMatrixOrSystemEditor() || isSplitListOrTable()) {
            if (view.getId() == R.id.pointBut && !isShiftMode() && !isAlphaMode()) {
                return false;
            }
            if (isSplitListOrTable() && view.getId() == R.id.xtoT) {
                return false;
            }
            // Clearing happens inside this check, so a call has a side effect even though it only
            // returns a flag.
            expression.clear();
            display.setCursorIndex(0);
        }
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    private boolean isShortcutKey(int id) {
        // Shortcut clearing applies only on the home screen.
        if (!(getDisplay().getScreen() == Screen.HOME)) {
            return false;
        }
        switch (id) {
            case R.id.ln:
            case R.id.squareBut:
            case R.id.trigIn:
            case R.id.enterBut:
            case R.id.alpha:
                // With shift on, these keys are not shortcuts, so the expression is kept.
                return !isShiftMode();
            default:
                return false;
        }
    }

    @ExampleTag(description = "Alpha [F2]: open FUNC shortcut menu")
    @Override
    public void functionTwo(View view) {
        // Page 1 holds the FUNC entries; page 0 holds FRAC and page 2 is opened by functionFour.
        new FunctionMenu(presenter).showPage(this, view, 1);
        UiUtils.disableTemporarily(view);
    }

    /** The TI-84's ALPHA FUNC (F2, on WINDOW), which its binder calls as openMenu. */
    @Override
    public boolean openMenu(View view) {
        // Delegates to the F2 handler and never consumes the event.
        functionTwo(view);
        return false;
    }

    @Override
    public void selectView(View view) {
        new StatsMenu(presenter).show(this, view);
        UiUtils.disableTemporarily(view);
    }

    @Override
    public void animateView(View view) {
        UiUtils.disableTemporarily(view);
        // A presenter that does not implement ResultCallback gets no request, and the key only
        // disables itself briefly.
        if (presenter instanceof ResultCallback) {
            ((ResultCallback) presenter).onAnimateRequested();
        }
    }

    @ExampleTag(description = "Alpha [F1]: open FRAC shortcut menu")
    @Override
    public void functionOne(View view) {
        new FunctionMenu(presenter).showPage(this, view, 0);
        UiUtils.disableTemporarily(view);
    }

    @Override
    public void unbindView(View view) {

        UiUtils.disableTemporarily(view);
        if (presenter instanceof ResultCallback) {
            ((ResultCallback) presenter).onUnbindRequested();
        }
    }

    @Override
    public boolean isDraggable(View view) {
        // In the variables editor the presenter handles the drag; elsewhere the superclass result
        // is discarded, and this always reports false.
        if (isVariablesEditor()) {
            ((ResultCallback) presenter).onDragRequested();
        } else {
            super.isDraggable(view);
        }
        return false;
    }

    @Override
    public void closeList() {
        // Goes through this class's appendToken, so a pending recall is also cleared by the
        // closing bracket.
        appendToken(BracketFactory.newListCloseNamed("]"));
    }

    @ExampleTag
    @Override
    public void onSwipe(View view) {

        UiUtils.disableTemporarily(view);
        if (presenter instanceof ResultCallback) {
            ((ResultCallback) presenter).onSwipeRequested(null);
        }
    }

    @Override
    public boolean isAnimating() {
        // The document's graphing mode picks the variable to insert: FUNCTION gives X, SEQUENCE n,
        // POLAR and PARAMETRIC T. Any other mode inserts nothing, and every path returns false.
        CalcMode mode = presenter.getDocumentStore().getItemType();
        BaseVariable v;
        switch (mode) {
            case FUNCTION:
                v = SpecialSymbols.variableX();
                break;
            case SEQUENCE:
                v = SpecialSymbols.variableN();
                break;
            case POLAR:
            case PARAMETRIC:
                v = SpecialSymbols.variableT();
                break;
            default:
                return false;
        }
        appendToken(v);
        return false;
    }

    @Override
    public boolean toggleAlpha() {
        // Flips rather than sets, so a second press cancels a pending recall.
        alphaPending.set(!alphaPending.get());
        reset();
        return false;
    }

    @ExampleTag
    @Override
    public boolean handleLongClick(View view, ViewHandler<Boolean, KeyboardHost> handler) {
        if (handleViewClick(view)) {
            reset();
            return true;
        }
        // An unhandled long click drops the shift and alpha modes, unless alpha lock holds the
        // keyboard in ALPHA mode.
        if (!handler.handle(this, view) && !(lockAlphaFlag.get() && getButtonMode().equals(ButtonMode.ALPHA))) {
            resetModes();
        }
        // reset() runs on every path, whether or not the handler consumed the key.
        reset();
        return false;
    }

    @Override
    public void openListMenu(View view) {
        new ListMenu(presenter).open(this, view);
    }

    @ExampleTag(category = "Using Viewing-Context Keys", chapter = "Chapter 10. Matrices", path = "tihelp/PDFtoJPG.me-154.jpg")
    @Override
    public boolean isAttached() {
        return super.isAttached();
    }

    @Override
    public void insertListBracket() {
        Token token = FunctionFactory.createList();
        Token openList = BracketFactory.newListOpenNamed("[");
        // The open bracket is a child of the list token, and the close bracket, when added, is a
        // child of the open bracket.
        token.addChildren(openList);

        int cp = getCursorPosition();
        // With trace enabled the closing bracket is inserted too; otherwise the list stays open
        // until closed later, for example by closeList.
        if (presenter.getDocumentStore().isTraceEnabled()) {
            BracketToken bt = BracketFactory.newListCloseNamed("]");
            openList.addChildren(bt);
            expression.insertAt(cp, token, openList, bt);
        } else {
            expression.insertAt(cp, token, openList);
        }
        // The cursor moves past the list token and its open bracket. With cp = 5 the tokens go to
        // 5 and 6 and the cursor to 7, just before ']' when that was inserted.
        display.setCursorIndex(cp + 2);
        refreshDisplay();
    }

    @Override
    public Mode createSettings() {
        // Returns the shared registry instance rather than building a new mode.
        return ModeRegistry.ti84Mode;
    }

    @Override
    public void openView(View view) {

        UiUtils.disableTemporarily(view);
        presenter.onOpenRequested();
    }

    @ExampleTag(category = "TEST (Relational) Operations; TEST LOGIC (Boolean) Operations", chapter = "Chapter 2: Math, Angle, and Test Operations")
    @Override
    public boolean openTestMenu(View view) {
        new PredicateCatalog(presenter).open(this, view);


        return false;
    }

    @Override
    public boolean openMatrixMenu(View view) {
        new VectorMatrixMenu(presenter).open(this, view);
        return false;
    }

    @Override
    public void openStatsCatalog(View view) {
        new StatsCatalog(presenter).show(this, view);
        UiUtils.disableTemporarily(view);
    }

    @Override
    public void appendVariable(BaseVariable v) {
        appendToken(v);
    }

    @Override
    public void applyModifierState(ViewState state) {
        // The superclass fills the state first, then the recall flag is added on top.
        super.applyModifierState(state);

        state.setAlphaPending(alphaPending.get());

    }

    @Override
    public void openGraphEditor() {
        getDisplay().showScreen(Screen.GRAPH_EDITOR);
    }

    @Override
    public void openStatPlotEditor(View view) {
        UiUtils.disableTemporarily(view);
        getDisplay().showScreen(Screen.STAT_PLOT_EDITOR);
    }

    @ExampleTag
    @Override
    public boolean onClick(View view) {
        if (handleViewClick(view)) {
            reset();
            return true;
        }
        // A multi-function key runs its own command against this listener. A false result counts
        // as unhandled and, as in handleLongClick, drops the modes unless alpha lock holds ALPHA.
        if (view instanceof MultiButtonView) {

            if (!((MultiButtonView) view).runCommand(this)) {
                if (!(lockAlphaFlag.get() && getButtonMode().equals(ButtonMode.ALPHA))) {
                    resetModes();
                }
            }
        } else {
            // Any other view goes to the superclass click handling.
            super.onClick(view);
        }
        reset();
        return false;
    }

    @Override
    public void expandPanel(View view) {
        if (presenter instanceof ResultCallback) {
            ((ResultCallback) presenter).onExpandRequested();
        }
    }

    @Override
    public boolean openMathMenu(View view) {
        new MathMenu(presenter).open(this, view);
        return false;
    }

    /**
     * When the recall flag is set, a variable token is replaced by the
     * tokens of its stored value, if it has any.
     */
    @ExampleTag(category = "Recalling Variable Values", chapter = "Chapter 1: Operating the TI-84 Plus Silver Edition", path = "tihelp/PDFtoJPG.me-028.jpg")
    @Override
    public boolean appendToken(Token token) {
        // The flag is cleared before the type check, so any next token ends the recall, even one
        // that is not a variable.
        if (alphaPending.get()) {
            alphaPending.set(false);

            if (token instanceof BaseVariable) {
                BaseVariable cv = (BaseVariable) token;
                // toArray takes a fixed snapshot of the stored value's children for insertion.
                CopyOnWriteArrayList<Token> children = cv.getValue().getChildren();
                // A variable with no stored tokens falls through and is inserted as itself.
                if (!children.isEmpty()) {
                    insertTokens(children.toArray(new Token[0]));
                    // Returning here means the variable token itself is never appended when its
                    // value was recalled.
                    return false;

                }
            }
        }
        super.appendToken(token);
        return false;
    }

    /** The TI-84's +, as its −, × and ÷: after a result it goes on from Ans. */
    @Override
    public boolean insertPlus() {
        appendToken(OperatorFactory2.plusOperator());
        return false;
    }

    @Override
    public void hidePanel(View view) {
        if (presenter instanceof ResultCallback) {
            ((ResultCallback) presenter).onHideRequested();
        }
    }

    @Override
    public boolean openMemoryMenu(View view) {
        new MemoryMenu(presenter).show(this, view);
        UiUtils.disableTemporarily(view);
        return false;
    }

    @Override
    public boolean resetToggles() {
        // The recall flag is cleared before the inherited toggles, so a reset leaves no pending
        // recall.
        alphaPending.set(false);
        return super.resetToggles();
    }

    @Override
    public boolean fadeView(View view) {
        UiUtils.disableTemporarily(view);
        presenter.onFadeRequested();
        return false;
    }

    @Override
    public void openDistributionMenu(View view) {
        new DistributionMenu(presenter).show(this, view);
        UiUtils.disableTemporarily(view);
    }

    @Override
    public void restore() {
        if (presenter instanceof ResultCallback) {
            ((ResultCallback) presenter).onRestoreRequested();
        }
    }

    @Override
    public void functionFour(View view) {
        // Opens page 2 of the same menu that functionOne and functionTwo open at pages 0 and 1.
        new FunctionMenu(presenter).showPage(this, view, 2);
        UiUtils.disableTemporarily(view);
    }

    @Override
    public void openAngleMenu(View view) {
        new AngleModeMenu(presenter).show(this, view);
        UiUtils.disableTemporarily(view);
    }

    @Override
    public void openCatalog(View view) {
        new CatalogAggregator(presenter).show(this, view);

        UiUtils.disableTemporarily(view);
    }
}
