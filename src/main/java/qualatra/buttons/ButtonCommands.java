/*
 * Connects calculator keypad buttons to actions. Each bind method finds one MultiButtonView by
 * resource id under a root view, gives it ButtonDescriptor entries that pair a ButtonMode with a
 * handler, and then calls one of the inherited label-refresh helpers. Every handler has the shape
 * (KeyboardHost, View) -> Boolean. The static handlers call straight into KeyboardHost. The
 * private instance handlers, except showAbout, first cast the keyboard to EditorScreen through
 * resolveModel. onViewClicked passes a fixed list of key ids to onViewTouched, whose switch picks
 * the matching binder, so a new key needs an entry in both places. Apart from assigning
 * labelProvider in the constructor, the class keeps no state; it reads the inherited host.
 */
package qualatra.buttons;

import free.scientific.calculator.t36.ti36.pro.R;
import android.annotation.SuppressLint;
import android.view.View;

import qualatra.calc.editor.EditorScreen;
import qualatra.graphing.GraphSettings;
import qualatra.modes.ModeRegistry;
import qualatra.multibutton.ButtonDescriptor;
import qualatra.multibutton.ButtonMode;
import qualatra.multibutton.MultiButtonView;
import qualatra.keyboard.BaseKeyboardFragment;
import qualatra.keyboard.KeyboardHost;
import qualatra.ui3.BaseBinder;

import free.scientific.calculator.t36.ti36.pro.view.calcbutton.CommandAutofitTextView;

import java.util.ArrayList;

/**
 * BaseBinder supplies the host and labelProvider fields and the refreshLabel and
 * refreshLabelWithFlag helpers. This class uses them but does not declare them, so their behaviour
 * lives in the base class.
 */
public class ButtonCommands extends BaseBinder {

    /**
     * The same fragment goes to BaseBinder and to a new TextResolver. bindEnterKey later reads
     * that resolver through labelProvider, so it has to be assigned here, before any binder runs.
     */
    public ButtonCommands(BaseKeyboardFragment fragment) {
        super(fragment);
        labelProvider = new TextResolver(fragment);
    }

    /**
     * Handlers like this one go through resolveModel. Because of the cast there, they throw
     * ClassCastException when pressed on a keyboard that is not an EditorScreen; the static
     * handlers further down have no such requirement. This one returns whatever onLongPress
     * reports for the pressed view, and it is the only command on cmds_0392.
     */
    private Boolean toggleMode(KeyboardHost keyboard, View view) {
        return resolveModel(keyboard).onLongPress(view);
    }

    /**
     * This handler uses the inherited host rather than either parameter, so it works without the
     * EditorScreen cast. Its result is fixed at false. It is the only command on
     * digits_button_02ff.
     */
    private Boolean showAbout(KeyboardHost keyboard, View view) {
        host.showAbout();
        return false;
    }

    /**
     * Whatever onShowMenu does with the pressed view, this handler reports false. It is the only
     * command on cmds_0498.
     */
    private Boolean showPanel(KeyboardHost keyboard, View view) {
        resolveModel(keyboard).onShowMenu(view);
        return false;
    }

    /**
     * Returns onDataEdit's result for the pressed view. It is the only command on angle_0407.
     */
    private Boolean toggleAngle(KeyboardHost keyboard, View view) {
        return resolveModel(keyboard).onDataEdit(view);
    }

    /**
     * Returns onMenuOpen's result for the pressed view. bindBaseKey installs it on base_0110
     * through addCommands rather than setCommands.
     */
    private Boolean toggleBase(KeyboardHost keyboard, View view) {
        return resolveModel(keyboard).onMenuOpen(view);
    }

    /**
     * Ignores the view and returns onToggleMode's result. It is the SHIFT command of the
     * multi_view_add key, whose NORMAL command is the static storeValue.
     */
    private Boolean shiftBack(KeyboardHost keyboard, View view) {
        return resolveModel(keyboard).onToggleMode();
    }

    /**
     * Cancels on the editor and reports a fixed true, whatever the cancel does. bindDisplayKey
     * installs it on cmds_02bf.
     */
    private Boolean toggleDisplay(KeyboardHost keyboard, View view) {
        resolveModel(keyboard).onCancel();
        return true;
    }

    /**
     * Always opens the polynomial editor with the fixed ModeRegistry.equation2 entry, so pressing
     * the key never selects a different entry. It is the NORMAL command of kp_m_button.
     */
    private Boolean openPolynomialEditor(KeyboardHost keyboard, View view) {
        return resolveModel(keyboard).openPolynomialEditor(ModeRegistry.equation2);
    }

    /**
     * Opens the inequality editor with the fixed ModeRegistry.lessThan2 entry and returns that
     * call's result. It is the only command on cmds_03b1.
     */
    private Boolean openInequalityEditor(KeyboardHost keyboard, View view) {
        return resolveModel(keyboard).openInequalityEditor(ModeRegistry.lessThan2);
    }

    /**
     * Returns onDisplayList's result for the pressed view. It is the only command on cmds_0225.
     */
    private Boolean toggleAlternate(KeyboardHost keyboard, View view) {
        return resolveModel(keyboard).onDisplayList(view);
    }

    /**
     * Flips the graph settings' active flag, then delegates to openPolynomialEditor. The handler returns
     * whatever openPolynomialEditor returns.
     */
    private Boolean toggleActiveAndOpenPolynomialEditor(KeyboardHost keyboard, View view) {
        // The graph settings are fetched from the theme state's document store on the raw
        // KeyboardHost. Only the editor call at the end needs the EditorScreen cast.
        GraphSettings graphSettings = keyboard.getThemeState().getDocumentStore();
        // The flag is toggled before openPolynomialEditor is called, so that call already runs with the new
        // state.
        graphSettings.setActive(!graphSettings.isActive());
        return resolveModel(keyboard).openPolynomialEditor(ModeRegistry.equation2);
    }

    /**
     * Static handlers ignore the view argument. Action handlers like this one call one
     * KeyboardHost method and report a fixed result, here false. setFormat is the NORMAL command
     * of the right_paren key.
     */
    public static Boolean setFormat(KeyboardHost keyboard, View view) {
        keyboard.setFormat();
        return false;
    }

