/*
 * Wires each key of a scientific keypad layout to the actions it runs when pressed. onViewClicked
 * passes a fixed list of view ids to onViewTouched, whose switch picks one bind method per id.
 * Each bind method finds a MultiButtonView under the given view and attaches a NORMAL
 * ButtonDescriptor, and for most keys also a SHIFT one. It then refreshes the key's label. When a
 * key fires, its lambda calls a press handler, which forwards to TiKeyActions.of(host), to the
 * host cast through resolveModel, or straight to the host, and returns a Boolean to the
 * descriptor's caller.
 */
package qualatra.keymap3;

import android.annotation.SuppressLint;
import android.view.View;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.callbacks.PrimaryViewCallbacks;
import qualatra.common.UiUtils;
import qualatra.keyboard.BaseKeyboardFragment;
import qualatra.keyboard.KeyboardHost;
import qualatra.multibutton.ButtonDescriptor;
import qualatra.multibutton.ButtonMode;
import qualatra.multibutton.MultiButtonView;
import qualatra.token2.TokenFactory;
import qualatra.ui3.BaseBinder;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.dialogs.MoreOptionsPopup;
import free.scientific.calculator.t36.ti36.pro.history.HistoryActivity;

/**
 * Press handlers mostly come in pairs per key: the plain name serves ButtonMode.NORMAL and the
 * name ending in Shift serves ButtonMode.SHIFT. pressSqrtKey is the one SHIFT handler without that
 * suffix. Most handlers ending in Alt are bound to ids ending in _ALT; pressIntegerAltKey is bound
 * to kp_pie_keys instead.
 */
public class KeypadBinder3 extends BaseBinder {

    /**
     * The owning fragment goes to BaseBinder first; only then is labelProvider assigned.
     */
    public KeypadBinder3(BaseKeyboardFragment owner) {
        super(owner);
        // Runs after super(owner) has returned, so this KeyMapper replaces whatever the base
        // constructor left in the inherited labelProvider field. Each binder instance gets its own
        // KeyMapper.
        labelProvider = new KeyMapper();
    }

