/*
 * Wires each calculator keypad button to what it does on its normal, shift and alpha layers.
 * onViewClicked passes a fixed list of view ids to onViewTouched, whose switch calls one bind
 * method per id. That bind method looks up the MultiButtonView with its id inside the given view
 * and returns quietly if the view is absent; otherwise it adds one ButtonDescriptor per layer and
 * refreshes the button's label. Each descriptor holds a lambda that forwards the KeyboardHost and
 * the touched view to a private handler, which acts through resolveModel(host), through
 * TiKeyActions.of(host) or on the host itself, and hands a Boolean back to the button. The only
 * field declared here, modeStore, is read while binding and decides whether two of the keys get an
 * extra layer.
 */
package qualatra.keymap3;

import free.scientific.calculator.t36.ti36.pro.R;
import android.annotation.SuppressLint;
import android.view.View;

import qualatra.ui3.BaseBinder;
import qualatra.multibutton.ButtonDescriptor;
import qualatra.multibutton.ButtonMode;
import qualatra.multibutton.MultiButtonView;
import qualatra.common.UiUtils;
import qualatra.callbacks.SecondaryViewCallbacks;
import qualatra.keyboard.BaseKeyboardFragment;
import qualatra.keyboard.KeyboardHost;
import qualatra.graphing.CalculatorSettings;
import qualatra.graphing.GraphSettings;
import qualatra.settings.ShortcutLabel;
import qualatra.expr5.SpecialSymbols;
import qualatra.rule.BracketFactory;
import qualatra.calc.vars.TiVariables;

import free.scientific.calculator.t36.ti36.pro.dialogs.MoreOptionsPopup;

/**
 * Overrides onViewClicked, onViewTouched and resolveModel from BaseBinder; refreshLabel,
 * refreshLabelWithFlag, setupPrimaryButton, setupSecondaryButton and labelProvider are not
 * declared here and come from the superclass chain.
 */
public class KeyBinder extends BaseBinder {
    /**
     * Typed as GraphSettings but built as a CalculatorSettings in the constructor. Only
     * getShiftDirection is read, in bindLayoutKeys and bindThreeKey, and only while those methods
     * run, so the lambdas they add never look at the setting again; a changed setting reaches
     * those buttons only when they are bound again.
     */
    private GraphSettings modeStore;

    /**
     * super(fragment) runs first, as Java requires, and both helpers are then built from the
     * context the fragment returns at construction time. labelProvider is an inherited field, set
     * here to a KeyLabelProvider.
     */
    public KeyBinder(BaseKeyboardFragment fragment) {
        super(fragment);
        this.modeStore = new CalculatorSettings(fragment.getContext());
        this.labelProvider = new KeyLabelProvider(fragment.getContext());
    }

    /**
     * Normal layer of the n5 button, bound in bindFunctionRow. It enters five through the model's
     * inputFive and returns false, the fixed value that most input handlers here give back.
     */
    private Boolean evaluateLast(KeyboardHost host, View view) {
        resolveModel(host).inputFive();
        return false;
    }

    /**
     * Alpha layer of kp_inverse_key. It appends the variable that SpecialSymbols.variable("d")
     * returns, calling that factory on every press.
     */
    private Boolean onInverseAlpha(KeyboardHost host, View view) {
        resolveModel(host).appendVariable(SpecialSymbols.variable("d"));
        return false;
    }