    /**
     * SHIFT command of the right_paren key, paired with setFormat. It reports false.
     */
    public static Boolean copyValue(KeyboardHost keyboard, View view) {
        keyboard.copyValue();
        return false;
    }

    /**
     * NORMAL command of kp_cos_key, whose SHIFT command is reciprocal. It reports false.
     */
    public static Boolean percent(KeyboardHost keyboard, View view) {
        keyboard.percent();
        return false;
    }

    public static Boolean reciprocal(KeyboardHost keyboard, View view) {
        keyboard.reciprocal();
        return false;
    }

    /**
     * NORMAL command of kp_decimal_key, paired with isFloating under SHIFT.
     */
    public static Boolean negate(KeyboardHost keyboard, View view) {
        keyboard.negate();
        return false;
    }

    /**
     * Handlers named as queries return the keyboard's own Boolean instead of a fixed value, so
     * what the button reports follows KeyboardHost state. This one is the SHIFT command of
     * kp_decimal_key.
     */
    public static Boolean isFloating(KeyboardHost keyboard, View view) {
        return keyboard.isFloating();
    }

    /**
     * NORMAL command of n5. It reports false whatever insertDot does.
     */
    public static Boolean dotKey(KeyboardHost keyboard, View view) {
        keyboard.insertDot();
        return false;
    }

    /**
     * SHIFT command of n5, returning the keyboard's isComplex result.
     */
    public static Boolean isComplex(KeyboardHost keyboard, View view) {
        return keyboard.isComplex();
    }

    /**
     * NORMAL command of kp_four_key, whose SHIFT command is isTrigMode.
     */
    public static Boolean insertPi(KeyboardHost keyboard, View view) {
        keyboard.insertPi();
        return false;
    }

    public static Boolean isTrigMode(KeyboardHost keyboard, View view) {
        return keyboard.isTrigMode();
    }

    /**
     * keepOpen, enter, openMenu, closePanel, applyThemeState and apply report a fixed true. Every
     * other static handler with a fixed result reports false. This one is added to kp_up_button
     * through addCommands.
     */
    public static Boolean keepOpen(KeyboardHost keyboard, View view) {
        keyboard.keepOpen();
        return true;
    }

    /**
     * SHIFT command of n6, paired with memorySubtract under NORMAL.
     */
    public static Boolean isShifted(KeyboardHost keyboard, View view) {
        return keyboard.isShifted();
    }

    /**
     * The only command on kp_second_key. It reports true after calling enter.
     */
    public static Boolean enter(KeyboardHost keyboard, View view) {
        keyboard.enter();
        return true;
    }

    /**
     * NORMAL command of n3, whose SHIFT command is isTrace.
     */
    public static Boolean openSettings(KeyboardHost keyboard, View view) {
        keyboard.openSettings();
        return false;
    }

    /**
     * NORMAL command of kp_delete_keys. insertI below is its SHIFT command.
     */
    public static Boolean insertE(KeyboardHost keyboard, View view) {
        keyboard.insertE();
        return false;
    }

    public static Boolean insertI(KeyboardHost keyboard, View view) {
        keyboard.insertI();
        return false;
    }

    /**
     * NORMAL command of n7. redo is the SHIFT command on the same key.
     */
    public static Boolean undo(KeyboardHost keyboard, View view) {
        keyboard.undo();
        return false;
    }

    /**
     * The only command on kp_right_button. It reports true.
     */
    public static Boolean openMenu(KeyboardHost keyboard, View view) {
        keyboard.openMenu();
        return true;
    }

    /**
     * SHIFT command of multi_view_sub, paired with evaluateNow.
     */
    public static Boolean pasteValue(KeyboardHost keyboard, View view) {
        keyboard.pasteValue();
        return false;
    }

    /**
     * NORMAL command of n2, whose SHIFT command is isLocked.
     */
    public static Boolean toggleBrackets(KeyboardHost keyboard, View view) {
        keyboard.toggleBrackets();
        return false;
    }

    /**
     * NORMAL command of multi_view_add. That key's SHIFT command is the instance handler
     * shiftBack, so only SHIFT presses need the EditorScreen cast.
     */
    public static Boolean storeValue(KeyboardHost keyboard, View view) {
        keyboard.storeValue();
        return false;
    }

    /**
     * The only command on kp_left_button. It reports true.
     */
    public static Boolean closePanel(KeyboardHost keyboard, View view) {
        keyboard.closePanel();
        return true;
    }

    /**
     * NORMAL command of the key with id n, whose SHIFT command is isRadMode.
     */
    public static Boolean nextPage(KeyboardHost keyboard, View view) {
        keyboard.nextPage();
        return false;
    }

    /**
     * NORMAL command of kp_tan_key. sqrtValue is its SHIFT command.
     */
    public static Boolean square(KeyboardHost keyboard, View view) {
        keyboard.square();
        return false;
    }

    public static Boolean isRadMode(KeyboardHost keyboard, View view) {
        return keyboard.isRadMode();
    }

    /**
     * SHIFT command of kp_printer_keys, paired with showHistory.
     */
    public static Boolean toggleRadix(KeyboardHost keyboard, View view) {
        keyboard.toggleRadix();
        return false;
    }

    public static Boolean showHistory(KeyboardHost keyboard, View view) {
        keyboard.showHistory();
        return false;
    }

    /**
     * SHIFT command of kp_button_e. clearLast is the NORMAL command of that key.
     */
    public static Boolean startNew(KeyboardHost keyboard, View view) {
        keyboard.startNew();
        return false;
    }

    public static Boolean clearLast(KeyboardHost keyboard, View view) {
        keyboard.clearLast();
        return false;
    }

    /**
     * NORMAL command of n1, whose SHIFT command is isHyperbolic.
     */
    public static Boolean reset(KeyboardHost keyboard, View view) {
        keyboard.reset();
        return false;
    }

    /**
     * SHIFT command of kp_power_key. Its NORMAL command is the query isDegree.
     */
    public static Boolean advance(KeyboardHost keyboard, View view) {
        keyboard.advance();
        return false;
    }

    /**
     * SHIFT command of kp_digit_keys, paired with memoryRecall.
     */
    public static Boolean backspace(KeyboardHost keyboard, View view) {
        keyboard.backspace();
        return false;
    }

