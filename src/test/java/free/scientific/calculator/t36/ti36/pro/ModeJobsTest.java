package free.scientific.calculator.t36.ti36.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import qualatra.keyboard.FullKeyboardFragment;
import qualatra.keyboard.KeyboardHost;

/**
 * The calculator's modes, reached from the app's start: the keypad's STAT, MATRIX and VECTOR keys
 * and the MORE key's list of modes, each followed to the screen it shows and a small input there.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class ModeJobsTest {

    @After
    public void endAsyncTasks() throws Exception {
        AppStartTest.awaitAsyncTasks();
    }

    /** Presses the keys one by one, as a user does, letting the screen settle after each. */
    static void press(Activity activity, int... ids) throws Exception {
        for (int id : ids) {
            activity.findViewById(id).performClick();
            settle();
        }
    }

    /** Lets posted work and the computations started off the main thread finish. */
    static void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * The terms of the display's last result, once they hold PART (or after five seconds): a result
     * is computed off the main thread, and a user types on once it is shown.
     */
    static String lastResult(Activity activity, String part) throws Exception {
        String shown = "";
        for (int i = 0; i < 100 && !shown.contains(part); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            qualatra.result2.Result result = ((qualatra.state.StateFragment) display(activity)).getLastResult();
            shown = result == null ? "" : result.getTerms().toString();
        }
        return shown;
    }

    /** Saves a screenshot of the activity's window to target/screenshots/NAME.png. */
    static void shot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        java.io.File file = new java.io.File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static Fragment display(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(2131362411);
    }

    static KeyboardHost keyboardScreen(Activity activity) {
        return ((FullKeyboardFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(2131362963)).getPresenter();
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Clicks the list row that shows the given title (the nth such row). */
    static void clickRow(View root, String title, int nth) {
        View row = find(root, title, new int[]{nth});
        assertNotNull("row " + title, row);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    private static View find(View view, String text, int[] nth) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && nth[0]-- == 0) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, nth);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens MORE and presses Open on the row of the given mode. */
    static void openMode(Activity activity, qualatra.modes.Mode mode) throws Exception {
        press(activity, R.id.features_button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(R.id.recycler);
        assertEquals(qualatra.modes.ModeRegistry.allModes().size(), list.getAdapter().getItemCount());
        int position = qualatra.modes.ModeRegistry.allModes().indexOf(mode);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 470);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(mode.title(activity).toString(), ((TextView) row.findViewById(R.id.title)).getText().toString());
        row.findViewById(R.id.primary_button).performClick();
        settle();
        assertTrue(!dialog.isShowing());
    }

    /**
     * MORE lists the modes; choosing the table shows its screen, where f(x) = x × x, g(x) left
     * empty, start 1, end 3 and step 1, each ended with =, and = again build the table.
     */
    @Test
    public void tableFromTheModeListShowsFunctionValues() throws Exception {
        Activity activity = AppStartTest.startApp();
        openMode(activity, qualatra.modes.CalculatorMode.TABLE);
        assertEquals(qualatra.table3.TableDisplayFragment.class, display(activity).getClass());
        assertTrue(AppStartTest.texts(display(activity).getView()).contains("Enter f(x), then press = to build the table"));
        int x = R.id.kp_negate_keys;
        int equals = R.id.kp_m_button;
        press(activity, x, R.id.multi_view_fact, x, equals, equals, R.id.n1, equals,
                R.id.n3, equals, R.id.n1, equals, equals);
        free.scientific.calculator.t36.ti36.pro.view.matrix.MatrixTableLayout table = activity.findViewById(R.id.table_output);
        assertEquals(View.VISIBLE, table.getVisibility());
        assertEquals("[[2], [4], [0]]", java.util.Arrays.toString(table.getMatrixData().getRow(1)));
    }

    /** The solver screen's display and result line: the step's label and its value. */
    static String solved(Activity activity) {
        StringBuilder shown = new StringBuilder();
        for (int id : new int[]{R.id.display, R.id.solveResult}) {
            for (Object token : ((qualatra.calc.view.CalculatorView) display(activity).getView().findViewById(id)).getDisplayingExpression()) {
                shown.append(token);
            }
        }
        return shown.toString();
    }

    /**
     * ax2+bx+c = 0 from the mode list: a cell whose input is no number (5 + =) shows its syntax
     * error and keeps its value; after AC, 1 = (−) 5 = 6 = fill the coefficient cells, = again
     * solves x² − 5x + 6 = 0, and the result's ▶ key steps from x1 = 2 to x2 = 3 and the minimum.
     */
    @Test
    public void quadraticEquationIsSolved() throws Exception {
        Activity activity = AppStartTest.startApp();
        openMode(activity, qualatra.modes.ModeRegistry.equation2);
        qualatra.solve.SolveDisplayFragment screen = (qualatra.solve.SolveDisplayFragment) display(activity);
        assertTrue(AppStartTest.texts(screen.getView()).contains("ax2+bx+c = 0"));
        int equals = R.id.kp_m_button;
        press(activity, R.id.n5, R.id.multi_view_add, equals);
        assertEquals("Syntax error", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("[[[0], [0], [0]]]", java.util.Arrays.deepToString(screen.getInputMatrix().getCells()));
        press(activity, R.id.kp_setup_primary_button, R.id.n1, equals, R.id.kp_cursor_keys, R.id.n5, equals, R.id.n6, equals);
        assertEquals("[[[1], [-, 5], [6]]]", java.util.Arrays.deepToString(screen.getInputMatrix().getCells()));
        press(activity, equals);
        assertEquals("x1=2", solved(activity));
        press(activity, R.id.buttonStepRight);
        assertEquals("x2=3", solved(activity));
        press(activity, R.id.buttonStepRight);
        assertEquals("x-VALUE MINIMUM=((5)/(2))", solved(activity));
    }

    /** From the app's start, opens the solver's mode from the mode list and presses the keys. */
    static Activity solve(qualatra.modes.Mode mode, int... keys) throws Exception {
        Activity activity = AppStartTest.startApp();
        openMode(activity, mode);
        press(activity, keys);
        return activity;
    }

    /** Two unknowns: 2x + 3y = 8 and x − y = −1 give x = 1, then (▶) y = 2. */
    @Test
    public void systemOfTwoEquationsIsSolved() throws Exception {
        int equals = R.id.kp_m_button;
        int negative = R.id.kp_cursor_keys;
        Activity activity = solve(qualatra.modes.ModeRegistry.system2, R.id.n2, equals, R.id.n3, equals,
                R.id.kp_button_e, equals, R.id.n1, equals, negative, R.id.n1, equals,
                negative, R.id.n1, equals, equals);
        assertEquals("x=1", solved(activity));
        press(activity, R.id.buttonStepRight);
        assertEquals("y=2", solved(activity));
    }

    /** ax2+bx+c > 0 with 1, −5, 6: x < 2 or x > 3. */
    @Test
    public void quadraticInequalityIsSolved() throws Exception {
        int equals = R.id.kp_m_button;
        Activity activity = solve(qualatra.modes.ModeRegistry.greater2, R.id.n1, equals,
                R.id.kp_cursor_keys, R.id.n5, equals, R.id.n6, equals, equals);
        assertEquals("Result (solution)x<2||x>3", solved(activity));
    }

    /**
     * STAT shows the statistics screen and its menu below the STAT key; in the Statistics Editor
     * each = stores a value and moves to the next row, and the 1-variable calculation (from the
     * menu, when STAT is pressed again) gives the mean of 1, 2, 3, shown one value a row.
     */
    @Test
    public void statisticsGiveTheMeanOfTheEnteredData() throws Exception {
        Activity activity = AppStartTest.startApp();
        press(activity, R.id.stat_button);
        assertTrue(display(activity) instanceof qualatra.stat.StatDisplayFragment);
        clickRow(popup().getContentView(), activity.getString(R.string.stat_data_editor), 0);
        settle();
        press(activity, R.id.n1, R.id.kp_m_button, R.id.n2,
                R.id.kp_m_button, R.id.n3, R.id.kp_m_button);
        press(activity, R.id.stat_button);
        clickRow(popup().getContentView(), activity.getString(R.string.stat_one_variable), 0);
        String shown = lastResult(activity, "{NumberOfItems==3}");
        shot(activity, "stat_one_variable");
        assertTrue(shown, shown.contains("{MeanX==2}") && shown.contains("{NumberOfItems==3}"));
        // The values stand in rows as wide as "x̄ = 2" (they were squeezed to nothing).
        qualatra.layout.LinearGroup line = ((free.scientific.calculator.t36.ti36.pro.view.display.FormulaDisplayView) activity.findViewById(R.id.display_formula)).getFormulaView();
        assertTrue(line.getChild(0).getMeasuredWidth() > 40);
    }

    /** In a 2-variable type's Statistics Editor, the STAT menu's Delete All leaves one empty row. */
    @Test
    public void statisticsDeleteAllEmptiesTheEditor() throws Exception {
        Activity activity = AppStartTest.startApp();
        press(activity, R.id.stat_button);
        clickRow(popup().getContentView(), "y=a+bx", 0);
        settle();
        press(activity, R.id.n1, R.id.kp_m_button, R.id.n2, R.id.kp_m_button, R.id.stat_button);
        clickRow(popup().getContentView(), activity.getString(R.string.stat_delete_all), 0);
        settle();
        free.scientific.calculator.t36.ti36.pro.view.matrix.MatrixTableLayout table = activity.findViewById(R.id.matrix_input2);
        assertEquals("[[[], [], []]]", java.util.Arrays.deepToString(table.getMatrixData().getCellArray()));
    }

    /**
     * MATRIX shows the matrix screen and its menu; EDIT > MatA opens the editor, its Edit button
     * picks the size 2 x 2, and each = stores the typed value and moves to the next cell.
     */
    @Test
    public void matrixEditorTakesA2x2Matrix() throws Exception {
        Activity activity = AppStartTest.startApp();
        press(activity, R.id.matrix_button);
        qualatra.grid.MatrixDisplayFragment screen = (qualatra.grid.MatrixDisplayFragment) display(activity);
        clickRow(popup().getContentView(), "MatA", 1);
        settle();
        assertTrue(screen.isInEditor());
        press(activity, R.id.action_toggle_edit);
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.getWindow().getDecorView().findViewWithTag("2x2").performClick();
        picker.findViewById(R.id.goBtn).performClick();
        settle();
        press(activity, R.id.n1, R.id.kp_m_button, R.id.n2, R.id.kp_m_button,
                R.id.n3, R.id.kp_m_button, R.id.kp_four_key, R.id.kp_m_button);
        assertEquals("[[[1], [2]], [[3], [4]]]",
                java.util.Arrays.deepToString(qualatra.matrix.MatrixFactory.createMatrixA().getValue().getCells()));
    }

    /** MORE > Convert units opens the unit converter's categories. */
    @Test
    public void convertUnitsFromTheModeListOpensTheConverter() throws Exception {
        Activity activity = AppStartTest.startApp();
        openMode(activity, qualatra.modes.ModeRegistry.converter);
        android.content.Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(free.scientific.calculator.t36.ti36.pro.conversion.SelectUnitConverterCategoryActivity.class.getName(),
                next.getComponent().getClassName());
        shot(org.robolectric.Robolectric.buildActivity(free.scientific.calculator.t36.ti36.pro.conversion.SelectUnitConverterCategoryActivity.class, next).setup().get(), "convert_units");
    }

    /** A menu entry for the paid version leads the unpaid app to its upgrade screen. */
    @Test
    public void paidMatrixFunctionLeadsToTheUpgradeScreen() throws Exception {
        Activity activity = AppStartTest.startApp();
        press(activity, R.id.matrix_button);
        ((View) find(popup().getContentView(), "MATH", new int[]{0}).getParent()).performClick();
        settle();
        clickRow(popup().getContentView(), "MatrixRank(matrix)", 0);
        settle();
        android.content.Intent upgrade = shadowOf(activity).getNextStartedActivity();
        assertEquals(free.scientific.calculator.t36.ti36.pro.premium.PremiumFeaturesActivity.class.getName(),
                upgrade.getComponent().getClassName());
        // The upgrade screen opens (its feature list parses demo input such as 2x^3, an implicit product).
        assertNotNull(org.robolectric.Robolectric.buildActivity(
                free.scientific.calculator.t36.ti36.pro.premium.PremiumFeaturesActivity.class, upgrade).setup().get());
    }

    /** VECTOR shows the vector screen and the vector menu. */
    @Test
    public void vectorKeyOpensVectors() throws Exception {
        Activity activity = AppStartTest.startApp();
        press(activity, R.id.vector_button);
        assertTrue(display(activity) instanceof qualatra.vector.VectorDisplayFragment);
        assertTrue(keyboardScreen(activity) instanceof qualatra.vector.VectorEditor);
        assertTrue(popup().isShowing());
        assertTrue(AppStartTest.texts(popup().getContentView()).contains("dim 3"));
    }

    /** The VECTOR key's mode change is logged under the mode's key: change_mode_VECTOR. */
    @Test
    public void modeKeyLogsTheModeChangeByItsKey() throws Exception {
        Activity activity = AppStartTest.startApp();
        press(activity, R.id.vector_button);
        java.util.List<String> events = com.google.firebase.analytics.FirebaseAnalytics.getInstance(activity).getLoggedEvents();
        assertEquals("change_mode_VECTOR", events.get(events.size() - 1));
    }

    /** Complex numbers from the mode list: its own screen, which computes what is typed. */
    @Test
    public void complexModeComputes() throws Exception {
        Activity activity = AppStartTest.startApp();
        openMode(activity, qualatra.modes.CalculatorMode.COMPLEX);
        assertTrue(display(activity) instanceof qualatra.display2.ComplexDisplayFragment);
        press(activity, R.id.n2, R.id.multi_view_fact, R.id.n3, R.id.kp_m_button);
        assertEquals("[6]", ((qualatra.state.StateFragment) display(activity)).getLastResult().getTerms().toString());
    }

    /** Base-N from the mode list: its display names the base, and 10 + 2 = shows 12. */
    @Test
    public void baseNModeComputesInItsBase() throws Exception {
        Activity activity = AppStartTest.startApp();
        openMode(activity, qualatra.modes.CalculatorMode.BASE_N);
        assertTrue(AppStartTest.texts(display(activity).getView()).contains("DECIMAL - 32 bits"));
        press(activity, R.id.n1, R.id.n, R.id.multi_view_add, R.id.n2);
        assertEquals("[1, 0, +, 2]", keyboardScreen(activity).getExpression().toString());
        press(activity, R.id.kp_m_button);
        StringBuilder shown = new StringBuilder();
        for (Object token : ((qualatra.calc.view.CalculatorView) activity.findViewById(R.id.display_formula)).getDisplayingExpression()) {
            shown.append(token);
        }
        assertEquals("12", shown.toString());
    }

    /** What the result line under the input shows, token by token. */
    static String resultLine(Activity activity) {
        StringBuilder shown = new StringBuilder();
        for (Object token : ((qualatra.calc.view.CalculatorView) activity.findViewById(R.id.display_formula)).getDisplayingExpression()) {
            shown.append(token);
        }
        return shown.toString();
    }

    /** The i key puts in the imaginary unit: (1+2i)(3−i) = 5+5i in the complex mode. */
    @Test
    public void complexModeMultipliesWithTheIKey() throws Exception {
        Activity activity = AppStartTest.startApp();
        openMode(activity, qualatra.modes.CalculatorMode.COMPLEX);
        int i = R.id.imaginary_button;
        press(activity, R.id.left_paren, R.id.n1, R.id.multi_view_add, R.id.n2, i,
                R.id.right_paren, R.id.left_paren, R.id.n3, R.id.multi_view_sub, i,
                R.id.right_paren, R.id.kp_m_button);
        shot(activity, "complex_product");
        // Shown as 5+i×5 (the engine's order of the terms).
        assertEquals("5+I*5", resultLine(activity));
    }

    /**
     * The base keys convert what is typed or shown and the info line names the base: 255 in DEC
     * shows FF under HEX; BIN refuses the 2 key and 111 + 1 is 1000; OCT refuses 9, and 17 = is 15
     * under DEC and F under HEX.
     */
    @Test
    public void baseNKeysSwitchTheBase() throws Exception {
        Activity activity = AppStartTest.startApp();
        openMode(activity, qualatra.modes.CalculatorMode.BASE_N);
        press(activity, R.id.n2, R.id.n5, R.id.n5, R.id.kp_power_key);
        shot(activity, "basen_hex");
        assertEquals("FF", qualatra.check.ExpressionUtils.toStringWithStyle(keyboardScreen(activity).getExpression(), qualatra.radix.NumberBase.HEXADECIMAL));
        assertEquals("HEX", ((TextView) activity.findViewById(R.id.kp_power_key)).getText().toString());
        assertTrue(AppStartTest.texts(display(activity).getView()).contains("HEXADECIMAL 32 bits signed"));
        // The six keys that type the hex digits show A to F.
        StringBuilder letters = new StringBuilder();
        for (int id : new int[]{R.id.kp_cursor_keys, R.id.kp_button_e_e, R.id.kp_log_keys, R.id.kp_sin_key, R.id.kp_cos_key, R.id.kp_tan_key}) {
            letters.append(((TextView) activity.findViewById(id)).getText());
        }
        assertEquals("ABCDEF", letters.toString());
        press(activity, R.id.kp_clear_key, R.id.kp_symbol_keys, R.id.n2, R.id.n1, R.id.n1, R.id.n1,
                R.id.multi_view_add, R.id.n1, R.id.kp_m_button);
        shot(activity, "basen_binary");
        assertEquals("1000", shownIn(activity, qualatra.radix.NumberBase.BINARY));
        press(activity, R.id.kp_display_keys, R.id.kp_utility_keys, R.id.n1, R.id.n7, R.id.kp_m_button, R.id.kp_square_key);
        shot(activity, "basen_dec");
        assertTrue(AppStartTest.texts(display(activity).getView()).contains("DECIMAL 32 bits signed"));
        assertEquals("15", shownIn(activity, qualatra.radix.NumberBase.DECIMAL));
        press(activity, R.id.kp_power_key);
        assertTrue(AppStartTest.texts(display(activity).getView()).contains("HEXADECIMAL 32 bits signed"));
        assertEquals("F", shownIn(activity, qualatra.radix.NumberBase.HEXADECIMAL));
        // BIN refuses 3 and 7; in DEC 9 − 4 = 5, 4 − 9 = −5, 18 + 1 = 19 and 7 ÷ 2 = 3 (whole
        // numbers); 255 − 8 = in HEX is F7.
        press(activity, R.id.kp_clear_key, R.id.kp_symbol_keys, R.id.n3, R.id.n7, R.id.n1);
        assertEquals("1", qualatra.check.ExpressionUtils.toStringWithStyle(keyboardScreen(activity).getExpression(), qualatra.radix.NumberBase.BINARY));
        press(activity, R.id.kp_clear_key, R.id.kp_square_key, R.id.kp_utility_keys, R.id.multi_view_sub, R.id.kp_four_key, R.id.kp_m_button);
        assertEquals("5", shownIn(activity, qualatra.radix.NumberBase.DECIMAL));
        press(activity, R.id.kp_clear_key, R.id.kp_four_key, R.id.multi_view_sub, R.id.kp_utility_keys, R.id.kp_m_button);
        assertEquals("-5", shownIn(activity, qualatra.radix.NumberBase.DECIMAL));
        press(activity, R.id.kp_clear_key, R.id.n1, R.id.kp_button_e, R.id.multi_view_add, R.id.n1, R.id.kp_m_button);
        assertEquals("19", shownIn(activity, qualatra.radix.NumberBase.DECIMAL));
        press(activity, R.id.kp_clear_key, R.id.n7, R.id.comma, R.id.n2, R.id.kp_m_button);
        assertEquals("3", shownIn(activity, qualatra.radix.NumberBase.DECIMAL));
        press(activity, R.id.kp_clear_key, R.id.n2, R.id.n5, R.id.n5, R.id.multi_view_sub, R.id.kp_button_e, R.id.kp_m_button, R.id.kp_power_key);
        shot(activity, "basen_subtract");
        assertEquals("F7", shownIn(activity, qualatra.radix.NumberBase.HEXADECIMAL));
        // The six letter keys type A to F in HEX: FF + 1 = 100, A × 3 = 1E; DEC refuses them.
        press(activity, R.id.kp_clear_key, R.id.kp_cursor_keys, R.id.kp_button_e_e, R.id.kp_log_keys, R.id.kp_sin_key, R.id.kp_cos_key, R.id.kp_tan_key);
        assertEquals("ABCDEF", qualatra.check.ExpressionUtils.toStringWithStyle(keyboardScreen(activity).getExpression(), qualatra.radix.NumberBase.HEXADECIMAL));
        press(activity, R.id.kp_clear_key, R.id.kp_tan_key, R.id.kp_tan_key, R.id.multi_view_add, R.id.n1, R.id.kp_m_button);
        assertEquals("100", shownIn(activity, qualatra.radix.NumberBase.HEXADECIMAL));
        press(activity, R.id.kp_clear_key, R.id.kp_cursor_keys, R.id.multi_view_fact, R.id.n3, R.id.kp_m_button);
        shot(activity, "basen_letters");
        assertEquals("1E", shownIn(activity, qualatra.radix.NumberBase.HEXADECIMAL));
        press(activity, R.id.kp_clear_key, R.id.kp_square_key, R.id.n1, R.id.kp_tan_key);
        assertEquals("1", qualatra.check.ExpressionUtils.toStringWithStyle(keyboardScreen(activity).getExpression(), qualatra.radix.NumberBase.DECIMAL));
    }

    /** A table whose step is 0 shows the error on the table screen. */
    @Test
    public void tableWithABadStepShowsItsMessage() throws Exception {
        Activity activity = AppStartTest.startApp();
        openMode(activity, qualatra.modes.CalculatorMode.TABLE);
        int equals = R.id.kp_m_button;
        press(activity, R.id.kp_negate_keys, equals, equals, R.id.n1, equals,
                R.id.n3, equals, R.id.n, equals, equals);
        shot(activity, "table_bad_step");
        StringBuilder shown = new StringBuilder();
        for (Object token : ((qualatra.calc.view.CalculatorView) activity.findViewById(R.id.table_input_display)).getDisplayingExpression()) {
            shown.append(token);
        }
        assertEquals("Error:Maximum number of entries is 200", shown.toString());
    }

    /** The matrix menu's list of NAMES (its tab chosen): the one that holds MatAns. */
    static View namesList() throws Exception {
        ((View) find(popup().getContentView(), "NAMES", new int[]{0}).getParent()).performClick();
        settle();
        for (int nth = 0; ; nth++) {
            View list = find(popup().getContentView(), "MatA", new int[]{nth});
            while (!(list instanceof RecyclerView)) {
                list = (View) list.getParent();
            }
            if (find(list, "MatAns", new int[]{0}) != null) {
                return list;
            }
        }
    }

    /** MATRIX pressed again opens the menu: Det(MatA) of {{1,2},{3,4}} is −2. */
    @Test
    public void matrixDeterminantFromTheMenu() throws Exception {
        Activity activity = AppStartTest.startApp();
        press(activity, R.id.matrix_button);
        clickRow(popup().getContentView(), "MatA", 1);
        settle();
        press(activity, R.id.action_toggle_edit);
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.getWindow().getDecorView().findViewWithTag("2x2").performClick();
        picker.findViewById(R.id.goBtn).performClick();
        settle();
        int equals = R.id.kp_m_button;
        press(activity, R.id.n1, equals, R.id.n2, equals, R.id.n3, equals, R.id.kp_four_key, equals);
        // MATRIX, pressed again in the matrix mode, opens the menu; MatA from NAMES leaves the editor.
        press(activity, R.id.matrix_button);
        clickRow(namesList(), "MatA", 0);
        settle();
        press(activity, R.id.kp_clear_key, R.id.matrix_button);
        ((View) find(popup().getContentView(), "MATH", new int[]{0}).getParent()).performClick();
        settle();
        clickRow(popup().getContentView(), "Det(matrix)", 0);
        settle();
        press(activity, R.id.left_paren, R.id.matrix_button);
        clickRow(namesList(), "MatA", 0);
        settle();
        press(activity, R.id.right_paren, equals);
        assertEquals("[-, 2]", lastResult(activity, "[-, 2]"));
        shot(activity, "matrix_det");
    }

    /** Vectors edited from the VECTOR menu, then DotP(u, v) with the comma key: 1·4 + 2·5 + 3·6 = 32. */
    @Test
    public void vectorDotProductOfEditedVectors() throws Exception {
        Activity activity = AppStartTest.startApp();
        press(activity, R.id.vector_button);
        int equals = R.id.kp_m_button;
        int[][] values = {{R.id.n1, R.id.n2, R.id.n3}, {R.id.kp_four_key, R.id.n5, R.id.n6}};
        for (int v = 0; v < 2; v++) {
            if (v > 0) {
                press(activity, R.id.vector_button);
            }
            View row = find(popup().getContentView(), v == 0 ? "[u]" : "[v]", new int[]{0});
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            row.findViewById(R.id.menu_action_icon).performClick();
            settle();
            for (int key : values[v]) {
                press(activity, key, equals);
            }
        }
        shot(activity, "vector_edited");
        // A vector put in from the menu leaves the editor; AC takes it out again.
        press(activity, R.id.vector_button);
        clickRow(popup().getContentView(), "[u]", 0);
        settle();
        press(activity, R.id.kp_clear_key, R.id.vector_button);
        clickRow(popup().getContentView(), "Vector", 1);
        settle();
        clickRow(popup().getContentView(), "DotP(vector1,vector2)", 0);
        settle();
        press(activity, R.id.vector_button);
        clickRow(popup().getContentView(), "[u]", 0);
        settle();
        press(activity, R.id.comma_button, R.id.vector_button);
        clickRow(popup().getContentView(), "[v]", 0);
        settle();
        press(activity, R.id.right_paren, equals);
        assertEquals("[32]", lastResult(activity, "[32]"));
        shot(activity, "vector_dot");
    }

    /** 1.5 ▸t of the data 1, 2, 3 (mean 2, σx = 0.8165): (1.5 − 2) / 0.8165 = −0.6124. */
    @Test
    public void normalVariateUsesTheDataMeanAndDeviation() throws Exception {
        Activity activity = AppStartTest.startApp();
        press(activity, R.id.stat_button);
        clickRow(popup().getContentView(), activity.getString(R.string.stat_data_editor), 0);
        settle();
        int equals = R.id.kp_m_button;
        press(activity, R.id.n1, equals, R.id.n2, equals, R.id.n3, equals);
        press(activity, R.id.stat_button);
        clickRow(popup().getContentView(), activity.getString(R.string.stat_one_variable), 0);
        lastResult(activity, "MeanX");
        press(activity, R.id.n1, R.id.kp_decimal_key, R.id.n5, R.id.stat_button);
        ((View) find(popup().getContentView(), "DISTR", new int[]{0}).getParent()).performClick();
        settle();
        clickRow(popup().getContentView(), "\u2192t", 0);
        settle();
        press(activity, equals);
        String shown = lastResult(activity, "-0.61237");
        shot(activity, "stat_variate");
        assertTrue(shown, shown.contains("-0.61237"));
    }

    /** The result line under the input, its numbers written in the given base. */
    static String shownIn(Activity activity, qualatra.radix.NumberBase base) {
        StringBuilder shown = new StringBuilder();
        for (Object token : ((qualatra.calc.view.CalculatorView) activity.findViewById(R.id.display_formula)).getDisplayingExpression()) {
            shown.append(token instanceof qualatra.token.NumberToken ? ((qualatra.token.NumberToken) token).toRadixString(base) : token);
        }
        return shown.toString();
    }
}