    /**
     * Binds kp_button_e to the onEight handlers on all three layers. Like every single-button bind
     * method here, it returns without error when the id is not found under the given view, so a
     * layout that lacks this button simply skips it.
     */
    private void bindEvalRow(View view) {
        // findViewById searches the given view and its descendants. Its generic result is cast to
        // MultiButtonView at this assignment, so a view of another type under this id throws
        // ClassCastException here, while binding, and not later on a press.
        MultiButtonView multiButton = view.findViewById(R.id.kp_button_e);
        if (multiButton == null) {
            return;
        }
        // The lambda only forwards to the named handler. Nothing runs until the button is pressed
        // in normal mode, so the host is supplied at press time and is not captured here.
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onEightNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onEightShift(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (host, touchView) -> {
            return onEightAlpha(host, touchView);
        }));
        // Runs once, after the last descriptor for this button has been added.
        refreshLabel(multiButton);
    }

    /**
     * Shift layer of n5. It inserts the value of TiVariables.getVectorL5() through insertValue.
     * The shift layers of n1, n2, n3, kp_four_key and n6 follow the same pattern with getVectorL1,
     * L2, L3, L4 and L6.
     */
    private Boolean onFiveShift(KeyboardHost host, View view) {
        resolveModel(host).insertValue(TiVariables.getVectorL5());
        return false;
    }

    /**
     * Normal layer of n7; enters seven through the model and returns false.
     */
    private Boolean onSevenNormal(KeyboardHost host, View view) {
        resolveModel(host).inputSeven();
        return false;
    }

    /**
     * Binds kp_m_button. Normal passes back the Boolean that evaluate returns, shift calls
     * recallEntry through TiKeyActions, and alpha hands the touched view to openSolver.
     */
    private void bindEnterKey(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.kp_m_button);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onEnterNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onEnterShift(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (host, touchView) -> {
            return onEnterAlpha(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * Alpha layer of n5; appends the variable from SpecialSymbols.variable("u").
     */
    private Boolean onFiveAlpha(KeyboardHost host, View view) {
        resolveModel(host).appendVariable(SpecialSymbols.variable("u"));
        return false;
    }

    /**
     * Shift layer of n7. It goes through TiKeyActions rather than the model: insertWithPrefix
     * receives the value of TiVariables.getVectorU() together with the result of
     * BracketFactory.newParenthesisOpen(), which is called on every press. onEightShift and
     * onNineShift repeat this pattern with getVectorV and getVectorW.
     */
    private Boolean onSevenShift(KeyboardHost host, View view) {
        TiKeyActions.of(host).insertWithPrefix(TiVariables.getVectorU(), BracketFactory.newParenthesisOpen());
        return false;
    }

    /**
     * kp_memory_key gets only a normal layer, which runs showFeaturePopup. No shift or alpha
     * descriptor is added, so what the button does in those modes is left to MultiButtonView.
     */
    private void bindMemoryKey(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.kp_memory_key);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return showFeaturePopup(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * Normal layer of kp_four_key; enters four through the model.
     */
    private Boolean onFourNormal(KeyboardHost host, View view) {
        resolveModel(host).inputFour();
        return false;
    }

    /**
     * Alpha layer of n7; appends the variable from SpecialSymbols.variable("o").
     */
    private Boolean onSevenAlpha(KeyboardHost host, View view) {
        resolveModel(host).appendVariable(SpecialSymbols.variable("o"));
        return false;
    }

    /**
     * Binds the n5 button: evaluateLast enters five, onFiveShift inserts getVectorL5, and
     * onFiveAlpha appends "u".
     */
    private void bindFunctionRow(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.n5);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return evaluateLast(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onFiveShift(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (host, touchView) -> {
            return onFiveAlpha(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * Shift layer of kp_four_key; inserts the value of TiVariables.getVectorL4() through
     * insertValue.
     */
    private Boolean onFourShift(KeyboardHost host, View view) {
        resolveModel(host).insertValue(TiVariables.getVectorL4());
        return false;
    }

    /**
     * The only layer of kp_second_key. It toggles the second-function state through TiKeyActions
     * and returns true. The other handlers that return a fixed true are onGraphNormal,
     * onAlphaNormal, onAlphaShift, onClearNormal, onRightNormal, onUpNormal, onDownNormal and
     * showFeaturePopup.
     */
    private Boolean onSecondNormal(KeyboardHost host, View view) {
        TiKeyActions.of(host).toggleSecond();
        return true;
    }

    /**
     * Binds kp_four_key: four on normal, getVectorL4 on shift, and the variable "t" on alpha.
     */
    private void bindFourKey(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.kp_four_key);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onFourNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onFourShift(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (host, touchView) -> {
            return onFourAlpha(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * Alpha layer of kp_four_key; appends the variable from SpecialSymbols.variable("t").
     */
    private Boolean onFourAlpha(KeyboardHost host, View view) {
        resolveModel(host).appendVariable(SpecialSymbols.variable("t"));
        return false;
    }

    /**
     * Normal layer of kp_sin_key. Sine goes through the model's insertSin, while cosine and
     * tangent go through TiKeyActions.inputCos and inputTan.
     */
    private Boolean onSinNormal(KeyboardHost host, View view) {
        resolveModel(host).insertSin();
        return false;
    }

    /**
     * Binds kp_insert_row to the onGraph handlers: showGraph on normal, selectItem on shift, and
     * dismissAll on alpha.
     */
    private void bindInsertRow(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.kp_insert_row);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onGraphNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onGraphShift(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (host, touchView) -> {
            return onGraphAlpha(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * Passes the touched view to the model's showGraph and returns true, one of the few fixed-true
     * handlers.
     */
    private Boolean onGraphNormal(KeyboardHost host, View view) {
        resolveModel(host).showGraph(view);
        return true;
    }

    /**
     * Shift on kp_sin_key inserts no inverse function. It toggles the angle mode through
     * TiKeyActions, whereas the shift layers of the cos and tan keys call inputArcCos and
     * inputArcTan.
     */
    private Boolean onSinShift(KeyboardHost host, View view) {
        TiKeyActions.of(host).toggleAngleMode();
        return false;
    }

    /**
     * The Y= handlers are bound here: openGraphEditor, openStatPlotEditor and functionOne.
     */
    private void bindLetterRow(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.kp_letter_row);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onYEqualsNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onYEqualsShift(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (host, touchView) -> {
            return onYEqualsAlpha(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * Shift layer of kp_insert_row; hands the touched view to TiKeyActions.selectItem.
     */
    private Boolean onGraphShift(KeyboardHost host, View view) {
        TiKeyActions.of(host).selectItem(view);
        return false;
    }

    /**
     * Alpha layer of kp_sin_key; appends the variable from SpecialSymbols.variable("e").
     */
    private Boolean onSinAlpha(KeyboardHost host, View view) {
        resolveModel(host).appendVariable(SpecialSymbols.variable("e"));
        return false;
    }

    /**
     * kp_layout_keys always gets insertVariableX on its normal layer. The extra layer depends on
     * getShiftDirection at bind time: SHIFT_X adds a shift descriptor and ALPHA_X an alpha
     * descriptor, and both report host.getModeState(). With any other setting the key has only its
     * normal layer.
     */
    private void bindLayoutKeys(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.kp_layout_keys);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onVariableXNormal(host, touchView);
        }));
        // the configured shortcut decides which layer of this key gets the extra command
        if (this.modeStore.getShiftDirection() == ShortcutLabel.SHIFT_X) {
            multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
                return resolveShiftState(host, touchView);
            }));
        }
        // getShiftDirection is called again here instead of reusing the value read for the check
        // above.
        if (this.modeStore.getShiftDirection() == ShortcutLabel.ALPHA_X) {
            multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (host, touchView) -> {
                return resolveAlphaState(host, touchView);
            }));
        }
        refreshLabel(multiButton);
    }

    /**
     * Alpha layer of kp_insert_row; calls TiKeyActions.dismissAll, which takes no view.
     */
    private Boolean onGraphAlpha(KeyboardHost host, View view) {
        TiKeyActions.of(host).dismissAll();
        return false;
    }

    /**
     * Alpha layer of n6; appends the variable from SpecialSymbols.variable("v").
     */
    private Boolean onSixAlpha(KeyboardHost host, View view) {
        resolveModel(host).appendVariable(SpecialSymbols.variable("v"));
        return false;
    }

    /**
     * Binds kp_input_keys to the onWindow handlers: selectView on normal, store on shift, and
     * openMenu on alpha.
     */
    private void bindInputKeys(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.kp_input_keys);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onWindowNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onWindowShift(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (host, touchView) -> {
            return onWindowAlpha(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * Normal layer of kp_letter_row. openGraphEditor takes no view, while the shift and alpha
     * layers of the same key pass the touched view.
     */
    private Boolean onYEqualsNormal(KeyboardHost host, View view) {
        resolveModel(host).openGraphEditor();
        return false;
    }

    /**
     * Normal layer of n6; enters six through the model.
     */
    private Boolean onSixNormal(KeyboardHost host, View view) {
        resolveModel(host).inputSix();
        return false;
    }

    /**
     * Binds kp_display_keys to the onLn handlers: ln on normal, exp on shift, and the variable "s"
     * on alpha.
     */
    private void bindDisplayKeys(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.kp_display_keys);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onLnNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onLnShift(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (host, touchView) -> {
            return onLnAlpha(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * Shift layer of kp_letter_row; passes the touched view to openStatPlotEditor.
     */
    private Boolean onYEqualsShift(KeyboardHost host, View view) {
        resolveModel(host).openStatPlotEditor(view);
        return false;
    }

    /**
     * Shift layer of n6; inserts the value of TiVariables.getVectorL6() through insertValue.
     */
    private Boolean onSixShift(KeyboardHost host, View view) {
        resolveModel(host).insertValue(TiVariables.getVectorL6());
        return false;
    }

    /**
     * Binds kp_symbol_keys to the onLog handlers: log on normal, ten to a power on shift, and
     * variableN on alpha.
     */
    private void bindSymbolKeys(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.kp_symbol_keys);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onLogNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onLogShift(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (host, touchView) -> {
            return onLogAlpha(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * Alpha layer of kp_letter_row; passes the touched view to the model's functionOne.
     */
    private Boolean onYEqualsAlpha(KeyboardHost host, View view) {
        resolveModel(host).functionOne(view);
        return false;
    }

    /**
     * Normal layer of kp_square_key. Both the square and the square-root inputs go through
     * TiKeyActions, not through the model.
     */
    private Boolean onSquareNormal(KeyboardHost host, View view) {
        TiKeyActions.of(host).inputSquare();
        return false;
    }

    /**
     * Binds kp_math_key. Normal and shift return the Booleans from openMathMenu and openTestMenu
     * unchanged; alpha appends "a".
     */
    private void bindMathKey(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.kp_math_key);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onMathNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onMathShift(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (host, touchView) -> {
            return onMathAlpha(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * Normal layer of kp_layout_keys. It passes the model's insertVariableX result straight back
     * rather than a fixed false.
     */
    private Boolean onVariableXNormal(KeyboardHost host, View view) {
        return resolveModel(host).insertVariableX();
    }

    /**
     * Shift layer of kp_square_key; calls inputSquareRoot through TiKeyActions.
     */
    private Boolean onSquareShift(KeyboardHost host, View view) {
        TiKeyActions.of(host).inputSquareRoot();
        return false;
    }

    /**
     * kp_mode_key gets two layers: normal opens the mode screen through TiKeyActions with the
     * touched view, and shift calls the model's quit. No alpha descriptor is added.
     */
    private void bindModeKey(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.kp_mode_key);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onModeNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onModeShift(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * Static and free of instance state. It makes no input and only reports host.getModeState().
     * It is bound as the shift layer of kp_layout_keys only when the setting is SHIFT_X, and its
     * body matches resolveAlphaState.
     */
    private static Boolean resolveShiftState(KeyboardHost host, View view) {
        return host.getModeState();
    }

    /**
     * Alpha layer of kp_square_key; appends the variable from SpecialSymbols.variable("i").
     */
    private Boolean onSquareAlpha(KeyboardHost host, View view) {
        resolveModel(host).appendVariable(SpecialSymbols.variable("i"));
        return false;
    }

    /**
     * Binds multi_view_fact to the onMultiply handlers: multiply on normal, openBracket on shift,
     * and the variable "r" on alpha.
     */
    private void bindSolveKeys(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.multi_view_fact);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onMultiplyNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onMultiplyShift(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (host, touchView) -> {
            return onMultiplyAlpha(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * Static alpha layer of kp_layout_keys, added only when the setting is ALPHA_X. It returns
     * host.getModeState() without any input.
     */
    private static Boolean resolveAlphaState(KeyboardHost host, View view) {
        return host.getModeState();
    }

    /**
     * Normal layer of kp_stat_key; passes the touched view to openStatsCatalog.
     */
    private Boolean onStatNormal(KeyboardHost host, View view) {
        resolveModel(host).openStatsCatalog(view);
        return false;
    }

    /**
     * Binds kp_cursor_keys to the onNegative handlers: the negative sign on normal, insertAnswer
     * on shift, and a question mark on alpha.
     */
    private void bindCursorKeys(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.kp_cursor_keys);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onNegativeNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onNegativeShift(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (host, touchView) -> {
            return onNegativeAlpha(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * Normal layer of multi_view_add. Plus, multiply and divide all go through the model, while
     * minus goes through TiKeyActions.
     */
    private Boolean onPlusNormal(KeyboardHost host, View view) {
        resolveModel(host).inputPlus();
        return false;
    }

    /**
     * Normal layer of kp_input_keys; passes the touched view to the model's selectView.
     */
    private Boolean onWindowNormal(KeyboardHost host, View view) {
        resolveModel(host).selectView(view);
        return false;
    }

    /**
     * Shift layer of kp_stat_key; passes the touched view to openListMenu.
     */
    private Boolean onStatShift(KeyboardHost host, View view) {
        resolveModel(host).openListMenu(view);
        return false;
    }

    /**
     * Binds kp_utility_keys to the onNine handlers: nine on normal, getVectorW with an opening
     * parenthesis on shift, and the variable "q" on alpha.
     */
    private void bindUtilityKeys(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.kp_utility_keys);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onNineNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onNineShift(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (host, touchView) -> {
            return onNineAlpha(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * The result of openMemoryMenu is returned as the key's result. No input is made here.
     */
    private Boolean onPlusShift(KeyboardHost host, View view) {
        return resolveModel(host).openMemoryMenu(view);
    }

    /**
     * Shift layer of kp_input_keys. It makes the same store() call as onStoreNormal, so the two
     * keys share one effect.
     */
    private Boolean onWindowShift(KeyboardHost host, View view) {
        resolveModel(host).store();
        return false;
    }

    /**
     * Normal layer of kp_store_key; calls store() and returns false. The shift layer of the same
     * key returns recall's result instead.
     */
    private Boolean onStoreNormal(KeyboardHost host, View view) {
        resolveModel(host).store();
        return false;
    }

    /**
     * Binds the n1 button to the onOne handlers: one on normal, getVectorL1 on shift, and the
     * variable "y" on alpha.
     */
    private void bindPopupKeys(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.n1);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onOneNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onOneShift(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (host, touchView) -> {
            return onOneAlpha(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * Normal layer of kp_alpha_key. It toggles alpha through the model and returns true; the shift
     * layer toggles alpha lock through TiKeyActions instead.
     */
    private Boolean onAlphaNormal(KeyboardHost host, View view) {
        resolveModel(host).toggleAlpha();
        return true;
    }

    /**
     * Alpha layer of kp_input_keys; passes the touched view to the model's openMenu.
     */
    private Boolean onWindowAlpha(KeyboardHost host, View view) {
        resolveModel(host).openMenu(view);
        return false;
    }

    /**
     * Shift layer of kp_store_key; returns the Boolean from the model's recall unchanged.
     */
    private Boolean onStoreShift(KeyboardHost host, View view) {
        return resolveModel(host).recall();
    }

    /**
     * Binds left_paren. Normal calls TiKeyActions.inputOpenParen, shift calls the model's
     * openBrace, and alpha appends "k".
     */
    private void bindOpenParenKey(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.left_paren);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onOpenParenNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onOpenParenShift(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (host, touchView) -> {
            return onOpenParenAlpha(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * Shift layer of kp_alpha_key; toggles alpha lock through TiKeyActions and returns true.
     */
    private Boolean onAlphaShift(KeyboardHost host, View view) {
        TiKeyActions.of(host).toggleAlphaLock();
        return true;
    }

    /**
     * Normal layer of kp_display_keys; inputs ln through TiKeyActions.
     */
    private Boolean onLnNormal(KeyboardHost host, View view) {
        TiKeyActions.of(host).inputLn();
        return false;
    }

    /**
     * Alpha layer of kp_store_key; appends the variable from SpecialSymbols.variable("x").
     */
    private Boolean onStoreAlpha(KeyboardHost host, View view) {
        resolveModel(host).appendVariable(SpecialSymbols.variable("x"));
        return false;
    }

    /**
     * Binds kp_power_key. Normal calls the model's inputPower, shift calls TiKeyActions.inputPi,
     * and alpha appends "h".
     */
    private void bindPowerKey(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.kp_power_key);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onPowerNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onPowerShift(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (host, touchView) -> {
            return onPowerAlpha(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * Normal layer of kp_apps_key; passes the touched view to TiKeyActions.openAppsMenu.
     */
    private Boolean onAppsNormal(KeyboardHost host, View view) {
        TiKeyActions.of(host).openAppsMenu(view);
        return false;
    }

    /**
     * Shift layer of kp_display_keys; calls inputExp through TiKeyActions.
     */
    private Boolean onLnShift(KeyboardHost host, View view) {
        TiKeyActions.of(host).inputExp();
        return false;
    }

    /**
     * Normal layer of multi_view_sub. It calls inputMinus through TiKeyActions, which is a
     * different action from inputNegative on kp_cursor_keys.
     */
    private Boolean onMinusNormal(KeyboardHost host, View view) {
        TiKeyActions.of(host).inputMinus();
        return false;
    }

    /**
     * Binds kp_program_key. Normal passes the view to openProgramMenu, shift calls openDrawMenu
     * with no view, and alpha inserts "c" through insertValue.
     */
    private void bindProgramKey(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.kp_program_key);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onProgramNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onProgramShift(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (host, touchView) -> {
            return onProgramAlpha(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * Shift layer of kp_apps_key; passes the touched view to the model's openAngleMenu.
     */
    private Boolean onAppsShift(KeyboardHost host, View view) {
        resolveModel(host).openAngleMenu(view);
        return false;
    }

    /**
     * Alpha layer of kp_display_keys; appends the variable from SpecialSymbols.variable("s").
     */
    private Boolean onLnAlpha(KeyboardHost host, View view) {
        resolveModel(host).appendVariable(SpecialSymbols.variable("s"));
        return false;
    }

    /**
     * Shift layer of multi_view_sub; calls the model's closeBracket, the counterpart of the
     * openBracket bound on the shift layer of multi_view_fact.
     */
    private Boolean onMinusShift(KeyboardHost host, View view) {
        resolveModel(host).closeBracket();
        return false;
    }

    /**
     * Binds kp_inverse_key. Normal returns the Boolean from inputInverse, shift passes the view to
     * openMatrixMenu, and alpha appends "d".
     */
    private void bindInverseKey(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.kp_inverse_key);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onInverseNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onInverseShift(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (host, touchView) -> {
            return onInverseAlpha(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * This letter goes through insertValue, while most alpha letters here go through appendVariable.
     * onProgramAlpha is the other exception.
     */
    private Boolean onAppsAlpha(KeyboardHost host, View view) {
        resolveModel(host).insertValue(SpecialSymbols.variable("b"));
        return false;
    }

    /**
     * Normal layer of kp_symbol_keys; inputs log through TiKeyActions.
     */
    private Boolean onLogNormal(KeyboardHost host, View view) {
        TiKeyActions.of(host).inputLog();
        return false;
    }

    /**
     * Alpha layer of multi_view_sub; appends the variable from SpecialSymbols.variable("w").
     */
    private Boolean onMinusAlpha(KeyboardHost host, View view) {
        resolveModel(host).appendVariable(SpecialSymbols.variable("w"));
        return false;
    }

    /**
     * Binds the n7 button to the onSeven handlers: seven on normal, getVectorU with an opening
     * parenthesis on shift, and the variable "o" on alpha.
     */
    private void bindSevenKey(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.n7);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onSevenNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onSevenShift(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (host, touchView) -> {
            return onSevenAlpha(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * The only layer of kp_clear_key; calls the model's clear and returns true.
     */
    private Boolean onClearNormal(KeyboardHost host, View view) {
        resolveModel(host).clear();
        return true;
    }

    /**
     * Shift layer of kp_symbol_keys; calls inputTenPower through TiKeyActions.
     */
    private Boolean onLogShift(KeyboardHost host, View view) {
        TiKeyActions.of(host).inputTenPower();
        return false;
    }

    /**
     * Normal layer of kp_tan_key; inputs tangent through TiKeyActions.
     */
    private Boolean onTanNormal(KeyboardHost host, View view) {
        TiKeyActions.of(host).inputTan();
        return false;
    }

    /**
     * kp_second_key gets a single normal descriptor, so its behaviour in shift or alpha mode is
     * left to MultiButtonView.
     */
    private void bindSecondKey(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.kp_second_key);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onSecondNormal(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * Normal layer of right_paren. The plain parenthesis goes through TiKeyActions, while the
     * brace on shift goes through the model.
     */
    private Boolean onCloseParenNormal(KeyboardHost host, View view) {
        TiKeyActions.of(host).inputCloseParen();
        return false;
    }

    /**
     * Alpha layer of kp_symbol_keys. It is the only alpha handler that uses
     * SpecialSymbols.variableN(), which takes no argument, in place of variable with a letter.
     */
    private Boolean onLogAlpha(KeyboardHost host, View view) {
        resolveModel(host).appendVariable(SpecialSymbols.variableN());
        return false;
    }

    /**
     * Shift layer of kp_tan_key; calls inputArcTan through TiKeyActions.
     */
    private Boolean onTanShift(KeyboardHost host, View view) {
        TiKeyActions.of(host).inputArcTan();
        return false;
    }

    /**
     * Binds kp_sin_key: sine on normal, the angle-mode toggle on shift, and the variable "e" on
     * alpha.
     */
    private void bindSinKey(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.kp_sin_key);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onSinNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onSinShift(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (host, touchView) -> {
            return onSinAlpha(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * Shift layer of right_paren; calls the model's closeBrace, the counterpart of openBrace on
     * the shift layer of left_paren.
     */
    private Boolean onCloseParenShift(KeyboardHost host, View view) {
        resolveModel(host).closeBrace();
        return false;
    }

    /**
     * Normal layer of kp_math_key; returns the Boolean from openMathMenu unchanged.
     */
    private Boolean onMathNormal(KeyboardHost host, View view) {
        return resolveModel(host).openMathMenu(view);
    }

    /**
     * Alpha layer of kp_tan_key; appends the variable from SpecialSymbols.variable("g").
     */
    private Boolean onTanAlpha(KeyboardHost host, View view) {
        resolveModel(host).appendVariable(SpecialSymbols.variable("g"));
        return false;
    }

    /**
     * Binds the n6 button to the onSix handlers: six on normal, getVectorL6 on shift, and the
     * variable "v" on alpha.
     */
    private void bindSixKey(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.n6);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onSixNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onSixShift(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (host, touchView) -> {
            return onSixAlpha(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * Alpha layer of right_paren; appends the variable from SpecialSymbols.variable("l").
     */
    private Boolean onCloseParenAlpha(KeyboardHost host, View view) {
        resolveModel(host).appendVariable(SpecialSymbols.variable("l"));
        return false;
    }

    /**
     * Shift layer of kp_math_key; returns the Boolean from openTestMenu unchanged.
     */
    private Boolean onMathShift(KeyboardHost host, View view) {
        return resolveModel(host).openTestMenu(view);
    }

    /**
     * Normal layer of n3; enters three through the model.
     */
    private Boolean onThreeNormal(KeyboardHost host, View view) {
        resolveModel(host).inputThree();
        return false;
    }

    /**
     * Binds kp_square_key: square on normal, square root on shift, and the variable "i" on alpha.
     */
    private void bindSquareKey(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.kp_square_key);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onSquareNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onSquareShift(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (host, touchView) -> {
            return onSquareAlpha(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * Normal layer of kp_comma_key. The comma goes through the model, while the exponent on shift
     * goes through TiKeyActions.
     */
    private Boolean onCommaNormal(KeyboardHost host, View view) {
        resolveModel(host).inputComma();
        return false;
    }

    /**
     * Alpha layer of kp_math_key; appends the variable from SpecialSymbols.variable("a").
     */
    private Boolean onMathAlpha(KeyboardHost host, View view) {
        resolveModel(host).appendVariable(SpecialSymbols.variable("a"));
        return false;
    }

    /**
     * Shift layer of n3; inserts the value of TiVariables.getVectorL3() through insertValue.
     */
    private Boolean onThreeShift(KeyboardHost host, View view) {
        resolveModel(host).insertValue(TiVariables.getVectorL3());
        return false;
    }

    /**
     * kp_stat_key gets two layers, openStatsCatalog and openListMenu, and both receive the touched
     * view. No alpha descriptor is added.
     */
    private void bindStatKey(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.kp_stat_key);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onStatNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onStatShift(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * Shift layer of kp_comma_key; calls inputExponent through TiKeyActions.
     */
    private Boolean onCommaShift(KeyboardHost host, View view) {
        TiKeyActions.of(host).inputExponent();
        return false;
    }

    /**
     * Normal layer of kp_mode_key; passes the touched view to TiKeyActions.openModeScreen.
     */
    private Boolean onModeNormal(KeyboardHost host, View view) {
        TiKeyActions.of(host).openModeScreen(view);
        return false;
    }

    /**
     * Alpha layer of n3, bound only when the setting is ALPHA_3. It makes no input and returns the
     * model's getModeState, just as the conditional layers of kp_layout_keys return
     * host.getModeState().
     */
    private Boolean onThreeAlpha(KeyboardHost host, View view) {
        return resolveModel(host).getModeState();
    }

    /**
     * Binds kp_store_key: store on normal, recall on shift, and the variable "x" on alpha.
     */
    private void bindStoreKey(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.kp_store_key);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onStoreNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onStoreShift(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (host, touchView) -> {
            return onStoreAlpha(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * Alpha layer of kp_comma_key; appends the variable from SpecialSymbols.variable("j").
     */
    private Boolean onCommaAlpha(KeyboardHost host, View view) {
        resolveModel(host).appendVariable(SpecialSymbols.variable("j"));
        return false;
    }

    /**
     * Shift layer of kp_mode_key; calls the model's quit and returns false.
     */
    private Boolean onModeShift(KeyboardHost host, View view) {
        resolveModel(host).quit();
        return false;
    }

    /**
     * Normal layer of n2; enters two through the model.
     */
    private Boolean onTwoNormal(KeyboardHost host, View view) {
        resolveModel(host).inputTwo();
        return false;
    }

    /**
     * Binds multi_view_sub: minus through TiKeyActions on normal, closeBracket on shift, and the
     * variable "w" on alpha.
     */
    private void bindMinusKey(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.multi_view_sub);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onMinusNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onMinusShift(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (host, touchView) -> {
            return onMinusAlpha(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * Normal layer of kp_cos_key; inputs cosine through TiKeyActions.
     */
    private Boolean onCosNormal(KeyboardHost host, View view) {
        TiKeyActions.of(host).inputCos();
        return false;
    }

    /**
     * Normal layer of multi_view_fact; calls the model's inputMultiply.
     */
    private Boolean onMultiplyNormal(KeyboardHost host, View view) {
        resolveModel(host).inputMultiply();
        return false;
    }

    /**
     * Shift layer of n2; inserts the value of TiVariables.getVectorL2() through insertValue.
     */
    private Boolean onTwoShift(KeyboardHost host, View view) {
        resolveModel(host).insertValue(TiVariables.getVectorL2());
        return false;
    }

    /**
     * Binds kp_tan_key: tangent on normal, inputArcTan on shift, and the variable "g" on alpha.
     */
    private void bindTanKey(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.kp_tan_key);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onTanNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onTanShift(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (host, touchView) -> {
            return onTanAlpha(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * Shift layer of kp_cos_key; calls inputArcCos through TiKeyActions.
     */
    private Boolean onCosShift(KeyboardHost host, View view) {
        TiKeyActions.of(host).inputArcCos();
        return false;
    }

    /**
     * Shift layer of multi_view_fact; calls the model's openBracket.
     */
    private Boolean onMultiplyShift(KeyboardHost host, View view) {
        resolveModel(host).openBracket();
        return false;
    }

    /**
     * Alpha layer of n2; appends the variable from SpecialSymbols.variable("z").
     */
    private Boolean onTwoAlpha(KeyboardHost host, View view) {
        resolveModel(host).appendVariable(SpecialSymbols.variable("z"));
        return false;
    }

    /**
     * n3 always gets three on normal and getVectorL3 on shift. The alpha layer is added only if
     * getShiftDirection returns ALPHA_3 at bind time; with any other setting, no alpha descriptor
     * exists for this button.
     */
    private void bindThreeKey(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.n3);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onThreeNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onThreeShift(host, touchView);
        }));
        if (this.modeStore.getShiftDirection() == ShortcutLabel.ALPHA_3) {
            multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (host, touchView) -> {
                return onThreeAlpha(host, touchView);
            }));
        }
        refreshLabel(multiButton);
    }

    /**
     * Alpha layer of kp_cos_key; appends the variable from SpecialSymbols.variable("f").
     */
    private Boolean onCosAlpha(KeyboardHost host, View view) {
        resolveModel(host).appendVariable(SpecialSymbols.variable("f"));
        return false;
    }

    /**
     * Alpha layer of multi_view_fact; appends the variable from SpecialSymbols.variable("r").
     */
    private Boolean onMultiplyAlpha(KeyboardHost host, View view) {
        resolveModel(host).appendVariable(SpecialSymbols.variable("r"));
        return false;
    }

    /**
     * Normal layer of kp_trace_key; passes the touched view to TiKeyActions.trace.
     */
    private Boolean onTraceNormal(KeyboardHost host, View view) {
        TiKeyActions.of(host).trace(view);
        return false;
    }

    /**
     * Binds the n2 button to the onTwo handlers: two on normal, getVectorL2 on shift, and the
     * variable "z" on alpha.
     */
    private void bindTwoKey(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.n2);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onTwoNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onTwoShift(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (host, touchView) -> {
            return onTwoAlpha(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * Normal layer of kp_decimal_key; inputs the decimal point through TiKeyActions.
     */
    private Boolean onDecimalNormal(KeyboardHost host, View view) {
        TiKeyActions.of(host).inputDecimalPoint();
        return false;
    }

    /**
     * Normal layer of kp_cursor_keys; calls inputNegative through TiKeyActions.
     */
    private Boolean onNegativeNormal(KeyboardHost host, View view) {
        TiKeyActions.of(host).inputNegative();
        return false;
    }

    /**
     * Shift layer of kp_trace_key; passes the touched view to TiKeyActions.openCalcMenu.
     */
    private Boolean onTraceShift(KeyboardHost host, View view) {
        TiKeyActions.of(host).openCalcMenu(view);
        return false;
    }

    /**
     * Binds kp_trace_key: trace on normal, the calc menu on shift, and functionFour on alpha.
     */
    private void bindTraceKey(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.kp_trace_key);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onTraceNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onTraceShift(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (host, touchView) -> {
            return onTraceAlpha(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * Shift layer of kp_decimal_key; returns the Boolean from TiKeyActions.inputImaginary
     * unchanged.
     */
    private Boolean onDecimalShift(KeyboardHost host, View view) {
        return TiKeyActions.of(host).inputImaginary();
    }

    /**
     * Shift layer of kp_cursor_keys; calls the model's insertAnswer.
     */
    private Boolean onNegativeShift(KeyboardHost host, View view) {
        resolveModel(host).insertAnswer();
        return false;
    }

    /**
     * Alpha layer of kp_trace_key; passes the touched view to the model's functionFour. The alpha
     * layer of kp_letter_row calls functionOne and that of kp_zoom_key calls functionThree.
     */
    private Boolean onTraceAlpha(KeyboardHost host, View view) {
        resolveModel(host).functionFour(view);
        return false;
    }

    /**
     * kp_vars_key gets two layers: openVarsMenu through TiKeyActions and openDistributionMenu
     * through the model. No alpha descriptor is added.
     */
    private void bindVarsKey(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.kp_vars_key);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onVarsNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onVarsShift(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * Alpha layer of kp_decimal_key; inputs a colon through TiKeyActions.
     */
    private Boolean onDecimalAlpha(KeyboardHost host, View view) {
        TiKeyActions.of(host).inputColon();
        return false;
    }

    /**
     * Alpha layer of kp_cursor_keys; inputs a question mark through TiKeyActions.
     */
    private Boolean onNegativeAlpha(KeyboardHost host, View view) {
        TiKeyActions.of(host).inputQuestionMark();
        return false;
    }

    /**
     * Normal layer of kp_vars_key; passes the touched view to TiKeyActions.openVarsMenu.
     */
    private Boolean onVarsNormal(KeyboardHost host, View view) {
        TiKeyActions.of(host).openVarsMenu(view);
        return false;
    }

    /**
     * Binds the button with id n: zero on normal and openCatalog on shift. No alpha descriptor is
     * added.
     */
    private void bindZeroKey(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.n);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onZeroNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onZeroShift(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * Static, and it calls deleteChar on the host itself without the SecondaryViewCallbacks cast,
     * so the delete key works with any KeyboardHost. It returns deleteChar's Boolean.
     */
    private static Boolean onDeleteNormal(KeyboardHost host, View view) {
        return host.deleteChar();
    }

    /**
     * Normal layer of kp_utility_keys; enters nine through the model.
     */
    private Boolean onNineNormal(KeyboardHost host, View view) {
        resolveModel(host).inputNine();
        return false;
    }

    /**
     * Shift layer of kp_vars_key; passes the touched view to the model's openDistributionMenu.
     */
    private Boolean onVarsShift(KeyboardHost host, View view) {
        resolveModel(host).openDistributionMenu(view);
        return false;
    }

    /**
     * Binds kp_zoom_key: openZoomMenu on normal, openFormatMenu on shift, and functionThree on
     * alpha, all through TiKeyActions.
     */
    private void bindZoomKey(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.kp_zoom_key);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onZoomNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onZoomShift(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (host, touchView) -> {
            return onZoomAlpha(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * Normal layer of kp_left_button; calls the model's moveCursorLeft and returns false.
     */
    private Boolean onLeftNormal(KeyboardHost host, View view) {
        resolveModel(host).moveCursorLeft();
        return false;
    }

    /**
     * Shift layer of kp_utility_keys; passes TiVariables.getVectorW() and the result of
     * BracketFactory.newParenthesisOpen() to insertWithPrefix.
     */
    private Boolean onNineShift(KeyboardHost host, View view) {
        TiKeyActions.of(host).insertWithPrefix(TiVariables.getVectorW(), BracketFactory.newParenthesisOpen());
        return false;
    }

    /**
     * Normal layer of the button with id n; enters zero through the model.
     */
    private Boolean onZeroNormal(KeyboardHost host, View view) {
        resolveModel(host).inputZero();
        return false;
    }

    /**
     * Normal layer of kp_right_button; calls the model's moveCursorRight and returns true.
     */
    private Boolean onRightNormal(KeyboardHost host, View view) {
        resolveModel(host).moveCursorRight();
        return true;
    }

    /**
     * Alpha layer of kp_utility_keys; appends the variable from SpecialSymbols.variable("q").
     */
    private Boolean onNineAlpha(KeyboardHost host, View view) {
        resolveModel(host).appendVariable(SpecialSymbols.variable("q"));
        return false;
    }

    /**
     * Shift layer of the button with id n; passes the touched view to the model's openCatalog.
     */
    private Boolean onZeroShift(KeyboardHost host, View view) {
        resolveModel(host).openCatalog(view);
        return false;
    }

    /**
     * Normal layer of kp_up_button; calls the model's moveCursorUp and returns true.
     */
    private Boolean onUpNormal(KeyboardHost host, View view) {
        resolveModel(host).moveCursorUp();
        return true;
    }

    /**
     * Normal layer of n1; enters one through the model.
     */
    private Boolean onOneNormal(KeyboardHost host, View view) {
        resolveModel(host).inputOne();
        return false;
    }

    /**
     * Alpha layer of kp_zoom_key; calls TiKeyActions.functionThree, which takes no view, unlike
     * functionOne and functionFour.
     */
    private Boolean onZoomAlpha(KeyboardHost host, View view) {
        TiKeyActions.of(host).functionThree();
        return false;
    }

    /**
     * Shift layer of kp_up_button; returns the Boolean from TiKeyActions.secondUp unchanged.
     */
    private Boolean onUpShift(KeyboardHost host, View view) {
        return TiKeyActions.of(host).secondUp();
    }

    /**
     * Shift layer of n1; inserts the value of TiVariables.getVectorL1() through insertValue.
     */
    private Boolean onOneShift(KeyboardHost host, View view) {
        resolveModel(host).insertValue(TiVariables.getVectorL1());
        return false;
    }

    /**
     * Normal layer of kp_zoom_key; passes the touched view to TiKeyActions.openZoomMenu.
     */
    private Boolean onZoomNormal(KeyboardHost host, View view) {
        TiKeyActions.of(host).openZoomMenu(view);
        return false;
    }

    /**
     * Normal layer of kp_down_button; calls the model's moveCursorDown and returns true.
     */
    private Boolean onDownNormal(KeyboardHost host, View view) {
        resolveModel(host).moveCursorDown();
        return true;
    }

    /**
     * Alpha layer of n1; appends the variable from SpecialSymbols.variable("y").
     */
    private Boolean onOneAlpha(KeyboardHost host, View view) {
        resolveModel(host).appendVariable(SpecialSymbols.variable("y"));
        return false;
    }

    /**
     * Shift layer of kp_zoom_key; passes the touched view to TiKeyActions.openFormatMenu.
     */
    private Boolean onZoomShift(KeyboardHost host, View view) {
        TiKeyActions.of(host).openFormatMenu(view);
        return false;
    }

    /**
     * Shift layer of kp_down_button; returns the Boolean from TiKeyActions.secondDown unchanged.
     */
    private Boolean onDownShift(KeyboardHost host, View view) {
        return TiKeyActions.of(host).secondDown();
    }

    /**
     * Normal layer of left_paren; calls inputOpenParen through TiKeyActions.
     */
    private Boolean onOpenParenNormal(KeyboardHost host, View view) {
        TiKeyActions.of(host).inputOpenParen();
        return false;
    }

    /**
     * Plus has no alpha layer. Shift returns the result of openMemoryMenu.
     */
    private void bindPlusKey(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.multi_view_add);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onPlusNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onPlusShift(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * Normal layer of the button with id comma, bound in bindDivideKey; calls the model's
     * inputDivide.
     */
    private Boolean onDivideNormal(KeyboardHost host, View view) {
        resolveModel(host).inputDivide();
        return false;
    }

    /**
     * Shift layer of left_paren; calls the model's openBrace.
     */
    private Boolean onOpenParenShift(KeyboardHost host, View view) {
        resolveModel(host).openBrace();
        return false;
    }

    /**
     * kp_alpha_key has no alpha layer of its own. Normal toggles alpha through the model, shift
     * toggles alpha lock through TiKeyActions, and both return true.
     */
    private void bindAlphaKey(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.kp_alpha_key);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onAlphaNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onAlphaShift(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * Shift layer of the button with id comma; calls the model's insertEuler.
     */
    private Boolean onDivideShift(KeyboardHost host, View view) {
        resolveModel(host).insertEuler();
        return false;
    }

    /**
     * Alpha layer of left_paren; appends the variable from SpecialSymbols.variable("k").
     */
    private Boolean onOpenParenAlpha(KeyboardHost host, View view) {
        resolveModel(host).appendVariable(SpecialSymbols.variable("k"));
        return false;
    }

    /**
     * Binds kp_apps_key: openAppsMenu on normal, openAngleMenu on shift, and "b" through
     * insertValue on alpha.
     */
    private void bindAppsKey(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.kp_apps_key);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onAppsNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onAppsShift(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (host, touchView) -> {
            return onAppsAlpha(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * Alpha layer of the button with id comma; appends the variable from
     * SpecialSymbols.variable("m").
     */
    private Boolean onDivideAlpha(KeyboardHost host, View view) {
        resolveModel(host).appendVariable(SpecialSymbols.variable("m"));
        return false;
    }

    /**
     * Normal layer of kp_power_key; calls the model's inputPower.
     */
    private Boolean onPowerNormal(KeyboardHost host, View view) {
        resolveModel(host).inputPower();
        return false;
    }

    /**
     * kp_clear_key gets only a normal descriptor, which calls onClearNormal.
     */
    private void bindClearKey(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.kp_clear_key);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onClearNormal(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * Normal layer of kp_button_e; enters eight through the model.
     */
    private Boolean onEightNormal(KeyboardHost host, View view) {
        resolveModel(host).inputEight();
        return false;
    }

    /**
     * Shift layer of kp_power_key; inputs pi through TiKeyActions.
     */
    private Boolean onPowerShift(KeyboardHost host, View view) {
        TiKeyActions.of(host).inputPi();
        return false;
    }

    /**
     * Binds right_paren: the closing parenthesis on normal, closeBrace on shift, and the variable
     * "l" on alpha.
     */
    private void bindCloseParenKey(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.right_paren);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onCloseParenNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onCloseParenShift(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (host, touchView) -> {
            return onCloseParenAlpha(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * Shift layer of kp_button_e; passes TiVariables.getVectorV() and the result of
     * BracketFactory.newParenthesisOpen() to insertWithPrefix.
     */
    private Boolean onEightShift(KeyboardHost host, View view) {
        TiKeyActions.of(host).insertWithPrefix(TiVariables.getVectorV(), BracketFactory.newParenthesisOpen());
        return false;
    }

    /**
     * Alpha layer of kp_power_key; appends the variable from SpecialSymbols.variable("h").
     */
    private Boolean onPowerAlpha(KeyboardHost host, View view) {
        resolveModel(host).appendVariable(SpecialSymbols.variable("h"));
        return false;
    }

    /**
     * Binds kp_comma_key, which is a different id from R.id.comma; that id is handled by
     * bindDivideKey.
     */
    private void bindCommaKey(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.kp_comma_key);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onCommaNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onCommaShift(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (host, touchView) -> {
            return onCommaAlpha(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * Alpha layer of kp_button_e; appends the variable from SpecialSymbols.variable("p").
     */
    private Boolean onEightAlpha(KeyboardHost host, View view) {
        resolveModel(host).appendVariable(SpecialSymbols.variable("p"));
        return false;
    }

    /**
     * Normal layer of kp_program_key; passes the touched view to TiKeyActions.openProgramMenu.
     */
    private Boolean onProgramNormal(KeyboardHost host, View view) {
        TiKeyActions.of(host).openProgramMenu(view);
        return false;
    }

    /**
     * Binds kp_cos_key: cosine on normal, inputArcCos on shift, and the variable "f" on alpha.
     */
    private void bindCosKey(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.kp_cos_key);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onCosNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onCosShift(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (host, touchView) -> {
            return onCosAlpha(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * Normal layer of kp_m_button; returns the Boolean from the model's evaluate unchanged.
     */
    private Boolean onEnterNormal(KeyboardHost host, View view) {
        return resolveModel(host).evaluate();
    }

    /**
     * Shift layer of kp_program_key; calls TiKeyActions.openDrawMenu, which takes no view.
     */
    private Boolean onProgramShift(KeyboardHost host, View view) {
        TiKeyActions.of(host).openDrawMenu();
        return false;
    }

    /**
     * Binds kp_decimal_key: the decimal point on normal, the imaginary unit on shift, and a colon
     * on alpha.
     */
    private void bindDecimalKey(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.kp_decimal_key);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onDecimalNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onDecimalShift(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (host, touchView) -> {
            return onDecimalAlpha(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * Shift layer of kp_m_button; calls TiKeyActions.recallEntry.
     */
    private Boolean onEnterShift(KeyboardHost host, View view) {
        TiKeyActions.of(host).recallEntry();
        return false;
    }

    /**
     * Like onAppsAlpha, this inserts the variable with insertValue, not with appendVariable.
     */
    private Boolean onProgramAlpha(KeyboardHost host, View view) {
        resolveModel(host).insertValue(SpecialSymbols.variable("c"));
        return false;
    }

    /**
     * multi_view_del gets only a normal descriptor. Its label is refreshed through
     * refreshLabelWithFlag with true instead of refreshLabel, as for the four arrow buttons; what
     * the flag changes is decided in the superclass.
     */
    private void bindDeleteKey(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.multi_view_del);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onDeleteNormal(host, touchView);
        }));
        refreshLabelWithFlag(multiButton, true);
    }

    /**
     * Alpha layer of kp_m_button; passes the touched view to TiKeyActions.openSolver.
     */
    private Boolean onEnterAlpha(KeyboardHost host, View view) {
        TiKeyActions.of(host).openSolver(view);
        return false;
    }

    /**
     * Normal layer of kp_inverse_key; returns the Boolean from TiKeyActions.inputInverse
     * unchanged.
     */
    private Boolean onInverseNormal(KeyboardHost host, View view) {
        return TiKeyActions.of(host).inputInverse();
    }

    /**
     * Reached only through the kp_left_button case. Each of the four arrow ids is checked on its
     * own, so a missing left button does not stop the right, up and down buttons from binding.
     * Left and right get a normal layer only; up and down also get a shift layer through secondUp
     * and secondDown.
     */
    private void bindArrowKeys(View view) {
        MultiButtonView leftButton = view.findViewById(R.id.kp_left_button);
        if (leftButton != null) {
            leftButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
                return onLeftNormal(host, touchView);
            }));
            refreshLabelWithFlag(leftButton, true);
        }
        MultiButtonView rightButton = view.findViewById(R.id.kp_right_button);
        if (rightButton != null) {
            rightButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
                return onRightNormal(host, touchView);
            }));
            refreshLabelWithFlag(rightButton, true);
        }
        MultiButtonView upButton = view.findViewById(R.id.kp_up_button);
        if (upButton != null) {
            upButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
                return onUpNormal(host, touchView);
            }));
            upButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
                return onUpShift(host, touchView);
            }));
            refreshLabelWithFlag(upButton, true);
        }
        MultiButtonView downButton = view.findViewById(R.id.kp_down_button);
        if (downButton != null) {
            downButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
                return onDownNormal(host, touchView);
            }));
            downButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
                return onDownShift(host, touchView);
            }));
            refreshLabelWithFlag(downButton, true);
        }
    }

    /**
     * Normal layer of kp_memory_key. Static, so it uses no instance state. It shows a
     * MoreOptionsPopup built from the screen's activity, records in the screen's document store
     * that the feature dialog was shown, gives key feedback, and returns true.
     */
    private static Boolean showFeaturePopup(KeyboardHost host, View view) {
        // The screen is the calculator (CalcView) the keyboard screen reports to.
        qualatra.calculator.presenter.CalcActivityBase.CalcView screen = host.getThemeState();
        androidx.appcompat.app.AppCompatActivity activity = screen.getActivity();
        // showAsDropDown takes the touched button as its anchor view.
        new MoreOptionsPopup(activity).showAsDropDown(view);
        // This runs only after the popup has been built and shown; if either step throws, the flag
        // is not written.
        screen.getDocumentStore().putBoolean("KEY_FEATURE_DIALOG_SHOWED", true);
        UiUtils.performKeyFeedback(view);
        return true;
    }

    /**
     * Shift layer of kp_inverse_key; passes the touched view to the model's openMatrixMenu.
     */
    private Boolean onInverseShift(KeyboardHost host, View view) {
        resolveModel(host).openMatrixMenu(view);
        return false;
    }

    /**
     * Looks up R.id.comma and binds the onDivide handlers to it: divide on normal, insertEuler on
     * shift, and the variable "m" on alpha.
     */
    private void bindDivideKey(View view) {
        MultiButtonView multiButton = view.findViewById(R.id.comma);
        if (multiButton == null) {
            return;
        }
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, touchView) -> {
            return onDivideNormal(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (host, touchView) -> {
            return onDivideShift(host, touchView);
        }));
        multiButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (host, touchView) -> {
            return onDivideAlpha(host, touchView);
        }));
        refreshLabel(multiButton);
    }

    /**
     * Casts the host on every call and caches nothing. A host that does not implement
     * SecondaryViewCallbacks throws ClassCastException on the first press of a key whose handler
     * uses the model, not while binding, since the lambdas run only on presses.
     */
    @Override
    public SecondaryViewCallbacks resolveModel(KeyboardHost host) {
        return (SecondaryViewCallbacks) host;
    }

    // binds every key of the keypad layout
    @Override
    public void onViewClicked(View v) {
        // Three ids in this list (R.id.kp_right_button, R.id.kp_up_button and R.id.kp_down_button) have no case in
        // onViewTouched, so those calls bind nothing. All four arrow buttons are bound once,
        // through the R.id.kp_left_button case. An id added here without a matching case is also ignored
        // without any error.
        onViewTouched(v, R.id.kp_setup_primary_button);
        // kp_activity_button, like kp_setup_primary_button above, goes to a superclass setup
        // method rather than a bind method of this class. Every call here adds descriptors again,
        // so what a second run of onViewClicked does depends on how addCommands handles a repeat.
        onViewTouched(v, R.id.kp_activity_button);
        onViewTouched(v, R.id.kp_letter_row);
        onViewTouched(v, R.id.kp_input_keys);
        onViewTouched(v, R.id.kp_zoom_key);
        onViewTouched(v, R.id.kp_trace_key);
        onViewTouched(v, R.id.kp_insert_row);
        onViewTouched(v, R.id.kp_second_key);
        onViewTouched(v, R.id.kp_mode_key);
        onViewTouched(v, R.id.multi_view_del);
        onViewTouched(v, R.id.kp_left_button);
        onViewTouched(v, R.id.kp_right_button);
        onViewTouched(v, R.id.kp_up_button);
        onViewTouched(v, R.id.kp_down_button);
        onViewTouched(v, R.id.kp_alpha_key);
        onViewTouched(v, R.id.kp_layout_keys);
        onViewTouched(v, R.id.kp_stat_key);
        onViewTouched(v, R.id.kp_math_key);
        onViewTouched(v, R.id.kp_apps_key);
        onViewTouched(v, R.id.kp_program_key);
        onViewTouched(v, R.id.kp_vars_key);
        onViewTouched(v, R.id.kp_clear_key);
        onViewTouched(v, R.id.kp_inverse_key);
        onViewTouched(v, R.id.kp_sin_key);
        onViewTouched(v, R.id.kp_cos_key);
        onViewTouched(v, R.id.kp_tan_key);
        onViewTouched(v, R.id.kp_power_key);
        onViewTouched(v, R.id.kp_square_key);
        onViewTouched(v, R.id.kp_comma_key);
        onViewTouched(v, R.id.left_paren);
        onViewTouched(v, R.id.right_paren);
        onViewTouched(v, R.id.comma);
        onViewTouched(v, R.id.kp_symbol_keys);
        onViewTouched(v, R.id.n7);
        onViewTouched(v, R.id.kp_button_e);
        onViewTouched(v, R.id.kp_utility_keys);
        onViewTouched(v, R.id.multi_view_fact);
        onViewTouched(v, R.id.kp_display_keys);
        onViewTouched(v, R.id.kp_four_key);
        onViewTouched(v, R.id.n5);
        onViewTouched(v, R.id.n6);
        onViewTouched(v, R.id.multi_view_sub);
        onViewTouched(v, R.id.kp_store_key);
        onViewTouched(v, R.id.n1);
        onViewTouched(v, R.id.n2);
        onViewTouched(v, R.id.n3);
        onViewTouched(v, R.id.multi_view_add);
        onViewTouched(v, R.id.kp_memory_key);
        onViewTouched(v, R.id.n);
        onViewTouched(v, R.id.kp_decimal_key);
        onViewTouched(v, R.id.kp_cursor_keys);
        onViewTouched(v, R.id.kp_m_button);
    }

    /**
     * The NonConstantResourceId suppression covers switching on R.id values, which Android lint
     * flags because such ids may not be compile-time constants in library modules.
     */
    @Override
    @SuppressLint({"NonConstantResourceId"})
    public void onViewTouched(View v, int viewId) {
        // Any id without a case here falls to the default branch and binds nothing. Each case
        // binds at most the one button its bind method looks up, except R.id.kp_left_button, which binds
        // all four arrow buttons.
        switch (viewId) {
            // Each case returns right after its bind call, so exactly one branch runs per id.
            case R.id.kp_zoom_key:
                bindZoomKey(v);
                return;
            case R.id.n1:
                bindPopupKeys(v);
                return;
            case R.id.n:
                bindZeroKey(v);
                return;
            case R.id.kp_mode_key:
                bindModeKey(v);
                return;
            case R.id.left_paren:
                bindOpenParenKey(v);
                return;
            case R.id.kp_sin_key:
                bindSinKey(v);
                return;
            case R.id.kp_vars_key:
                bindVarsKey(v);
                return;
            case R.id.kp_power_key:
                bindPowerKey(v);
                return;
            case R.id.kp_layout_keys:
                bindLayoutKeys(v);
                return;
            case R.id.kp_cos_key:
                bindCosKey(v);
                return;
            case R.id.n5:
                bindFunctionRow(v);
                return;
            case R.id.kp_symbol_keys:
                bindSymbolKeys(v);
                return;
            case R.id.kp_decimal_key:
                bindDecimalKey(v);
                return;
            // This case binds all four arrow buttons.
            case R.id.kp_left_button:
                bindArrowKeys(v);
                return;
            // Goes to the inherited setupSecondaryButton, not to a bind method of this class.
            case R.id.kp_activity_button:
                setupSecondaryButton(v);
                return;
            case R.id.kp_program_key:
                bindProgramKey(v);
                return;
            case R.id.multi_view_sub:
                bindMinusKey(v);
                return;
            case R.id.kp_clear_key:
                bindClearKey(v);
                return;
            // R.id.comma binds the division handlers, while kp_comma_key further down binds the
            // comma handlers.
            case R.id.comma:
                bindDivideKey(v);
                return;
            case R.id.right_paren:
                bindCloseParenKey(v);
                return;
            // multi_view_fact binds the multiplication handlers.
            case R.id.multi_view_fact:
                bindSolveKeys(v);
                return;
            case R.id.kp_memory_key:
                bindMemoryKey(v);
                return;
            case R.id.kp_display_keys:
                bindDisplayKeys(v);
                return;
            case R.id.kp_second_key:
                bindSecondKey(v);
                return;
            case R.id.kp_inverse_key:
                bindInverseKey(v);
                return;
            // kp_cursor_keys binds the onNegative handlers.
            case R.id.kp_cursor_keys:
                bindCursorKeys(v);
                return;
            case R.id.n6:
                bindSixKey(v);
                return;
            case R.id.kp_trace_key:
                bindTraceKey(v);
                return;
            case R.id.multi_view_add:
                bindPlusKey(v);
                return;
            case R.id.kp_math_key:
                bindMathKey(v);
                return;
            case R.id.kp_m_button:
                bindEnterKey(v);
                return;
            case R.id.kp_square_key:
                bindSquareKey(v);
                return;
            case R.id.kp_insert_row:
                bindInsertRow(v);
                return;
            case R.id.kp_comma_key:
                bindCommaKey(v);
                return;
            case R.id.kp_alpha_key:
                bindAlphaKey(v);
                return;
            case R.id.kp_tan_key:
                bindTanKey(v);
                return;
            // Goes to the inherited setupPrimaryButton.
            case R.id.kp_setup_primary_button:
                setupPrimaryButton(v);
                return;
            case R.id.kp_letter_row:
                bindLetterRow(v);
                return;
            case R.id.kp_four_key:
                bindFourKey(v);
                return;
            case R.id.n7:
                bindSevenKey(v);
                return;
            case R.id.kp_store_key:
                bindStoreKey(v);
                return;
            case R.id.kp_button_e:
                bindEvalRow(v);
                return;
            case R.id.n3:
                bindThreeKey(v);
                return;
            case R.id.kp_stat_key:
                bindStatKey(v);
                return;
            case R.id.kp_input_keys:
                bindInputKeys(v);
                return;
            case R.id.kp_apps_key:
                bindAppsKey(v);
                return;
            case R.id.n2:
                bindTwoKey(v);
                return;
            case R.id.multi_view_del:
                bindDeleteKey(v);
                return;
            case R.id.kp_utility_keys:
                bindUtilityKeys(v);
                return;
            // Reached by the right, up and down arrow ids that onViewClicked passes, and by any
            // unknown id; nothing is bound for them.
            default:
                return;
        }
    }
}