    /**
     * NORMAL command of the key found under left_paren. clearDisplay is its SHIFT command.
     */
    public static Boolean clearMemory(KeyboardHost keyboard, View view) {
        keyboard.clearMemory();
        return false;
    }

    /**
     * Acts on the object returned by getThemeState, not on the keyboard itself, and reports true.
     * bindThemeKey adds it to cmds_0368 through addCommands.
     */
    public static Boolean applyThemeState(KeyboardHost keyboard, View view) {
        keyboard.getThemeState().openDetails();
        return true;
    }

    /**
     * Added to kp_down_button through addCommands. It reports true.
     */
    public static Boolean apply(KeyboardHost keyboard, View view) {
        keyboard.apply();
        return true;
    }

    /**
     * The only command on multi_view_fact. That key gets no SHIFT entry.
     */
    public static Boolean zoomIn(KeyboardHost keyboard, View view) {
        keyboard.zoomIn();
        return false;
    }

    /**
     * NORMAL command of kp_utility_keys, installed together with isGrid in a single addCommands
     * call.
     */
    public static Boolean resetView(KeyboardHost keyboard, View view) {
        keyboard.resetView();
        return false;
    }

    /**
     * NORMAL command of key_04d3, whose SHIFT command is isSciMode.
     */
    public static Boolean zoomOut(KeyboardHost keyboard, View view) {
        keyboard.zoomOut();
        return false;
    }

    /**
     * SHIFT command of kp_square_key, paired with isDecimal under NORMAL.
     */
    public static Boolean clearAll(KeyboardHost keyboard, View view) {
        keyboard.clearAll();
        return false;
    }

    /**
     * NORMAL command of the key found under kp_negate_keys. stepDown is its SHIFT command.
     */
    public static Boolean stepUp(KeyboardHost keyboard, View view) {
        keyboard.stepUp();
        return false;
    }

    public static Boolean stepDown(KeyboardHost keyboard, View view) {
        keyboard.stepDown();
        return false;
    }

    public static Boolean clearDisplay(KeyboardHost keyboard, View view) {
        keyboard.clearDisplay();
        return false;
    }

    public static Boolean sqrtValue(KeyboardHost keyboard, View view) {
        keyboard.sqrtValue();
        return false;
    }

    /**
     * NORMAL command of n6.
     */
    public static Boolean memorySubtract(KeyboardHost keyboard, View view) {
        keyboard.memorySubtract();
        return false;
    }

    /**
     * NORMAL command of kp_sin_key, whose SHIFT command is memoryClear.
     */
    public static Boolean memoryAdd(KeyboardHost keyboard, View view) {
        keyboard.memoryAdd();
        return false;
    }

    public static Boolean memoryClear(KeyboardHost keyboard, View view) {
        keyboard.memoryClear();
        return false;
    }

    /**
     * NORMAL command of kp_digit_keys.
     */
    public static Boolean memoryRecall(KeyboardHost keyboard, View view) {
        keyboard.memoryRecall();
        return false;
    }

    public static Boolean redo(KeyboardHost keyboard, View view) {
        keyboard.redo();
        return false;
    }

    /**
     * NORMAL command of multi_view_sub.
     */
    public static Boolean evaluateNow(KeyboardHost keyboard, View view) {
        keyboard.evaluateNow();
        return false;
    }

    /**
     * NORMAL command of kp_clear_key. It returns the keyboard's own result, as isEngineOn does
     * under SHIFT on the same key.
     */
    public static Boolean isNumeric(KeyboardHost keyboard, View view) {
        return keyboard.isNumeric();
    }

    public static Boolean isSciMode(KeyboardHost keyboard, View view) {
        return keyboard.isSciMode();
    }

    public static Boolean isTrace(KeyboardHost keyboard, View view) {
        return keyboard.isTrace();
    }

    public static Boolean isEngineOn(KeyboardHost keyboard, View view) {
        return keyboard.isEngineOn();
    }

    public static Boolean isDecimal(KeyboardHost keyboard, View view) {
        return keyboard.isDecimal();
    }

    /**
     * SHIFT command of kp_utility_keys.
     */
    public static Boolean isGrid(KeyboardHost keyboard, View view) {
        return keyboard.isGrid();
    }

    /**
     * The only command on multi_view_del, installed with the flagged label refresh.
     */
    public static Boolean isPaused(KeyboardHost keyboard, View view) {
        return keyboard.isPaused();
    }

    /**
     * The only command on dot_button_0517.
     */
    public static Boolean isBaseOn(KeyboardHost keyboard, View view) {
        return keyboard.isBaseOn();
    }

    public static Boolean isHyperbolic(KeyboardHost keyboard, View view) {
        return keyboard.isHyperbolic();
    }

    /**
     * The only command on angle_0526.
     */
    public static Boolean isAngleMode(KeyboardHost keyboard, View view) {
        return keyboard.isRadMode();
    }

    /**
     * NORMAL command of kp_power_key.
     */
    public static Boolean isDegree(KeyboardHost keyboard, View view) {
        return keyboard.isDegree();
    }

    /**
     * SHIFT command of n2.
     */
    public static Boolean isLocked(KeyboardHost keyboard, View view) {
        return keyboard.isLocked();
    }

    /**
     * The only command on comma. It reports false.
     */
    public static Boolean clearInput(KeyboardHost keyboard, View view) {
        keyboard.clearInput();
        return false;
    }

    /**
     * Narrows the host to EditorScreen with a cast. Handlers are only referenced when keys are
     * bound, so a host of another type fails with ClassCastException on the first press of such a
     * key, not while binding.
     */
    @Override
    public EditorScreen resolveModel(KeyboardHost keyboard) {
        return (EditorScreen) keyboard;
    }