    /**
     * Every handler takes the host given at press time and the pressed view, acts, and returns a
     * Boolean. This one ignores the view and returns false whatever the factorial action does.
     */
    private Boolean pressFactorialKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onFactorialKey();
        return false;
    }

    /**
     * NORMAL handler of simpleDivision; the view is not passed on.
     */
    private Boolean pressDivisionKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onDivisionKey();
        return false;
    }

    /**
     * SHIFT handler of simpleDivision; unlike the NORMAL one, it hands the pressed view to the
     * action.
     */
    private Boolean pressDivisionShiftKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onDivisionShiftKey(view);
        return false;
    }

    /**
     * NORMAL handler of kp_view_002e. It goes through resolveModel, so the host must implement
     * PrimaryViewCallbacks or the cast throws ClassCastException. It passes the view to
     * showOverlay and returns false.
     */
    private Boolean pressCoSineKey(KeyboardHost keyHost, View view) {
        resolveModel(keyHost).showOverlay(view);
        return false;
    }

    /**
     * SHIFT handler of kp_view_002e; the Boolean from openComplexMenu is returned as is, not
     * replaced by a constant.
     */
    private Boolean pressCoSineShiftKey(KeyboardHost keyHost, View view) {
        return resolveModel(keyHost).openComplexMenu(view);
    }

    /**
     * NORMAL handler of scientificPadding; the view is forwarded to the action.
     */
    private Boolean pressPaddingKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onPaddingKey(view);
        return false;
    }

    /**
     * SHIFT handler of scientificPadding; takes no view and returns false.
     */
    private Boolean pressPaddingShiftKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onPaddingShiftKey();
        return false;
    }

    /**
     * Unlike most handlers here, this one calls the cast host through resolveModel rather than
     * TiKeyActions.
     */
    private Boolean pressPiKey(KeyboardHost keyHost, View view) {
        resolveModel(keyHost).onPiKey();
        return false;
    }

    /**
     * SHIFT handler of scientificPi, routed through TiKeyActions instead of the host cast used by
     * its NORMAL twin.
     */
    private Boolean pressPiShiftKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onPiShiftKey();
        return false;
    }

    /**
     * NORMAL handler of scientificDecimalPoint; the action's outcome is dropped and false
     * returned.
     */
    private Boolean pressDecimalPointKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onDecimalPointKey(view);
        return false;
    }

    /**
     * The SHIFT twin returns the action's Boolean instead of a fixed false.
     */
    private Boolean pressDecimalPointShiftKey(KeyboardHost keyHost, View view) {
        return TiKeyActions.of(keyHost).onDecimalPointShiftKey(view);
    }

    /**
     * Store handlers belong to scientificStore. kp_store_key gets the percent handler in
     * bindButton5Key, not these.
     */
    private Boolean pressStoreKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onStoreKey();
        return false;
    }

    private Boolean pressStoreShiftKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onStoreShiftKey();
        return false;
    }

    /**
     * NORMAL handler of scientificEulerNumber. It calls removeView on the cast host with the
     * pressed view, so it shares resolveModel's cast requirement.
     */
    private Boolean pressEulerNumberKey(KeyboardHost keyHost, View view) {
        resolveModel(keyHost).removeView(view);
        return false;
    }

    /**
     * Returns what the action returns, where the NORMAL twin returns false.
     */
    private Boolean pressEulerNumberShiftKey(KeyboardHost keyHost, View view) {
        return TiKeyActions.of(keyHost).onEulerNumberShiftKey(view);
    }

    /**
     * NORMAL handler of scientificSecant, which forwards the view.
     */
    private Boolean pressSecantKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onSecantKey(view);
        return false;
    }

    /**
     * SHIFT handler of scientificSecant, which does not forward the view.
     */
    private Boolean pressSecantShiftKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onSecantShiftKey();
        return false;
    }

    /**
     * scientificHyperCosine registers only this NORMAL handler; it has no SHIFT twin.
     */
    private Boolean pressHyperCosineKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onHyperCosineKey();
        return false;
    }

    /**
     * NORMAL handler of scientificMemoryList.
     */
    private Boolean pressMemoryListKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onMemoryListKey();
        return false;
    }

    /**
     * SHIFT handler of scientificMemoryList; both of its handlers return false.
     */
    private Boolean pressMemoryListShiftKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onMemoryListShiftKey();
        return false;
    }

    /**
     * Bound to simpleButton5 by bindButton5Key, NORMAL mode only.
     */
    private Boolean pressButton5Key(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onButton5Key();
        return false;
    }

    /**
     * Bound to kp_store_key. Like the clear handlers, it returns a fixed true, where most handlers
     * return false.
     */
    private Boolean pressPercentKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onPercentKey();
        return true;
    }

    /**
     * NORMAL handler of scientificClearEntry; returns true whatever the action does.
     */
    private Boolean pressClearEntryKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onClearEntryKey();
        return true;
    }

    /**
     * The SHIFT twin returns the action's own Boolean, so the two modes of one key can report
     * differently.
     */
    private Boolean pressClearEntryShiftKey(KeyboardHost keyHost, View view) {
        return TiKeyActions.of(keyHost).onClearEntryShiftKey();
    }

    /**
     * NORMAL handler of scientificClear; fixed true, matching clear entry.
     */
    private Boolean pressClearKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onClearKey();
        return true;
    }

    /**
     * Returns the action's result unchanged.
     */
    private Boolean pressClearShiftKey(KeyboardHost keyHost, View view) {
        return TiKeyActions.of(keyHost).onClearShiftKey();
    }

    /**
     * NORMAL handler of scientificAlphaNumber.
     */
    private Boolean pressAlphaNumberKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onAlphaNumberKey();
        return false;
    }

    private Boolean pressAlphaNumberShiftKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onAlphaNumberShiftKey();
        return false;
    }

    /**
     * NORMAL handler of scientificLogaN; its SHIFT twin below is the one that receives the view.
     */
    private Boolean pressLogaNKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onLogaNKey();
        return false;
    }

    private Boolean pressLogaNShiftKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onLogaNShiftKey(view);
        return false;
    }

    /**
     * Sole handler of scientificEulerNumber_ALT; returns a fixed true.
     */
    private Boolean pressEulerNumberAltKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onEulerNumberAltKey();
        return true;
    }

    /**
     * NORMAL handler of scientificXYVariable_ALT; both of its handlers return false.
     */
    private Boolean pressXYVariableAltKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onXYVariableAltKey();
        return false;
    }

    private Boolean pressXYVariableAltShiftKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onXYVariableAltShiftKey();
        return false;
    }

    /**
     * NORMAL handler of scientificHyperSine_ALT, via TiKeyActions.
     */
    private Boolean pressHyperSineAltKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onHyperSineAltKey();
        return false;
    }

    /**
     * The SHIFT twin instead calls runOperation on the cast host with the view and returns its
     * Boolean.
     */
    private Boolean pressHyperSineAltShiftKey(KeyboardHost keyHost, View view) {
        return resolveModel(keyHost).runOperation(view);
    }

    /**
     * NORMAL handler of multi_view_fact, which bindModulusKey binds.
     */
    private Boolean pressModulusKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onModulusKey();
        return false;
    }

    /**
     * SHIFT handler of multi_view_fact; it calls runOperation1 on the cast host without the view,
     * and that call's result is dropped.
     */
    private Boolean pressModulusShiftKey(KeyboardHost keyHost, View view) {
        resolveModel(keyHost).runOperation1();
        return false;
    }

    /**
     * NORMAL handler of scientificTangent; passes the view to pressView on the cast host.
     */
    private Boolean pressTangentKey(KeyboardHost keyHost, View view) {
        resolveModel(keyHost).pressView(view);
        return false;
    }

    /**
     * Static because it needs no binder state. It calls the host directly, with no cast, so any
     * KeyboardHost will do.
     */
    private static Boolean pressTangentShiftKey(KeyboardHost keyHost, View view) {
        keyHost.onTangentShiftKey();
        return false;
    }

    /**
     * NORMAL handler of kp_pie_keys; the host's Boolean is returned directly.
     */
    private static Boolean pressIntegerAltKey(KeyboardHost keyHost, View view) {
        return keyHost.onIntegerAltKey(view);
    }

    /**
     * TokenFactory.getPreferredSymbol() runs inside the handler, so the symbol is read at press
     * time, not when the key is bound.
     */
    private static Boolean pressIntegerAltShiftKey(KeyboardHost keyHost, View view) {
        keyHost.insertSymbol(TokenFactory.getPreferredSymbol());
        return false;
    }

    /**
     * Sole handler of scientificCoTangent_ALT; returns a fixed true.
     */
    private Boolean pressCoTangentAltKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onCoTangentAltKey();
        return true;
    }

    /**
     * NORMAL handler of scientificDecimalNumber. The _ALT id is not bound here; it goes to
     * setupPrimaryButton.
     */
    private Boolean pressDecimalNumberKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onDecimalNumberKey();
        return false;
    }

    private Boolean pressDecimalNumberShiftKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onDecimalNumberShiftKey();
        return false;
    }

    /**
     * scientificSine registers only this NORMAL handler.
     */
    private Boolean pressSineKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onSineKey();
        return false;
    }

    /**
     * Sole handler of scientificNaturalLogarithm_ALT.
     */
    private Boolean pressNaturalLogarithmAltKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onNaturalLogarithmAltKey();
        return false;
    }

    /**
     * NORMAL handler of scientificNaturalLogarithm; it forwards the view and its SHIFT twin does
     * not.
     */
    private Boolean pressNaturalLogarithmKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onNaturalLogarithmKey(view);
        return false;
    }

    private Boolean pressNaturalLogarithmShiftKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onNaturalLogarithmShiftKey();
        return false;
    }

    /**
     * NORMAL handler of kp_math_key; returns the Boolean from openMathCatalog on the cast host.
     */
    private Boolean pressCosineKey(KeyboardHost keyHost, View view) {
        return resolveModel(keyHost).openMathCatalog(view);
    }

    /**
     * SHIFT handler of kp_math_key; returns the Boolean from openMatrixCatalog.
     */
    private Boolean pressCosineShiftKey(KeyboardHost keyHost, View view) {
        return resolveModel(keyHost).openMatrixCatalog(view);
    }

    /**
     * NORMAL handler of scientificHyperTangentInverse_ALT; returns the action's result.
     */
    private Boolean pressHyperTangentInverseAltKey(KeyboardHost keyHost, View view) {
        return TiKeyActions.of(keyHost).onHyperTangentInverseAltKey();
    }

    /**
     * Bound as the SHIFT handler of scientificHyperTangentInverse_ALT. It calls
     * onHyperTangentInverseAltShiftKey straight on the host and returns false.
     */
    private static Boolean pressSqrtKey(KeyboardHost keyHost, View view) {
        keyHost.onHyperTangentInverseAltShiftKey();
        return false;
    }

    /**
     * Sole handler of scientificHistory. The view is passed to UiUtils.disableTemporarily before
     * the activity call, so that step runs even if opening the screen fails.
     */
    private static Boolean openHistory(KeyboardHost keyHost, View view) {
        UiUtils.disableTemporarily(view);
        // Opens HistoryActivity through the host's theme state, with null as the second argument.
        keyHost.getThemeState().openActivity(HistoryActivity.class, null);
        return false;
    }

    /**
     * NORMAL handler of scientificTangentInverse.
     */
    private Boolean pressTangentInverseKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onTangentInverseKey();
        return false;
    }

    private Boolean pressTangentInverseShiftKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onTangentInverseShiftKey();
        return false;
    }

    /**
     * NORMAL handler of scientificMemoryMinus_ALT; the SHIFT twin below is the one that forwards
     * the view.
     */
    private Boolean pressMemoryMinusAltKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onMemoryMinusAltKey();
        return false;
    }

    private Boolean pressMemoryMinusAltShiftKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onMemoryMinusAltShiftKey(view);
        return false;
    }

    /**
     * NORMAL handler of scientificExponential; forwards the view and returns false.
     */
    private Boolean pressExponentialKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onExponentialKey(view);
        return false;
    }

    /**
     * The SHIFT twin forwards the view too, but returns the action's Boolean.
     */
    private Boolean pressExponentialShiftKey(KeyboardHost keyHost, View view) {
        return TiKeyActions.of(keyHost).onExponentialShiftKey(view);
    }

    /**
     * scientificHyperCosineInverse registers only this NORMAL handler.
     */
    private Boolean pressHyperCosineInverseKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onHyperCosineInverseKey();
        return false;
    }

    /**
     * NORMAL handler of scientificHyperTangentInverse; both of its handlers return false.
     */
    private Boolean pressHyperTangentInverseKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onHyperTangentInverseKey();
        return false;
    }

    private Boolean pressHyperTangentInverseShiftKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onHyperTangentInverseShiftKey();
        return false;
    }

    /**
     * Sole handler of scientificAntiLogaN; returns the action's Boolean.
     */
    private Boolean pressAntiLogaNKey(KeyboardHost keyHost, View view) {
        return TiKeyActions.of(keyHost).onAntiLogaNKey(view);
    }

    /**
     * NORMAL handler of scientificLoga2.
     */
    private Boolean pressLoga2Key(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onLoga2Key();
        return false;
    }

    /**
     * SHIFT handler of scientificLoga2; forwards the view and returns the action's result.
     */
    private Boolean pressLoga2ShiftKey(KeyboardHost keyHost, View view) {
        return TiKeyActions.of(keyHost).onLoga2ShiftKey(view);
    }

    /**
     * scientificLoga2_ALT has its own pair, separate from scientificLoga2.
     */
    private Boolean pressLoga2AltKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onLoga2AltKey();
        return false;
    }

    private Boolean pressLoga2AltShiftKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onLoga2AltShiftKey();
        return false;
    }

    /**
     * Sole handler of scientificLogaN_ALT.
     */
    private Boolean pressLogaNAltKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onLogaNAltKey();
        return false;
    }

    /**
     * Both handlers of scientificInteger forward the view and return the action's Boolean.
     */
    private Boolean pressIntegerKey(KeyboardHost keyHost, View view) {
        return TiKeyActions.of(keyHost).onIntegerKey(view);
    }

    private Boolean pressIntegerShiftKey(KeyboardHost keyHost, View view) {
        return TiKeyActions.of(keyHost).onIntegerShiftKey(view);
    }

    /**
     * scientificInvert registers only this NORMAL handler.
     */
    private Boolean pressInvertKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onInvertKey();
        return false;
    }

    /**
     * NORMAL handler of scientificHyperSineInverse_ALT; forwards the view and returns false.
     */
    private Boolean pressHyperSineInverseAltKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onHyperSineInverseAltKey(view);
        return false;
    }

    /**
     * The SHIFT twin takes no view and returns the action's Boolean.
     */
    private Boolean pressHyperSineInverseAltShiftKey(KeyboardHost keyHost, View view) {
        return TiKeyActions.of(keyHost).onHyperSineInverseAltShiftKey();
    }

    /**
     * Sole handler of simpleButton6; returns the action's result.
     */
    private Boolean pressButton6Key(KeyboardHost keyHost, View view) {
        return TiKeyActions.of(keyHost).onButton6Key();
    }

    /**
     * scientificHyperSine registers only this NORMAL handler, which returns false.
     */
    private Boolean pressHyperSineKey(KeyboardHost keyHost, View view) {
        TiKeyActions.of(keyHost).onHyperSineKey();
        return false;
    }

    /**
     * Casts the host to PrimaryViewCallbacks.
     */
    @Override
    public PrimaryViewCallbacks resolveModel(KeyboardHost keypadHost) {
        // Simple cast without excessive instance checks
        return (PrimaryViewCallbacks) keypadHost;
    }

    // Binds every key of this layout.
    @Override
    public void onViewClicked(View view) {
        // The 48 calls here reach 45 switch cases, each exactly once, so each bind method except
        // bindButton5Key runs once per call of onViewClicked. The same root view is searched every
        // time. Calling this method again repeats every addCommands call on the keys found.
        onViewTouched(view, R.id.scientificDecimalNumber_ALT);
        onViewTouched(view, R.id.scientificCoTangent);
        onViewTouched(view, R.id.scientificCoTangent_ALT);
        onViewTouched(view, R.id.scientificPadding);
        // simpleButton6 and simpleButton5 are the keys whose labels are refreshed through
        // refreshLabelWithFlag rather than refreshLabel.
        onViewTouched(view, R.id.simpleButton6);
        onViewTouched(view, R.id.simpleButton5);
        // These three ids (kp_store_key, scientificClearEntry and scientificClear) have no case
        // in onViewTouched, so each of these calls falls to default and binds nothing. The three
        // keys are bound only by the simpleButton5 call above, through bindButton5Key.
        onViewTouched(view, R.id.kp_store_key);
        onViewTouched(view, R.id.scientificClearEntry);
        onViewTouched(view, R.id.scientificClear);
        // Binds the history key, whose single handler opens a new screen instead of editing input.
        onViewTouched(view, R.id.scientificHistory);
        onViewTouched(view, R.id.scientificTangent);
        onViewTouched(view, R.id.kp_math_key);
        onViewTouched(view, R.id.scientificInteger);
        onViewTouched(view, R.id.scientificNaturalLogarithm);
        onViewTouched(view, R.id.scientificMemoryMinus_ALT);
        onViewTouched(view, R.id.scientificSecant);
        onViewTouched(view, R.id.scientificAntiLogaN);
        onViewTouched(view, R.id.scientificEulerNumber_ALT);
        // kp_view_002e leads to bindCoSineKey, and kp_math_key above leads to bindCosineKey; the
        // two names differ only in letter case.
        onViewTouched(view, R.id.kp_view_002e);
        onViewTouched(view, R.id.scientificDecimalPoint);
        onViewTouched(view, R.id.scientificEulerNumber);
        onViewTouched(view, R.id.scientificExponential);
        onViewTouched(view, R.id.scientificXYVariable_ALT);
        onViewTouched(view, R.id.scientificStore);
        onViewTouched(view, R.id.scientificAlphaNumber);
        onViewTouched(view, R.id.scientificPi);
        onViewTouched(view, R.id.scientificHyperSine_ALT);
        onViewTouched(view, R.id.multi_view_fact);
        onViewTouched(view, R.id.scientificTangentInverse);
        onViewTouched(view, R.id.scientificHyperTangentInverse);
        onViewTouched(view, R.id.scientificLoga2_ALT);
        onViewTouched(view, R.id.scientificHyperSine);
        onViewTouched(view, R.id.scientificLogaN);
        onViewTouched(view, R.id.scientificHyperSineInverse_ALT);
        onViewTouched(view, R.id.scientificHyperCosineInverse);
        onViewTouched(view, R.id.scientificHyperCosine);
        onViewTouched(view, R.id.scientificSine);
        onViewTouched(view, R.id.scientificNaturalLogarithm_ALT);
        onViewTouched(view, R.id.scientificLoga2);
        onViewTouched(view, R.id.scientificFactorial);
        onViewTouched(view, R.id.scientificInvert);
        onViewTouched(view, R.id.scientificLogaN_ALT);
        onViewTouched(view, R.id.kp_pie_keys);
        // scientificMode binds the key whose NORMAL action opens the options popup.
        onViewTouched(view, R.id.scientificMode);
        onViewTouched(view, R.id.simpleDivision);
        onViewTouched(view, R.id.scientificMemoryList);
        onViewTouched(view, R.id.scientificDecimalNumber);
        onViewTouched(view, R.id.scientificHyperTangentInverse_ALT);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onViewTouched(View view, int id) {
        // The id picks a bind method; view is the root searched, not necessarily the key itself.
        // An id with no case falls to default and binds nothing, so callers may pass ids this
        // layout lacks.
        switch (id) {
            case R.id.scientificFactorial:
                bindFactorialKey(view);
                break;
            case R.id.simpleDivision:
                bindDivisionKey(view);
                break;
            // This id's handlers are named pressCoSine…, distinct from the pressCosine… pair bound
            // to kp_math_key.
            case R.id.kp_view_002e:
                bindCoSineKey(view);
                break;
            case R.id.scientificPadding:
                bindPaddingKey(view);
                break;
            case R.id.scientificPi:
                bindPiKey(view);
                break;
            case R.id.scientificDecimalPoint:
                bindDecimalPointKey(view);
                break;
            case R.id.scientificStore:
                bindStoreKey(view);
                break;
            case R.id.scientificEulerNumber:
                bindEulerNumberKey(view);
                break;
            case R.id.scientificSecant:
                bindSecantKey(view);
                break;
            case R.id.scientificHyperCosine:
                bindHyperCosineKey(view);
                break;
            case R.id.scientificMemoryList:
                bindMemoryListKey(view);
                break;
            // This one case binds four keys: simpleButton5, kp_store_key, scientificClearEntry and
            // scientificClear.
            case R.id.simpleButton5:
                bindButton5Key(view);
                break;
            case R.id.scientificAlphaNumber:
                bindAlphaNumberKey(view);
                break;
            // Handed to the inherited setupSecondaryButton; no press handler from this class is
            // attached here.
            case R.id.scientificCoTangent:
                setupSecondaryButton(view);
                break;
            case R.id.scientificLogaN:
                bindLogaNKey(view);
                break;
            case R.id.scientificEulerNumber_ALT:
                bindEulerNumberAltKey(view);
                break;
            case R.id.scientificXYVariable_ALT:
                bindXYVariableAltKey(view);
                break;
            case R.id.scientificHyperSine_ALT:
                bindHyperSineAltKey(view);
                break;
            // The id multi_view_fact gets the modulus handlers.
            case R.id.multi_view_fact:
                bindModulusKey(view);
                break;
            case R.id.scientificMode:
                bindModeKey(view);
                break;
            case R.id.scientificTangent:
                bindTangentKey(view);
                break;
            // kp_pie_keys gets the two static IntegerAlt handlers.
            case R.id.kp_pie_keys:
                bindIntegerAltKey(view);
                break;
            case R.id.scientificCoTangent_ALT:
                bindCoTangentAltKey(view);
                break;
            case R.id.scientificDecimalNumber:
                bindDecimalNumberKey(view);
                break;
            case R.id.scientificSine:
                bindSineKey(view);
                break;
            case R.id.scientificNaturalLogarithm_ALT:
                bindNaturalLogarithmAltKey(view);
                break;
            case R.id.scientificNaturalLogarithm:
                bindNaturalLogarithmKey(view);
                break;
            case R.id.kp_math_key:
                bindCosineKey(view);
                break;
            case R.id.scientificHyperTangentInverse_ALT:
                bindHyperTangentInverseAltKey(view);
                break;
            case R.id.scientificHistory:
                bindHistoryKey(view);
                break;
            case R.id.scientificTangentInverse:
                bindTangentInverseKey(view);
                break;
            case R.id.scientificMemoryMinus_ALT:
                bindMemoryMinusAltKey(view);
                break;
            case R.id.scientificExponential:
                bindExponentialKey(view);
                break;
            // Like scientificCoTangent, this id goes to an inherited setup method,
            // setupPrimaryButton.
            case R.id.scientificDecimalNumber_ALT:
                setupPrimaryButton(view);
                break;
            case R.id.scientificHyperCosineInverse:
                bindHyperCosineInverseKey(view);
                break;
            case R.id.scientificHyperTangentInverse:
                bindHyperTangentInverseKey(view);
                break;
            case R.id.scientificAntiLogaN:
                bindAntiLogaNKey(view);
                break;
            case R.id.scientificLoga2:
                bindLoga2Key(view);
                break;
            case R.id.scientificLoga2_ALT:
                bindLoga2AltKey(view);
                break;
            case R.id.scientificLogaN_ALT:
                bindLogaNAltKey(view);
                break;
            case R.id.scientificInteger:
                bindIntegerKey(view);
                break;
            case R.id.scientificInvert:
                bindInvertKey(view);
                break;
            case R.id.scientificHyperSineInverse_ALT:
                bindHyperSineInverseAltKey(view);
                break;
            case R.id.simpleButton6:
                bindButton6Key(view);
                break;
            case R.id.scientificHyperSine:
                bindHyperSineKey(view);
                break;
            // Unmatched ids, including the three covered by simpleButton5, end here with no side
            // effect.
            default:
                break;
        }
    }

    /**
     * Two-mode pattern: find the key under view, stop if it is absent, register NORMAL then SHIFT,
     * then refresh the label last, once both descriptors are in place.
     */
    private void bindExponentialKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.scientificExponential);
        // findViewById returns null when nothing under view has this id. Returning then leaves
        // only this key unbound; the switch moves on to other ids normally.
        if (keypad == null) {
            return;
        }
        // Each lambda receives the host at press time and calls the instance handler on this
        // binder, so no host is captured at bind time.
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressExponentialKey(host, v)));
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.SHIFT, (host, v) -> pressExponentialShiftKey(host, v)));
        // Called after both addCommands calls; moving it above them would refresh before the key's
        // descriptors exist.
        refreshLabel(keypad);
    }

    /**
     * Binds kp_math_key. Both of its handlers return the catalog call's Boolean rather than a
     * constant.
     */
    private void bindCosineKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.kp_math_key);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressCosineKey(host, v)));
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.SHIFT, (host, v) -> pressCosineShiftKey(host, v)));
        refreshLabel(keypad);
    }

    /**
     * Binds kp_view_002e. Both of its handlers use resolveModel, so this key needs a host that
     * implements PrimaryViewCallbacks.
     */
    private void bindCoSineKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.kp_view_002e);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressCoSineKey(host, v)));
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.SHIFT, (host, v) -> pressCoSineShiftKey(host, v)));
        refreshLabel(keypad);
    }

    private void bindPaddingKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.scientificPadding);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressPaddingKey(host, v)));
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.SHIFT, (host, v) -> pressPaddingShiftKey(host, v)));
        refreshLabel(keypad);
    }

    /**
     * One-mode pattern: only a NORMAL descriptor is added, so no SHIFT action is registered for
     * this key.
     */
    private void bindHyperCosineInverseKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.scientificHyperCosineInverse);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressHyperCosineInverseKey(host, v))
        );
        refreshLabel(keypad);
    }

    private void bindAlphaNumberKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.scientificAlphaNumber);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressAlphaNumberKey(host, v)));
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.SHIFT, (host, v) -> pressAlphaNumberShiftKey(host, v)));
        refreshLabel(keypad);
    }

    private void bindHyperCosineKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.scientificHyperCosine);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressHyperCosineKey(host, v))
        );
        refreshLabel(keypad);
    }

    /**
     * Binds scientificStore, not kp_store_key.
     */
    private void bindStoreKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.scientificStore);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressStoreKey(host, v)));
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.SHIFT, (host, v) -> pressStoreShiftKey(host, v)));
        refreshLabel(keypad);
    }

    /**
     * Binds the mode key with one NORMAL descriptor. The static showFeatureDialog is reached
     * through the lambda like any instance handler.
     */
    private void bindModeKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.scientificMode);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> showFeatureDialog(host, v))
        );
        refreshLabel(keypad);
    }

    private void bindDecimalPointKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.scientificDecimalPoint);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressDecimalPointKey(host, v)));
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.SHIFT, (host, v) -> pressDecimalPointShiftKey(host, v)));
        refreshLabel(keypad);
    }

    private void bindLogaNKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.scientificLogaN);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressLogaNKey(host, v)));
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.SHIFT, (host, v) -> pressLogaNShiftKey(host, v)));
        refreshLabel(keypad);
    }

    /**
     * Binds the one-mode scientificCoTangent_ALT; the plain scientificCoTangent id is set up by
     * setupSecondaryButton instead.
     */
    private void bindCoTangentAltKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.scientificCoTangent_ALT);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressCoTangentAltKey(host, v))
        );
        refreshLabel(keypad);
    }

    /**
     * Looks up multi_view_fact and gives it the modulus pair of handlers.
     */
    private void bindModulusKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.multi_view_fact);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressModulusKey(host, v)));
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.SHIFT, (host, v) -> pressModulusShiftKey(host, v)));
        refreshLabel(keypad);
    }

    /**
     * History has no SHIFT descriptor, so the history screen opens only from NORMAL mode.
     */
    private void bindHistoryKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.scientificHistory);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> openHistory(host, v))
        );
        refreshLabel(keypad);
    }

    /**
     * NORMAL goes through the cast host, SHIFT through the static handler that calls the host
     * directly.
     */
    private void bindTangentKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.scientificTangent);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressTangentKey(host, v)));
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.SHIFT, (host, v) -> pressTangentShiftKey(host, v)));
        refreshLabel(keypad);
    }

    private void bindTangentInverseKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.scientificTangentInverse);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressTangentInverseKey(host, v)));
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.SHIFT, (host, v) -> pressTangentInverseShiftKey(host, v)));
        refreshLabel(keypad);
    }

    private void bindHyperSineKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.scientificHyperSine);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressHyperSineKey(host, v))
        );
        refreshLabel(keypad);
    }

    private void bindDecimalNumberKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.scientificDecimalNumber);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressDecimalNumberKey(host, v)));
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.SHIFT, (host, v) -> pressDecimalNumberShiftKey(host, v)));
        refreshLabel(keypad);
    }

    private void bindLoga2Key(View view) {
        MultiButtonView keypad = view.findViewById(R.id.scientificLoga2);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressLoga2Key(host, v)));
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.SHIFT, (host, v) -> pressLoga2ShiftKey(host, v)));
        refreshLabel(keypad);
    }

    private void bindPiKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.scientificPi);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressPiKey(host, v)));
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.SHIFT, (host, v) -> pressPiShiftKey(host, v)));
        refreshLabel(keypad);
    }

    /**
     * The factorial key is a one-mode key.
     */
    private void bindFactorialKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.scientificFactorial);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressFactorialKey(host, v))
        );
        refreshLabel(keypad);
    }

    private void bindSineKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.scientificSine);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressSineKey(host, v))
        );
        refreshLabel(keypad);
    }

    /**
     * simpleDivision is the only division key bound here; it takes both modes.
     */
    private void bindDivisionKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.simpleDivision);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressDivisionKey(host, v)));
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.SHIFT, (host, v) -> pressDivisionShiftKey(host, v)));
        refreshLabel(keypad);
    }

    /**
     * NORMAL calls removeView on the cast host; SHIFT goes through TiKeyActions.
     */
    private void bindEulerNumberKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.scientificEulerNumber);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressEulerNumberKey(host, v)));
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.SHIFT, (host, v) -> pressEulerNumberShiftKey(host, v)));
        refreshLabel(keypad);
    }

    private void bindSecantKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.scientificSecant);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressSecantKey(host, v)));
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.SHIFT, (host, v) -> pressSecantShiftKey(host, v)));
        refreshLabel(keypad);
    }

    private void bindMemoryListKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.scientificMemoryList);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressMemoryListKey(host, v)));
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.SHIFT, (host, v) -> pressMemoryListShiftKey(host, v)));
        refreshLabel(keypad);
    }

    private void bindEulerNumberAltKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.scientificEulerNumber_ALT);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressEulerNumberAltKey(host, v))
        );
        refreshLabel(keypad);
    }

    private void bindXYVariableAltKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.scientificXYVariable_ALT);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressXYVariableAltKey(host, v)));
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.SHIFT, (host, v) -> pressXYVariableAltShiftKey(host, v)));
        refreshLabel(keypad);
    }

    private void bindHyperSineAltKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.scientificHyperSine_ALT);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressHyperSineAltKey(host, v)));
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.SHIFT, (host, v) -> pressHyperSineAltShiftKey(host, v)));
        refreshLabel(keypad);
    }

    /**
     * Both descriptors use static handlers, so pressing this key never touches resolveModel or
     * TiKeyActions.
     */
    private void bindIntegerAltKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.kp_pie_keys);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressIntegerAltKey(host, v)));
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.SHIFT, (host, v) -> pressIntegerAltShiftKey(host, v)));
        refreshLabel(keypad);
    }

    private void bindNaturalLogarithmAltKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.scientificNaturalLogarithm_ALT);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressNaturalLogarithmAltKey(host, v))
        );
        refreshLabel(keypad);
    }

    private void bindNaturalLogarithmKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.scientificNaturalLogarithm);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressNaturalLogarithmKey(host, v)));
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.SHIFT, (host, v) -> pressNaturalLogarithmShiftKey(host, v)));
        refreshLabel(keypad);
    }

    /**
     * The SHIFT descriptor points at pressSqrtKey, not a handler named for this key.
     */
    private void bindHyperTangentInverseAltKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.scientificHyperTangentInverse_ALT);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressHyperTangentInverseAltKey(host, v)));
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.SHIFT, (host, v) -> pressSqrtKey(host, v)));
        refreshLabel(keypad);
    }

    private void bindMemoryMinusAltKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.scientificMemoryMinus_ALT);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressMemoryMinusAltKey(host, v)));
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.SHIFT, (host, v) -> pressMemoryMinusAltShiftKey(host, v)));
        refreshLabel(keypad);
    }

    private void bindHyperTangentInverseKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.scientificHyperTangentInverse);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressHyperTangentInverseKey(host, v)));
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.SHIFT, (host, v) -> pressHyperTangentInverseShiftKey(host, v)));
        refreshLabel(keypad);
    }

    private void bindAntiLogaNKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.scientificAntiLogaN);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressAntiLogaNKey(host, v))
        );
        refreshLabel(keypad);
    }

    private void bindLoga2AltKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.scientificLoga2_ALT);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressLoga2AltKey(host, v)));
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.SHIFT, (host, v) -> pressLoga2AltShiftKey(host, v)));
        refreshLabel(keypad);
    }

    private void bindLogaNAltKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.scientificLogaN_ALT);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressLogaNAltKey(host, v))
        );
        refreshLabel(keypad);
    }

    private void bindIntegerKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.scientificInteger);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressIntegerKey(host, v)));
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.SHIFT, (host, v) -> pressIntegerShiftKey(host, v)));
        refreshLabel(keypad);
    }

    private void bindInvertKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.scientificInvert);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressInvertKey(host, v))
        );
        refreshLabel(keypad);
    }

    private void bindHyperSineInverseAltKey(View view) {
        MultiButtonView keypad = view.findViewById(R.id.scientificHyperSineInverse_ALT);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressHyperSineInverseAltKey(host, v)));
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.SHIFT, (host, v) -> pressHyperSineInverseAltShiftKey(host, v)));
        refreshLabel(keypad);
    }

    /**
     * One-mode key like the others above, but labelled through refreshLabelWithFlag with true, the
     * same call bindButton5Key uses.
     */
    private void bindButton6Key(View view) {
        MultiButtonView keypad = view.findViewById(R.id.simpleButton6);
        if (keypad == null) {
            return;
        }
        keypad.addCommands(
                new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressButton6Key(host, v))
        );
        // Keeps the same refresh call as the four keys in bindButton5Key; changing it would make
        // simpleButton6 refresh differently from them.
        refreshLabelWithFlag(keypad, true);
    }

    // Binds the button 5 group: button 5, percent, clear entry and clear.
    private void bindButton5Key(View view) {
        // One variable is reused for four lookups. Each block checks for null on its own, so a
        // missing key skips only its own block. The single-key bind methods return early instead.
        MultiButtonView keypad;
        keypad = view.findViewById(R.id.simpleButton5);
        if (keypad != null) {
            keypad.addCommands(
                    new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressButton5Key(host, v)));
            refreshLabelWithFlag(keypad, true);
        }

        // kp_store_key gets the percent handler in NORMAL mode only; its id has no case in
        // onViewTouched, so this is its only binding.
        keypad = view.findViewById(R.id.kp_store_key);
        if (keypad != null) {
            keypad.addCommands(
                    new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressPercentKey(host, v)));
            refreshLabelWithFlag(keypad, true);
        }

        // The clear entry key gets both modes: NORMAL returns a fixed true, SHIFT returns the
        // action's result.
        keypad = view.findViewById(R.id.scientificClearEntry);
        if (keypad != null) {
            keypad.addCommands(
                    new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressClearEntryKey(host, v)));
            keypad.addCommands(
                    new ButtonDescriptor(ButtonMode.SHIFT, (host, v) -> pressClearEntryShiftKey(host, v)));
            refreshLabelWithFlag(keypad, true);
        }

        // The clear key follows the same two-mode layout as clear entry, and its label is
        // refreshed the same way.
        keypad = view.findViewById(R.id.scientificClear);
        if (keypad != null) {
            keypad.addCommands(
                    new ButtonDescriptor(ButtonMode.NORMAL, (host, v) -> pressClearKey(host, v)));
            keypad.addCommands(
                    new ButtonDescriptor(ButtonMode.SHIFT, (host, v) -> pressClearShiftKey(host, v)));
            refreshLabelWithFlag(keypad, true);
        }
    }

    /**
     * Static handler of the mode key. It reads the theme state once and uses it both to reach the
     * activity and to reach the document store.
     */
    private static Boolean showFeatureDialog(KeyboardHost keyHost, View view) {
        CalcActivityBase.CalcView themeState = keyHost.getThemeState();
        androidx.appcompat.app.AppCompatActivity activity = themeState.getActivity();
        // A new MoreOptionsPopup is built on each press, tied to the current activity.
        MoreOptionsPopup moreOptionsPopup = new MoreOptionsPopup(activity);
        // Anchors the popup to the pressed key view.
        moreOptionsPopup.showAsDropDown(view);
        // Runs after the popup call, so if that call throws, the flag is not written. It writes
        // true on every press, so presses after the first leave the stored value unchanged.
        themeState.getDocumentStore().putBoolean("KEY_FEATURE_DIALOG_SHOWED", true);
        // Returns a fixed true, like the percent and clear handlers.
        return true;
    }
}
