/*
 * Robolectric tests that start the app, use the main screen's drawer and keys, and follow each
 * started intent into the screen it names, building that activity so its contents can be checked.
 * Every UI step is followed by idling the paused main looper so that posted work runs before
 * assertions. Work done off the main thread is waited for by short sleep-and-idle loops with a
 * fixed bound. Results are not sent back automatically: a finished screen's result code and intent
 * are handed to its caller through receiveResult. The @After hook runs
 * AppStartTest.awaitAsyncTasks after every test, whether it passed or failed.
 */
package free.scientific.calculator.t36.ti36.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import free.scientific.calculator.t36.ti36.pro.conversion.SelectUnitConverterCategoryActivity;
import free.scientific.calculator.t36.ti36.pro.details.ExpressionDetailsActivity;
import free.scientific.calculator.t36.ti36.pro.document.DocumentActivity;
import free.scientific.calculator.t36.ti36.pro.font.FontActivity;
import free.scientific.calculator.t36.ti36.pro.formulas.FormulaActivity;
import free.scientific.calculator.t36.ti36.pro.formulas.FormulaMenuActivity;
import free.scientific.calculator.t36.ti36.pro.history.HistoryActivity;
import free.scientific.calculator.t36.ti36.pro.main.CalculatorActivity;
import free.scientific.calculator.t36.ti36.pro.uservariable.UserFunctionActivity;
import free.scientific.calculator.t36.ti36.pro.uservariable.UserFunctionEditorActivity;