    /**
     * Binder pattern shared by the methods below. Look the key up under the given root, skip
     * without error when the layout lacks it, install a new list through setCommands, then call
     * refreshLabel on the key. Here the list holds one NORMAL entry.
     */
    public final void bindDigitKeys(View view) {
        MultiButtonView digitsButton = view.findViewById(R.id.digits_button_02ff);
        if (digitsButton != null) {
            ArrayList<ButtonDescriptor> digitCommands = new ArrayList<>();
            digitCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, this::showAbout));
            digitsButton.setCommands(digitCommands);
            refreshLabel(digitsButton);
        }
    }

    /**
     * Returns onSettings' result for the pressed view. It is the only command on cmds_03a0.
     */
    private Boolean openEditorSettings(KeyboardHost keyboard, View view) {
        return resolveModel(keyboard).onSettings(view);
    }

    /**
     * The only binder that sets a label through labelProvider. The lookup key is this same
     * resource id, and the label is set before refreshLabel runs on the key.
     */
    public final void bindEnterKey(View view) {
        MultiButtonView accept = view.findViewById(R.id.kp_second_key);
        if (accept != null) {
            ArrayList<ButtonDescriptor> cmds = new ArrayList<>();
            cmds.add(new ButtonDescriptor(ButtonMode.NORMAL, ButtonCommands::enter));
            accept.setCommands(cmds);
            accept.setLabel(labelProvider.getLabel(R.id.kp_second_key));
            refreshLabel(accept);
        }
    }

    /**
     * The command list is set for any MultiButtonView. Only the text step depends on the concrete
     * type, so a plain MultiButtonView here gets clearInput but no text.
     */
    public final void bindTextKey(View view) {
        MultiButtonView txt = view.findViewById(R.id.comma);
        if (txt != null) {
            ArrayList<ButtonDescriptor> cmds = new ArrayList<>();
            cmds.add(new ButtonDescriptor(ButtonMode.NORMAL, ButtonCommands::clearInput));
            txt.setCommands(cmds);
            // Text-capable keys show the label supplied by the fragment's display settings.
            if (txt instanceof CommandAutofitTextView) {
                // The symbol is read from the host's settings at bind time, each time this binder
                // runs.
                String key = host.getSettings().getDivideSymbol();
                ((CommandAutofitTextView) txt).setText(key);
            }
            refreshLabel(txt);
        }
    }

    /**
     * NORMAL opens the polynomial editor directly. SHIFT flips the graph settings' active flag
     * first and then opens the same editor.
     */
    public final void bindInverseKeys(View view) {
        MultiButtonView inv = view.findViewById(R.id.kp_m_button);
        if (inv != null) {
            ArrayList<ButtonDescriptor> cmds = new ArrayList<>();
            cmds.add(new ButtonDescriptor(ButtonMode.NORMAL, this::openPolynomialEditor));
            cmds.add(new ButtonDescriptor(ButtonMode.SHIFT, this::toggleActiveAndOpenPolynomialEditor));
            inv.setCommands(cmds);
            refreshLabel(inv);
        }
    }

    /**
     * The list is built before the lookup. When n7 is absent from the layout, the list is dropped
     * without being used.
     */
    public final void bindUndoRedoKeys(View view) {
        ArrayList<ButtonDescriptor> undoCommands = new ArrayList<>();
        undoCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, ButtonCommands::undo));
        undoCommands.add(new ButtonDescriptor(ButtonMode.SHIFT, ButtonCommands::redo));
        MultiButtonView undoButton = view.findViewById(R.id.n7);
        if (undoButton != null) {
            undoButton.setCommands(undoCommands);
            refreshLabel(undoButton);
        }
    }

    /**
     * NORMAL is clearLast and SHIFT is startNew, both static, so this key works without an
     * EditorScreen host.
     */
    public final void bindClearLastKeys(View view) {
        ArrayList<ButtonDescriptor> numberCommands = new ArrayList<>();
        numberCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, ButtonCommands::clearLast));
        numberCommands.add(new ButtonDescriptor(ButtonMode.SHIFT, ButtonCommands::startNew));
        MultiButtonView numberButton = view.findViewById(R.id.kp_button_e);
        if (numberButton != null) {
            numberButton.setCommands(numberCommands);
            refreshLabel(numberButton);
        }
    }

    /**
     * Non-final, as are several binders here. onViewTouched calls them through normal virtual
     * dispatch, so a subclass override changes what gets installed for that id.
     */
    public void bindPiKeys(View view) {
        ArrayList<ButtonDescriptor> numberCommands = new ArrayList<>();
        numberCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, ButtonCommands::insertPi));
        numberCommands.add(new ButtonDescriptor(ButtonMode.SHIFT, ButtonCommands::isTrigMode));
        MultiButtonView numberButton = view.findViewById(R.id.kp_four_key);
        if (numberButton != null) {
            numberButton.setCommands(numberCommands);
            refreshLabel(numberButton);
        }
    }

    /**
     * Differs from most binders in two ways. It appends a single descriptor through addCommands
     * instead of replacing the list with setCommands, and it refreshes with
     * refreshLabelWithFlag(…, true). bindMemoryKey uses the same pairing.
     */
    public final void bindApplyKey(View view) {
        MultiButtonView cmds = view.findViewById(R.id.kp_down_button);
        if (cmds != null) {
            cmds.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ButtonCommands::apply));
            refreshLabelWithFlag(cmds, true);
        }
    }

    /**
     * Uses addCommands, like bindApplyKey, but with the plain refreshLabel.
     */
    public final void bindDisplayKey(View view) {
        MultiButtonView cmds = view.findViewById(R.id.cmds_02bf);
        if (cmds != null) {
            cmds.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::toggleDisplay));
            refreshLabel(cmds);
        }
    }

    /**
     * The SHIFT entry is an instance handler, so only that mode depends on the EditorScreen cast.
     */
    public final void bindClearKeys(View view) {
        ArrayList<ButtonDescriptor> clearCommands = new ArrayList<>();
        clearCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, ButtonCommands::storeValue));
        clearCommands.add(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftBack));
        MultiButtonView clearButton = view.findViewById(R.id.multi_view_add);
        if (clearButton != null) {
            clearButton.setCommands(clearCommands);
            refreshLabel(clearButton);
        }
    }

    public final void bindAlternateKey(View view) {
        MultiButtonView cmds = view.findViewById(R.id.cmds_0225);
        if (cmds != null) {
            ArrayList<ButtonDescriptor> actions = new ArrayList<>();
            actions.add(new ButtonDescriptor(ButtonMode.NORMAL, this::toggleAlternate));
            cmds.setCommands(actions);
            refreshLabel(cmds);
        }
    }

    public final void bindClosePanelKey(View view) {
        MultiButtonView cmds = view.findViewById(R.id.kp_left_button);
        if (cmds != null) {
            ArrayList<ButtonDescriptor> actions = new ArrayList<>();
            actions.add(new ButtonDescriptor(ButtonMode.NORMAL, ButtonCommands::closePanel));
            cmds.setCommands(actions);
            refreshLabel(cmds);
        }
    }

    /**
     * Takes the key itself rather than a root. onViewTouched resolves it with
     * findViewById(R.id.left_paren), and the null check covers layouts without that key.
     */
    public void bindClearMemoryKeys(MultiButtonView clearButton) {
        if (clearButton != null) {
            ArrayList<ButtonDescriptor> clearCommands = new ArrayList<>();
            clearCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, ButtonCommands::clearMemory));
            clearCommands.add(new ButtonDescriptor(ButtonMode.SHIFT, ButtonCommands::clearDisplay));
            clearButton.setCommands(clearCommands);
            refreshLabel(clearButton);
        }
    }

    /**
     * NORMAL recalls memory and SHIFT is backspace on the same kp_digit_keys key.
     */
    public void bindRecallKeys(View view) {
        MultiButtonView recallButton = view.findViewById(R.id.kp_digit_keys);
        if (recallButton != null) {
            ArrayList<ButtonDescriptor> recallCommands = new ArrayList<>();
            recallCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, ButtonCommands::memoryRecall));
            recallCommands.add(new ButtonDescriptor(ButtonMode.SHIFT, ButtonCommands::backspace));
            recallButton.setCommands(recallCommands);
            refreshLabel(recallButton);
        }
    }

    public final void bindSquareKeys(View view) {
        ArrayList<ButtonDescriptor> squareCommands = new ArrayList<>();
        squareCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, ButtonCommands::square));
        squareCommands.add(new ButtonDescriptor(ButtonMode.SHIFT, ButtonCommands::sqrtValue));
        MultiButtonView squareButton = view.findViewById(R.id.kp_tan_key);
        if (squareButton != null) {
            squareButton.setCommands(squareCommands);
            refreshLabel(squareButton);
        }
    }

    /**
     * SHIFT is the query isShifted, so that mode reports the keyboard's state instead of a fixed
     * false.
     */
    public final void bindMemorySubtractKey(View view) {
        ArrayList<ButtonDescriptor> recallCommands = new ArrayList<>();
        recallCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, ButtonCommands::memorySubtract));
        recallCommands.add(new ButtonDescriptor(ButtonMode.SHIFT, ButtonCommands::isShifted));
        MultiButtonView recallButton = view.findViewById(R.id.n6);
        if (recallButton != null) {
            recallButton.setCommands(recallCommands);
            refreshLabel(recallButton);
        }
    }

    /**
     * Here the query handler isDecimal sits under NORMAL, and the action clearAll under SHIFT.
     */
    public void bindDecimalKeys(View view) {
        ArrayList<ButtonDescriptor> decimalCommands = new ArrayList<>();
        decimalCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, ButtonCommands::isDecimal));
        decimalCommands.add(new ButtonDescriptor(ButtonMode.SHIFT, ButtonCommands::clearAll));
        MultiButtonView decimalButton = view.findViewById(R.id.kp_square_key);
        if (decimalButton != null) {
            decimalButton.setCommands(decimalCommands);
            refreshLabel(decimalButton);
        }
    }

    public void bindAngleKeys(View view) {
        ArrayList<ButtonDescriptor> angleCommands = new ArrayList<>();
        angleCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, ButtonCommands::reset));
        angleCommands.add(new ButtonDescriptor(ButtonMode.SHIFT, ButtonCommands::isHyperbolic));
        MultiButtonView angleButton = view.findViewById(R.id.n1);
        if (angleButton != null) {
            angleButton.setCommands(angleCommands);
            refreshLabel(angleButton);
        }
    }

    public void bindHistoryKeys(View view) {
        ArrayList<ButtonDescriptor> historyCommands = new ArrayList<>();
        historyCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, ButtonCommands::showHistory));
        historyCommands.add(new ButtonDescriptor(ButtonMode.SHIFT, ButtonCommands::toggleRadix));
        MultiButtonView historyButton = view.findViewById(R.id.kp_printer_keys);
        if (historyButton != null) {
            historyButton.setCommands(historyCommands);
            refreshLabel(historyButton);
        }
    }

    /**
     * Like bindDecimalKeys, this puts a query under NORMAL (isDegree) and the action advance under
     * SHIFT.
     */
    public void bindAdvanceKey(View view) {
        ArrayList<ButtonDescriptor> advanceCommands = new ArrayList<>();
        advanceCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, ButtonCommands::isDegree));
        advanceCommands.add(new ButtonDescriptor(ButtonMode.SHIFT, ButtonCommands::advance));
        MultiButtonView advanceButton = view.findViewById(R.id.kp_power_key);
        if (advanceButton != null) {
            advanceButton.setCommands(advanceCommands);
            refreshLabel(advanceButton);
        }
    }

    public void bindSettingsKeys(View view) {
        ArrayList<ButtonDescriptor> settingsCommands = new ArrayList<>();
        settingsCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, ButtonCommands::openSettings));
        settingsCommands.add(new ButtonDescriptor(ButtonMode.SHIFT, ButtonCommands::isTrace));
        MultiButtonView settingsButton = view.findViewById(R.id.n3);
        if (settingsButton != null) {
            settingsButton.setCommands(settingsCommands);
            refreshLabel(settingsButton);
        }
    }

    public final void bindPercentKeys(View view) {
        ArrayList<ButtonDescriptor> percentCommands = new ArrayList<>();
        percentCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, ButtonCommands::percent));
        percentCommands.add(new ButtonDescriptor(ButtonMode.SHIFT, ButtonCommands::reciprocal));
        MultiButtonView percentButton = view.findViewById(R.id.kp_cos_key);
        if (percentButton != null) {
            percentButton.setCommands(percentCommands);
            refreshLabel(percentButton);
        }
    }

    public final void bindNegateKeys(View view) {
        ArrayList<ButtonDescriptor> actions = new ArrayList<>();
        actions.add(new ButtonDescriptor(ButtonMode.NORMAL, ButtonCommands::negate));
        actions.add(new ButtonDescriptor(ButtonMode.SHIFT, ButtonCommands::isFloating));
        MultiButtonView btn = view.findViewById(R.id.kp_decimal_key);
        if (btn != null) {
            btn.setCommands(actions);
            refreshLabel(btn);
        }
    }

    /**
     * Both modes are query handlers, so whichever mode fires, the key reports KeyboardHost state.
     */
    public final void bindNumericKeys(View view) {
        ArrayList<ButtonDescriptor> numericCommands = new ArrayList<>();
        numericCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, ButtonCommands::isNumeric));
        numericCommands.add(new ButtonDescriptor(ButtonMode.SHIFT, ButtonCommands::isEngineOn));
        MultiButtonView numericButton = view.findViewById(R.id.kp_clear_key);
        if (numericButton != null) {
            numericButton.setCommands(numericCommands);
            refreshLabel(numericButton);
        }
    }

    public final void bindDotKeys(View view) {
        ArrayList<ButtonDescriptor> dotCommands = new ArrayList<>();
        dotCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, ButtonCommands::dotKey));
        dotCommands.add(new ButtonDescriptor(ButtonMode.SHIFT, ButtonCommands::isComplex));
        MultiButtonView dotButton = view.findViewById(R.id.n5);
        if (dotButton != null) {
            dotButton.setCommands(dotCommands);
            refreshLabel(dotButton);
        }
    }

    /**
     * A single NORMAL entry is set through setCommands on dot_button_0517.
     */
    public void bindBaseOnKey(View view) {
        ArrayList<ButtonDescriptor> baseOnCommands = new ArrayList<>();
        baseOnCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, ButtonCommands::isBaseOn));
        MultiButtonView dotButton = view.findViewById(R.id.dot_button_0517);
        if (dotButton != null) {
            dotButton.setCommands(baseOnCommands);
            refreshLabel(dotButton);
        }
    }

    public final void bindPageKey(View view) {
        ArrayList<ButtonDescriptor> actions = new ArrayList<>();
        actions.add(new ButtonDescriptor(ButtonMode.NORMAL, ButtonCommands::nextPage));
        actions.add(new ButtonDescriptor(ButtonMode.SHIFT, ButtonCommands::isRadMode));
        MultiButtonView cmds = view.findViewById(R.id.n);
        if (cmds != null) {
            cmds.setCommands(actions);
            refreshLabel(cmds);
        }
    }

    public void bindBracketKeys(View view) {
        ArrayList<ButtonDescriptor> bracketCommands = new ArrayList<>();
        bracketCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, ButtonCommands::toggleBrackets));
        bracketCommands.add(new ButtonDescriptor(ButtonMode.SHIFT, ButtonCommands::isLocked));
        MultiButtonView bracketButton = view.findViewById(R.id.n2);
        if (bracketButton != null) {
            bracketButton.setCommands(bracketCommands);
            refreshLabel(bracketButton);
        }
    }

    /**
     * Uses setCommands, unlike the other two keys with the flagged refresh, which use addCommands.
     */
    public final void bindPausedKey(View view) {
        MultiButtonView dotButton = view.findViewById(R.id.multi_view_del);
        if (dotButton != null) {
            ArrayList<ButtonDescriptor> dotCommands = new ArrayList<>();
            dotCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, ButtonCommands::isPaused));
            dotButton.setCommands(dotCommands);
            refreshLabelWithFlag(dotButton, true);
        }
    }

    /**
     * Appends keepOpen through addCommands and refreshes with the flag set to true.
     */
    public final void bindMemoryKey(View view) {
        MultiButtonView mem = view.findViewById(R.id.kp_up_button);
        if (mem != null) {
            mem.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ButtonCommands::keepOpen));
            refreshLabelWithFlag(mem, true);
        }
    }

    public final void bindMemoryAddKeys(View view) {
        ArrayList<ButtonDescriptor> addCommands = new ArrayList<>();
        addCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, ButtonCommands::memoryAdd));
        addCommands.add(new ButtonDescriptor(ButtonMode.SHIFT, ButtonCommands::memoryClear));
        MultiButtonView addButton = view.findViewById(R.id.kp_sin_key);
        if (addButton != null) {
            addButton.setCommands(addCommands);
            refreshLabel(addButton);
        }
    }

    public final void bindInsertKeys(View view) {
        ArrayList<ButtonDescriptor> insertCommands = new ArrayList<>();
        insertCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, ButtonCommands::insertE));
        insertCommands.add(new ButtonDescriptor(ButtonMode.SHIFT, ButtonCommands::insertI));
        MultiButtonView insertButton = view.findViewById(R.id.kp_delete_keys);
        if (insertButton != null) {
            insertButton.setCommands(insertCommands);
            refreshLabel(insertButton);
        }
    }

    /**
     * Single NORMAL entry. toggleAngle needs the EditorScreen cast.
     */
    public final void bindAngleToggleKey(View view) {
        MultiButtonView angle = view.findViewById(R.id.angle_0407);
        if (angle != null) {
            ArrayList<ButtonDescriptor> actions = new ArrayList<>();
            actions.add(new ButtonDescriptor(ButtonMode.NORMAL, this::toggleAngle));
            angle.setCommands(actions);
            refreshLabel(angle);
        }
    }

    /**
     * The descriptor list is built before the lookup and is dropped when angle_0526 is absent.
     */
    public final void bindAngleModeKey(View view) {
        ArrayList<ButtonDescriptor> actions = new ArrayList<>();
        actions.add(new ButtonDescriptor(ButtonMode.NORMAL, ButtonCommands::isAngleMode));
        MultiButtonView angle = view.findViewById(R.id.angle_0526);
        if (angle != null) {
            angle.setCommands(actions);
            refreshLabel(angle);
        }
    }

    public final void bindEvaluateKeys(View view) {
        ArrayList<ButtonDescriptor> evalCommands = new ArrayList<>();
        evalCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, ButtonCommands::evaluateNow));
        evalCommands.add(new ButtonDescriptor(ButtonMode.SHIFT, ButtonCommands::pasteValue));
        MultiButtonView evalButton = view.findViewById(R.id.multi_view_sub);
        if (evalButton != null) {
            evalButton.setCommands(evalCommands);
            refreshLabel(evalButton);
        }
    }

    public final void bindHyperbolicKey(View view) {
        MultiButtonView cmds = view.findViewById(R.id.cmds_03b1);
        if (cmds != null) {
            ArrayList<ButtonDescriptor> actions = new ArrayList<>();
            actions.add(new ButtonDescriptor(ButtonMode.NORMAL, this::openInequalityEditor));
            cmds.setCommands(actions);
            refreshLabel(cmds);
        }
    }

    /**
     * Appends applyThemeState through addCommands, then calls the unflagged refreshLabel.
     */
    public final void bindThemeKey(View view) {
        MultiButtonView cmds = view.findViewById(R.id.cmds_0368);
        if (cmds != null) {
            cmds.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ButtonCommands::applyThemeState));
            refreshLabel(cmds);
        }
    }

    public final void bindModeKey(View view) {
        MultiButtonView cmds = view.findViewById(R.id.cmds_0392);
        if (cmds != null) {
            ArrayList<ButtonDescriptor> actions = new ArrayList<>();
            actions.add(new ButtonDescriptor(ButtonMode.NORMAL, this::toggleMode));
            cmds.setCommands(actions);
            refreshLabel(cmds);
        }
    }

    /**
     * Receives the key that onViewTouched found under kp_negate_keys. A null there makes this a
     * no-op.
     */
    public void bindStepKeys(MultiButtonView cmds) {
        if (cmds != null) {
            ArrayList<ButtonDescriptor> actions = new ArrayList<>();
            actions.add(new ButtonDescriptor(ButtonMode.NORMAL, ButtonCommands::stepUp));
            actions.add(new ButtonDescriptor(ButtonMode.SHIFT, ButtonCommands::stepDown));
            cmds.setCommands(actions);
            refreshLabel(cmds);
        }
    }

    /**
     * Receives the key that onViewTouched found under right_paren. NORMAL is setFormat and SHIFT
     * is copyValue.
     */
    public void bindFormatKeys(MultiButtonView cmds) {
        if (cmds != null) {
            ArrayList<ButtonDescriptor> actions = new ArrayList<>();
            actions.add(new ButtonDescriptor(ButtonMode.NORMAL, ButtonCommands::setFormat));
            actions.add(new ButtonDescriptor(ButtonMode.SHIFT, ButtonCommands::copyValue));
            cmds.setCommands(actions);
            refreshLabel(cmds);
        }
    }

    public final void bindMenuKey(View view) {
        MultiButtonView cmds = view.findViewById(R.id.kp_right_button);
        if (cmds != null) {
            ArrayList<ButtonDescriptor> actions = new ArrayList<>();
            actions.add(new ButtonDescriptor(ButtonMode.NORMAL, ButtonCommands::openMenu));
            cmds.setCommands(actions);
            refreshLabel(cmds);
        }
    }

    public final void bindEqualsKey(View view) {
        MultiButtonView cmds = view.findViewById(R.id.cmds_0498);
        if (cmds != null) {
            ArrayList<ButtonDescriptor> actions = new ArrayList<>();
            actions.add(new ButtonDescriptor(ButtonMode.NORMAL, this::showPanel));
            cmds.setCommands(actions);
            refreshLabel(cmds);
        }
    }

    /**
     * Appends toggleBase through addCommands. That handler returns onMenuOpen's result.
     */
    public final void bindBaseKey(View view) {
        MultiButtonView base = view.findViewById(R.id.base_0110);
        if (base != null) {
            base.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::toggleBase));
            refreshLabel(base);
        }
    }

    public final void bindGridKey(View view) {
        MultiButtonView grid = view.findViewById(R.id.kp_utility_keys);
        if (grid != null) {
            // Both descriptors are passed in one addCommands call, NORMAL first, rather than being
            // built into a list.
            grid.addCommands(
                    new ButtonDescriptor(ButtonMode.NORMAL, ButtonCommands::resetView),
                    new ButtonDescriptor(ButtonMode.SHIFT, ButtonCommands::isGrid));
            refreshLabel(grid);
        }
    }

    public final void bindZoomOutKey(View view) {
        ArrayList<ButtonDescriptor> actions = new ArrayList<>();
        actions.add(new ButtonDescriptor(ButtonMode.NORMAL, ButtonCommands::zoomOut));
        actions.add(new ButtonDescriptor(ButtonMode.SHIFT, ButtonCommands::isSciMode));
        MultiButtonView key = view.findViewById(R.id.key_04d3);
        if (key != null) {
            key.setCommands(actions);
            refreshLabel(key);
        }
    }

    /**
     * Only a NORMAL entry is created. multi_view_fact gets no SHIFT command.
     */
    public final void bindZoomInKey(View view) {
        ArrayList<ButtonDescriptor> actions = new ArrayList<>();
        actions.add(new ButtonDescriptor(ButtonMode.NORMAL, ButtonCommands::zoomIn));
        MultiButtonView key = view.findViewById(R.id.multi_view_fact);
        if (key != null) {
            key.setCommands(actions);
            refreshLabel(key);
        }
    }

    public final void bindSettingsEditorKey(View view) {
        MultiButtonView cmds = view.findViewById(R.id.cmds_03a0);
        if (cmds != null) {
            ArrayList<ButtonDescriptor> actions = new ArrayList<>();
            actions.add(new ButtonDescriptor(ButtonMode.NORMAL, this::openEditorSettings));
            cmds.setCommands(actions);
            refreshLabel(cmds);
        }
    }

    /**
     * Despite the name, the view is used as a root to search, not as the pressed key. Every listed
     * id is bound again on each call, in this order. Each id listed here has a matching case in
     * onViewTouched. Keys missing from the layout are skipped by the binders' null checks, so one
     * layout can carry any subset of them.
     */
    @Override
    public void onViewClicked(View view) {
        onViewTouched(view, R.id.n);
        onViewTouched(view, R.id.kp_decimal_key);
        onViewTouched(view, R.id.key_04d3);
        onViewTouched(view, R.id.cmds_03b1);
        onViewTouched(view, R.id.kp_m_button);
        onViewTouched(view, R.id.n1);
        onViewTouched(view, R.id.n2);
        onViewTouched(view, R.id.n3);
        onViewTouched(view, R.id.multi_view_add);
        onViewTouched(view, R.id.multi_view_sub);
        onViewTouched(view, R.id.kp_four_key);
        onViewTouched(view, R.id.n5);
        onViewTouched(view, R.id.n6);
        onViewTouched(view, R.id.multi_view_fact);
        onViewTouched(view, R.id.comma);
        onViewTouched(view, R.id.n7);
        onViewTouched(view, R.id.kp_button_e);
        onViewTouched(view, R.id.kp_utility_keys);
        onViewTouched(view, R.id.multi_view_del);
        onViewTouched(view, R.id.kp_clear_key);
        onViewTouched(view, R.id.kp_digit_keys);
        onViewTouched(view, R.id.kp_sin_key);
        onViewTouched(view, R.id.kp_cos_key);
        onViewTouched(view, R.id.kp_tan_key);
        onViewTouched(view, R.id.left_paren);
        onViewTouched(view, R.id.right_paren);
        onViewTouched(view, R.id.angle_0526);
        onViewTouched(view, R.id.kp_delete_keys);
        onViewTouched(view, R.id.kp_printer_keys);
        onViewTouched(view, R.id.kp_power_key);
        onViewTouched(view, R.id.kp_square_key);
        onViewTouched(view, R.id.kp_negate_keys);
        onViewTouched(view, R.id.kp_second_key);
        onViewTouched(view, R.id.cmds_0225);
        onViewTouched(view, R.id.cmds_03a0);
        onViewTouched(view, R.id.kp_right_button);
        onViewTouched(view, R.id.cmds_0392);
        onViewTouched(view, R.id.angle_0407);
        onViewTouched(view, R.id.cmds_0368);
        onViewTouched(view, R.id.cmds_02bf);
        onViewTouched(view, R.id.kp_up_button);
        onViewTouched(view, R.id.base_0110);
        onViewTouched(view, R.id.kp_down_button);
        onViewTouched(view, R.id.cmds_0498);
        onViewTouched(view, R.id.kp_left_button);
        onViewTouched(view, R.id.digits_button_02ff);
        onViewTouched(view, R.id.dot_button_0517);
    }

    /**
     * A switch on R.id values triggers the Android lint check that resource ids may not be
     * constant expressions; the annotation silences that check for this method. An id with no case
     * falls to default and changes nothing. The binders for most cases receive the root view and
     * look the key up themselves.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onViewTouched(View view, int id) {
        switch (id) {
            case R.id.n1:
                bindAngleKeys(view);
                break;

            case R.id.n:
                bindPageKey(view);
                break;

            // This case, right_paren and kp_negate_keys resolve the key here because their binders
            // take a MultiButtonView rather than a root. The found view, possibly null, is cast
            // before the call, so a view of another type under that id throws ClassCastException.
            case R.id.left_paren:
                bindClearMemoryKeys((MultiButtonView) view.findViewById(id));
                break;

            case R.id.kp_sin_key:
                bindMemoryAddKeys(view);
                break;

            case R.id.kp_power_key:
                bindAdvanceKey(view);
                break;

            case R.id.kp_cos_key:
                bindPercentKeys(view);
                break;

            case R.id.base_0110:
                bindBaseKey(view);
                break;

            case R.id.n5:
                bindDotKeys(view);
                break;

            case R.id.kp_decimal_key:
                bindNegateKeys(view);
                break;

            case R.id.kp_left_button:
                bindClosePanelKey(view);
                break;

            case R.id.kp_delete_keys:
                bindInsertKeys(view);
                break;

            case R.id.multi_view_sub:
                bindEvaluateKeys(view);
                break;

            case R.id.kp_up_button:
                bindMemoryKey(view);
                break;

            case R.id.kp_clear_key:
                bindNumericKeys(view);
                break;

            case R.id.comma:
                bindTextKey(view);
                break;

            // Same pattern as left_paren. The key is looked up here and handed over, possibly
            // null.
            case R.id.right_paren:
                bindFormatKeys((MultiButtonView) view.findViewById(id));
                break;

            case R.id.multi_view_fact:
                bindZoomInKey(view);
                break;

            case R.id.cmds_0225:
                bindAlternateKey(view);
                break;

            case R.id.kp_second_key:
                bindEnterKey(view);
                break;

            case R.id.n6:
                bindMemorySubtractKey(view);
                break;

            case R.id.multi_view_add:
                bindClearKeys(view);
                break;

            case R.id.kp_m_button:
                bindInverseKeys(view);
                break;

            case R.id.cmds_02bf:
                bindDisplayKey(view);
                break;

            case R.id.kp_square_key:
                bindDecimalKeys(view);
                break;

            case R.id.kp_down_button:
                bindApplyKey(view);
                break;

            // Same pattern as left_paren, feeding bindStepKeys directly.
            case R.id.kp_negate_keys:
                bindStepKeys((MultiButtonView) view.findViewById(id));
                break;

            case R.id.digits_button_02ff:
                bindDigitKeys(view);
                break;

            case R.id.kp_tan_key:
                bindSquareKeys(view);
                break;

            case R.id.cmds_0368:
                bindThemeKey(view);
                break;

            case R.id.cmds_0392:
                bindModeKey(view);
                break;

            case R.id.kp_four_key:
                bindPiKeys(view);
                break;

            case R.id.cmds_03a0:
                bindSettingsEditorKey(view);
                break;

            case R.id.cmds_03b1:
                bindHyperbolicKey(view);
                break;

            case R.id.n7:
                bindUndoRedoKeys(view);
                break;

            case R.id.kp_button_e:
                bindClearLastKeys(view);
                break;

            case R.id.angle_0407:
                bindAngleToggleKey(view);
                break;

            case R.id.n3:
                bindSettingsKeys(view);
                break;

            case R.id.cmds_0498:
                bindEqualsKey(view);
                break;

            case R.id.key_04d3:
                bindZoomOutKey(view);
                break;

            case R.id.n2:
                bindBracketKeys(view);
                break;

            case R.id.kp_printer_keys:
                bindHistoryKeys(view);
                break;

            case R.id.kp_digit_keys:
                bindRecallKeys(view);
                break;

            case R.id.kp_right_button:
                bindMenuKey(view);
                break;

            case R.id.multi_view_del:
                bindPausedKey(view);
                break;

            case R.id.kp_utility_keys:
                bindGridKey(view);
                break;

            case R.id.dot_button_0517:
                bindBaseOnKey(view);
                break;

            case R.id.angle_0526:
                bindAngleModeKey(view);
                break;

            // Ids with no binder end here without touching any view.
            default:
                break;
        }
    }
}