/**
 * The main screen's drawer items that open other screens, each from the app's start: the item is
 * picked as a user picks it, and the intent it starts is followed to the screen it names.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenJobsTest {

    /**
     * Runs every task queued on the paused main looper; without it, clicks and posted view updates
     * would not have taken effect when the next line reads the screen.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * JUnit runs this after each test, including one that failed.
     */
    @After
    public void endAsyncTasks() throws Exception {
        AppStartTest.awaitAsyncTasks();
    }

    /** Starts the activity that the intent names, as Android does for the intent its caller started. */
    @SuppressWarnings("unchecked")
    private static Activity follow(Intent intent) throws Exception {
        // A null intent means the step started no screen; failing here gives that message instead
        // of a NullPointerException on getComponent.
        assertNotNull("a screen was started", intent);
        // The class is looked up from the intent's component name, so the intent must name its
        // target class explicitly.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup drives the activity through create, start, resume and visible, and passing the
        // intent lets the screen read its extras through getIntent.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Picks a drawer item of the main screen and follows the screen it starts. */
    private static Activity openFromDrawer(CalculatorActivity main, int itemId) throws Exception {
        // The drawer is opened first, as a user would, and performIdentifierAction then runs the
        // item's selection handling as if the item were tapped.
        main.openDrawer();
        idle();
        main.navigationView.getMenu().performIdentifierAction(itemId, 0);
        idle();
        // getNextStartedActivity removes and returns the oldest queued intent, so anything started
        // earlier and not yet read would be returned here instead.
        return follow(shadowOf(main).getNextStartedActivity());
    }

    private static List<String> texts(Activity activity) {
        return AppStartTest.texts(activity.getWindow().getDecorView());
    }

    /**
     * Keys are clicked in the given order, and the looper is idled after each one so each press is
     * handled before the next.
     */
    private static void press(Activity activity, int... keys) {
        for (int id : keys) {
            activity.findViewById(id).performClick();
            idle();
        }
    }

    /** The sum is worked out off the main thread; waits until the display shows its result. */
    private static void awaitResult(Activity activity) throws Exception {
        // Polls at most 50 times, 100 ms apart (about five seconds), until display_formula shows
        // any token; if none appears the loop ends without failing and the caller's assertions
        // report it.
        for (int i = 0; i < 50 && shown(activity.findViewById(R.id.display_formula)).isEmpty(); i++) {
            Thread.sleep(100);
            idle();
        }
    }

    /** The tokens that an expression display shows, as text. */
    private static String shown(View display) {
        StringBuilder text = new StringBuilder();
        // The view must be a CalculatorView; its tokens' toString forms are joined, so tokens 2, +
        // and 3 give "2+3", and trim drops spaces at either end.
        for (Object token : ((qualatra.calc.view.CalculatorView) display).getDisplayingExpression()) {
            text.append(token);
        }
        return text.toString().trim();
    }

    @Test
    public void historyListsCalculationDoneOnKeypad() throws Exception {
        CalculatorActivity main = (CalculatorActivity) AppStartTest.startApp();
        // The keys are pressed and the result awaited before History opens, so that this
        // calculation is the single one the history list should show.
        press(main, R.id.n2, R.id.multi_view_add, R.id.n3, R.id.kp_m_button);
        awaitResult(main);
        Activity history = openFromDrawer(main, R.id.action_history);
        assertEquals(HistoryActivity.class, history.getClass());
        androidx.recyclerview.widget.RecyclerView list = history.findViewById(R.id.history);
        // The list is filled asynchronously; polls up to 30 times, 100 ms apart, until the first
        // row is laid out.
        for (int i = 0; i < 30 && list.getChildCount() == 0; i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals("one calculation listed", 1, list.getChildCount());
        View card = list.getChildAt(0);
        assertEquals("2+3", shown(card.findViewById(R.id.expression)));
        assertEquals("5", shown(card.findViewById(R.id.result)));
        KeyboardLayoutJobsTest.screenshot(history.getWindow().getDecorView(), "history");
        for (int id : new int[] {R.id.historyButton, R.id.flipButton}) {
            showsAReadableWord(history.findViewById(id));
        }
        for (int id : new int[] {R.id.fab, R.id.copyButton, R.id.removeButton}) {
            showsAReadableWord(card.findViewById(id));
        }
        // The screen-level fab is reached through fab_word's parent because the card holds its own
        // view with the same id, so an activity-wide findViewById could return the card's button
        // instead.
        showsAReadableWord(((ViewGroup) history.findViewById(R.id.fab_word).getParent()).findViewById(R.id.fab));

        // Reusing the entry hands it back to the main screen, whose keypad takes its input in place of
        // what was typed since.
        press(main, R.id.n7);
        card.findViewById(R.id.fab).performClick();
        assertTrue("reusing an entry closes the history", history.isFinishing());
        // Robolectric does not send a result to the caller by itself; this passes History's result
        // code and intent to the main screen, keyed by the intent History was started with.
        shadowOf(main).receiveResult(history.getIntent(), shadowOf(history).getResultCode(), shadowOf(history).getResultIntent());
        // idleFor also moves the looper clock forward one second, so delayed posts run as well as
        // the ones already due.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The expression is [2, +, 3] and not [7], showing that the reused entry replaced the 7
        // typed after it.
        assertEquals("[2, +, 3]", main.getPresenterView().getKeypad().getKeyboard().getCurrentExpression().toString());

        // Back in History, Clear asks first (its dialog's buttons are readable); once the list is
        // empty, the Clear word goes with its button.
        history = openFromDrawer(main, R.id.action_history);
        // The Clear word is kept so its visibility can be checked again after the list has been
        // emptied.
        View clearWord = history.findViewById(R.id.fab_word);
        assertTrue(clearWord.isShown());
        ((ViewGroup) clearWord.getParent()).findViewById(R.id.fab).performClick();
        idle();
        // getLatestDialog returns the dialog shown last; the cast expects the androidx AlertDialog
        // so its buttons can be fetched by role.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        KeyboardLayoutJobsTest.screenshot(confirm.getWindow().getDecorView(), "history-clear");
        showsAReadableWord(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));
        showsAReadableWord(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // The positive button confirms the clear; the negative one is only checked for a readable
        // word.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue("History is empty", history.findViewById(R.id.history_empty_view).isShown());
        // isShown is false when the view or any ancestor is not visible, so this passes whether
        // the word or its parent was hidden.
        assertTrue("the Clear word goes with its button", !clearWord.isShown());
    }

    /**
     * The button shows a word (its own text, or the word laid over its placeholder shape) that
     * stands out from the colour it sits on, as the window draws it: contrast above 4.5.
     */
    static void showsAReadableWord(View button) {
        // A TextView is measured itself; for any other button, its parent is taken as the drawn
        // area and the word is searched for among that parent's children.
        View drawn = button instanceof TextView ? button : (View) button.getParent();
        TextView word = button instanceof TextView ? (TextView) button : null;
        // The loop stops at the first TextView child found, in child order.
        for (int i = 0; word == null && i < ((ViewGroup) drawn).getChildCount(); i++) {
            if (((ViewGroup) drawn).getChildAt(i) instanceof TextView) {
                word = (TextView) ((ViewGroup) drawn).getChildAt(i);
            }
        }
        assertTrue("a word shows on the button", word != null && word.isShown() && word.getText().length() > 0);
        // A dialog's text button has no background of its own: the window is drawn, and the
        // button's part of it measured.
        View root = drawn.getRootView();
        // The whole root view is drawn into an ARGB bitmap, so the root must already be laid out
        // with non-zero width and height.
        Bitmap window = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(window));
        int[] at = new int[2];
        drawn.getLocationInWindow(at);
        // getLocationInWindow gives the drawn view's offset in the same coordinates as the window
        // bitmap, so this crop is exactly the button's area.
        Bitmap bitmap = Bitmap.createBitmap(window, at[0], at[1], drawn.getWidth(), drawn.getHeight());
        Map<Integer, Integer> counts = new HashMap<>();
        int background = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int colour = bitmap.getPixel(x, y);
                // Only fully opaque pixels are counted. background switches whenever a colour's
                // count passes the current leader's, so it ends as the most frequent opaque
                // colour, with ties kept by the colour that got there first. For example, 600
                // white pixels and 150 dark text pixels give white.
                if (Color.alpha(colour) == 255 && counts.merge(colour, 1, Integer::sum) > counts.getOrDefault(background, 0)) {
                    background = colour;
                }
            }
        }
        // ColorUtils gives the contrast ratio (L1 + 0.05) / (L2 + 0.05), from 1 to 21, where black
        // on white is 21; it throws if the background is not opaque, which here happens only when
        // no opaque pixel was found.
        double contrast = androidx.core.graphics.ColorUtils.calculateContrast(word.getCurrentTextColor(), background);
        assertTrue(word.getText() + " stands out: " + contrast, contrast > 4.5);
    }

    /** Taps New function, fills in the editor and saves; returns the editor. */
    private static Activity defineFunction(Activity functions, String name, String params, String body) throws Exception {
        press(functions, R.id.btn_add);
        // The editor is started for a result, and its request intent is kept so the result can
        // later be returned against the same intent.
        Intent editorIntent = shadowOf(functions).getNextStartedActivityForResult().intent;
        Activity editor = follow(editorIntent);
        assertEquals(UserFunctionEditorActivity.class, editor.getClass());
        ((EditText) editor.findViewById(R.id.input_function_name)).setText(name);
        ((EditText) editor.findViewById(R.id.input_function_params)).setText(params);
        ((EditText) editor.findViewById(R.id.input_function_body)).setText(body);
        press(editor, R.id.btn_save);
        // The result is delivered only when saving finished the editor; a rejected function leaves
        // the editor open and the list unchanged.
        if (editor.isFinishing()) {
            shadowOf(functions).receiveResult(editorIntent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
            idle();
        }
        // The editor is returned so callers can check whether it closed and which field shows an
        // error.
        return editor;
    }

    @Test
    public void userFunctionDefinedIsListed() throws Exception {
        CalculatorActivity main = (CalculatorActivity) AppStartTest.startApp();
        Activity functions = openFromDrawer(main, R.id.action_user_function);
        assertEquals(UserFunctionActivity.class, functions.getClass());
        assertTrue("the editor closes after saving", defineFunction(functions, "cube", "x", "x^3").isFinishing());
        // The list entry is expected to begin with the name and the opening of its parameters, as
        // in "cube(x".
        assertTrue(texts(functions).toString(), texts(functions).stream().anyMatch(t -> t.startsWith("cube(x")));
    }

    /** The editor keeps a function with a bad name, no parameter or a body that does not parse. */
    @Test
    public void userFunctionEditorRejectsInvalidFunctions() throws Exception {
        CalculatorActivity main = (CalculatorActivity) AppStartTest.startApp();
        Activity functions = openFromDrawer(main, R.id.action_user_function);
        // Each row holds name, parameters, body, and the field expected to carry the error: a name
        // starting with a digit, empty parameters, or an unbalanced body.
        String[][] invalid = {{"2f", "x", "x^3", "name"}, {"f", "", "x^3", "params"}, {"f", "x", "(x+", "body"}};
        for (String[] function : invalid) {
            UserFunctionEditorActivity editor = (UserFunctionEditorActivity) defineFunction(functions, function[0], function[1], function[2]);
            assertTrue(function[3] + " rejected", !editor.isFinishing());
            // The fourth entry selects which of the editor's input fields must hold the error.
            EditText field = function[3].equals("name") ? editor.nameInput : function[3].equals("params") ? editor.paramsInput : editor.bodyInput;
            assertNotNull(function[3] + " shows an error", field.getError());
        }
        // None of the three rejected functions, all named f, may appear in the list.
        assertTrue(texts(functions).toString(), texts(functions).stream().noneMatch(t -> t.startsWith("f(")));
    }

    /** The free version keeps three functions: a fourth asks for the upgrade instead of opening the editor. */
    @Test
    public void fourthUserFunctionAsksForUpgrade() throws Exception {
        CalculatorActivity main = (CalculatorActivity) AppStartTest.startApp();
        Activity functions = openFromDrawer(main, R.id.action_user_function);
        defineFunction(functions, "cube", "x", "x^3");
        defineFunction(functions, "sq", "x", "x^2");
        // Empties the queue of started screens, so the check below sees only what the next tap
        // starts.
        while (shadowOf(functions).getNextStartedActivity() != null) {
            // forgets the screens started so far
        }
        press(functions, R.id.btn_add);
        // With the two functions defined here, the next add is expected to start nothing and show
        // the upgrade dialog instead.
        assertEquals("no editor opens", null, shadowOf(functions).getNextStartedActivity());
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("the upgrade dialog shows", dialog);
        assertTrue(dialog.isShowing());
        List<String> shown = AppStartTest.texts(dialog.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(functions.getString(R.string.upgrade_dialog_title)));
    }

    @Test
    public void fontPickerListsFontsAndUsesTheChosenOne() throws Exception {
        CalculatorActivity main = (CalculatorActivity) AppStartTest.startApp();
        Activity font = openFromDrawer(main, R.id.action_font);
        assertEquals(FontActivity.class, font.getClass());
        assertTrue(texts(font).toString(), texts(font).containsAll(List.of("monospace", "DejaVuSerif")));
        KeyboardLayoutJobsTest.screenshot(font.getWindow().getDecorView(), "font-picker");
        ((View) find(font.getWindow().getDecorView(), "DejaVuSerif").getParent()).findViewById(R.id.button).performClick();
        assertTrue("choosing a font closes the picker", font.isFinishing());
        // The main screen starts again to draw with the chosen font.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // forgets the screens started so far
        }
        // Receiving the picker's result makes the main screen finish and start a new copy of
        // itself, which is the intent followed next.
        shadowOf(main).receiveResult(font.getIntent(), shadowOf(font).getResultCode(), shadowOf(font).getResultIntent());
        assertTrue(main.isFinishing());
        Activity again = follow(shadowOf(main).getNextStartedActivity());
        assertEquals(CalculatorActivity.class, again.getClass());
        // The typeface is loaded from the same asset name, and the next check makes sure it is not
        // the monospace default, so the comparison that follows actually tells the fonts apart.
        android.graphics.Typeface serif = qualatra.font.FontLoader.loadTypeface(again, "DejaVuSerif.ttf");
        assertTrue(serif != android.graphics.Typeface.MONOSPACE);
        assertEquals(serif, ((free.scientific.calculator.t36.ti36.pro.view.display.BaseExpressionView) again.findViewById(R.id.active_formula)).mainPaint.getTypeface());
    }

    @Test
    public void documentScreenOpens() throws Exception {
        CalculatorActivity main = (CalculatorActivity) AppStartTest.startApp();
        Activity document = openFromDrawer(main, R.id.action_document);
        assertEquals(DocumentActivity.class, document.getClass());
        // The help files themselves are hidden assets: the list holds the videos repository.
        assertTrue(texts(document).toString(), texts(document).contains("1. Instruction videos repository"));
    }

    @Test
    public void helpOpensDocuments() throws Exception {
        CalculatorActivity main = (CalculatorActivity) AppStartTest.startApp();
        // Help opens the same document screen as the document item.
        Activity help = openFromDrawer(main, R.id.action_help);
        assertEquals(DocumentActivity.class, help.getClass());
    }

    /** Clicks the view that shows the text, or the nearest parent that takes clicks. */
    private static void clickText(View root, String text) {
        View view = find(root, text);
        assertNotNull(text + " on screen", view);
        // Climbs from the matched view to the first ancestor with a click listener; if none has
        // one, the topmost view reached is clicked.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /**
     * Depth-first search in child order for a TextView whose whole text equals the given string;
     * it returns the first match or null.
     */
    private static View find(View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The extra screen lists the converters and hands the typed expression to the one picked. */
    @Test
    public void extraScreenConvertsTypedValue() throws Exception {
        CalculatorActivity main = (CalculatorActivity) AppStartTest.startApp();
        // 7 is typed first so that the converter has a value to take over.
        press(main, R.id.n7);
        Activity extra = openFromDrawer(main, R.id.action_extra_screen);
        assertEquals(SelectUnitConverterCategoryActivity.class, extra.getClass());
        clickText(extra.getWindow().getDecorView(), "Length");
        Intent conversion = shadowOf(extra).getNextStartedActivity();
        // The chosen category travels as a code in the intent extras.
        assertEquals("length", conversion.getStringExtra("selectedCategoryCode"));
        String value = conversion.getStringExtra("EXTRA_INITIAL_VALUE");
        assertNotNull("the typed value goes along", value);
        // The initial value is a JSON token list; decoding it back gives [7], which is the typed
        // expression.
        assertEquals("[7]", qualatra.json.TokenDecoder.parseTokenList(new qualatra.jsonmodel.JsonDocument(value).getRoot()).toString());
    }

    @Test
    public void physicsAndMathFormulasOpen() throws Exception {
        CalculatorActivity main = (CalculatorActivity) AppStartTest.startApp();
        Activity menu = openFromDrawer(main, R.id.action_physics);
        assertEquals(FormulaMenuActivity.class, menu.getClass());
        // Opening the formula menu on the physics item starts the physics formula list straight
        // away.
        Activity formulas = follow(shadowOf(menu).getNextStartedActivity());
        assertEquals(FormulaActivity.class, formulas.getClass());
        assertEquals(formulas.getString(R.string.physics_formulas), formulas.getTitle().toString());
        // btn_math starts another formula list, titled with the math string.
        press(menu, R.id.btn_math);
        Activity math = follow(shadowOf(menu).getNextStartedActivity());
        assertEquals(formulas.getString(R.string.math_formulas), math.getTitle().toString());
    }

    /** A submitted search is offered back, whole, when the search box is empty again. */
    @Test
    public void formulaSearchHistoryOffersTheWholeQuery() throws Exception {
        CalculatorActivity main = (CalculatorActivity) AppStartTest.startApp();
        Activity menu = openFromDrawer(main, R.id.action_physics);
        FormulaActivity formulas = (FormulaActivity) follow(shadowOf(menu).getNextStartedActivity());
        formulas.searchView.setIconified(false);
        // setIconified(false) expands the search view, and submitting "force" with true records it
        // as a past search.
        formulas.searchView.setQuery("force", true);
        idle();
        formulas.searchView.setIconified(false);
        // An empty query, without submitting, makes the suggestions adapter list the stored
        // searches.
        formulas.searchView.setQuery("", false);
        idle();
        android.database.Cursor offered = formulas.searchView.getSuggestionsAdapter().getCursor();
        assertEquals(1, offered.getCount());
        offered.moveToFirst();
        // suggest_text_1 is the standard suggestion text column; the single row must hold the
        // whole query "force".
        assertEquals("force", offered.getString(offered.getColumnIndex("suggest_text_1")));
    }

    /**
     * The display offers no details item in its context menu; the details screen opens through the
     * presenter's openDetails, the command of the keypad's details key, with what the display shows.
     */
    @Test
    public void detailsShowTheDisplayedExpression() throws Exception {
        CalculatorActivity main = (CalculatorActivity) AppStartTest.startApp();
        press(main, R.id.n2, R.id.multi_view_add, R.id.n3);
        // openDetails is called directly, the same command the keypad's details key runs.
        main.getPresenterView().openDetails();
        idle();
        Activity details = follow(shadowOf(main).getNextStartedActivity());
        assertEquals(ExpressionDetailsActivity.class, details.getClass());
        assertEquals("2+3", shown(details.findViewById(R.id.display_entry_input)));
        View results = details.findViewById(R.id.results_layout);
        // The results are computed off the main thread; polls up to 50 times, 100 ms apart, until
        // the "In words" heading appears.
        for (int i = 0; i < 50 && !AppStartTest.texts(results).contains("In words"); i++) {
            Thread.sleep(100);
            idle();
        }
        assertTrue(AppStartTest.texts(results).toString(), AppStartTest.texts(results).contains("In words"));
    }

    /** Upgrade to Pro > Statistics: the demo list {1,2,3,4,4,5,6,9} opens on the details screen with its results. */
    @Test
    public void statisticsDemoRowShowsDetails() throws Exception {
        CalculatorActivity main = (CalculatorActivity) AppStartTest.startApp();
        // The upgrade button opens the premium screen, whose feature rows are searched next.
        press(main, R.id.btn_upgrade);
        Activity premium = follow(shadowOf(main).getNextStartedActivity());
        ViewGroup rows = premium.findViewById(R.id.features_box);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Every row whose text ends with the statistics feature name has its action clicked;
            // if none matches, follow fails on a null intent.
            if (AppStartTest.texts(rows.getChildAt(i)).stream().anyMatch(t -> t.endsWith(premium.getString(R.string.statistic_function)))) {
                rows.getChildAt(i).findViewById(R.id.action).performClick();
            }
        }
        Activity details = follow(shadowOf(premium).getNextStartedActivity());
        View results = details.findViewById(R.id.results_layout);
        // Waits until "Box plot" appears, then requires all four result headings.
        for (int i = 0; i < 50 && !AppStartTest.texts(results).contains("Box plot"); i++) {
            Thread.sleep(100);
            idle();
        }
        assertTrue(AppStartTest.texts(results).toString(), AppStartTest.texts(results).containsAll(List.of("Result", "XY line", "Cumulative sum", "Box plot")));
    }
}
