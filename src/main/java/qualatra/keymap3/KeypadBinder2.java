/*
 * Wires the calculator's on-screen keys. For each keypad button found under a given root view, it
 * adds a normal-mode command and, for most keys, a shift-mode command to the MultiButtonView, then
 * refreshes the button's label. onViewClicked walks a fixed list of view ids and hands each one to
 * onViewTouched, whose switch picks the binder method for that id. A binder does nothing when the
 * layout lacks its view. Each handler receives the KeyboardHost at press time and forwards to the
 * host itself, to TiKeyActions.of(host), or to the host cast to PrimaryViewCallbacks by
 * resolveModel, then returns a Boolean to whoever called handle.
 */
package qualatra.keymap3;

import android.view.View;

import qualatra.multibutton.ButtonDescriptor;
import qualatra.multibutton.ButtonMode;
import qualatra.multibutton.MultiButtonView;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.callbacks.PrimaryViewCallbacks;
import qualatra.functional.ViewHandler;
import qualatra.keyboard.BaseKeyboardFragment;
import qualatra.keyboard.KeyboardHost;
import qualatra.ui3.BaseBinder;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.dialogs.MoreOptionsPopup;

/**
 * Binds the normal and shift actions of each keypad button to the calculator callbacks.
 * A key that binds an action of the TI-30's keys (KeypadBinder: onExponentKey, openMathCatalog,
 * openMatrixCatalog, openComplexMenu, insertPercentToken, onProbabilityKey, cycleVariable,
 * openMemoryMenu, openStatMenu) is looked up by the id of the AltKeyMap key whose legend is that
 * action's on the TI-30, and so is a key whose actions the keyboard screen (CalcKeyHandler) does
 * as its legend says (op1, op2, the recall and trig menus); the other keys have no AltKeyMap id.
 */
public class KeypadBinder2 extends BaseBinder {
    /**
     * Passes the keyboard fragment to BaseBinder, then assigns a new AltKeyMap to the inherited
     * labelProvider field. Because the assignment follows super(...), anything the base
     * constructor does runs before AltKeyMap is in place. Every bind method that runs later on
     * this object sees the AltKeyMap.
     */
    public KeypadBinder2(BaseKeyboardFragment baseKeyboardFragment) {
        super(baseKeyboardFragment);
        labelProvider = new AltKeyMap();
    }

    /**
     * Binds key2_view_5. A normal press runs the model's onExponentKey, and a shift press goes
     * to onKey2View5ShiftPressed. Both handlers return false.
     */
    private void bindA2Key(View view) {
        // The lookup searches only under the root passed in, so a layout without this id gives
        // null and the early return leaves the other keys unaffected. The cast assumes any view
        // with this id is a MultiButtonView and throws ClassCastException if it is not.
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.kp_buttond_rad_dt);
        if (requireView == null) {
            return;
        }
        // The host is cast through resolveModel on each press rather than once at bind time, so
        // the handler always works on the host that dispatched the press.
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                // Any value onExponentKey might return is not used here; the handler's result is
                // fixed.
                resolveModel(keyboardHost).onExponentKey();
                return false;
            }
        }));
        requireView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                // The shift path takes no view argument, so TiKeyActions acts without knowing
                // which button fired it.
                TiKeyActions.of(keyboardHost).onKey2View5ShiftPressed();
                return false;
            }
        }));
        // The label is refreshed only after both descriptors are added. When the view is missing,
        // the method has already returned, so no label work happens either.
        refreshLabel(requireView);
    }

    /**
     * Binds calculator_mode with a single normal-mode command that opens the options popup. No
     * shift descriptor is added, so this binder gives the key nothing to do in shift mode.
     */
    private void bindFeatureDialogKey(View view) {
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.calculator_mode);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                // Everything the handler needs is read from the host's theme state at press time:
                // the activity that owns the popup and the document store that records the flag.
                CalcActivityBase.CalcView themeState = keyboardHost.getThemeState();
                androidx.appcompat.app.AppCompatActivity activity = themeState.getActivity();
                // The popup is anchored to view2, the view that was actually pressed, not to
                // requireView captured at bind time.
                new MoreOptionsPopup(activity).showAsDropDown(view2);
                // The flag is written on each press and only after the popup call returns, so an
                // exception while building or showing the popup leaves it unwritten for that
                // press.
                themeState.getDocumentStore().putBoolean("KEY_FEATURE_DIALOG_SHOWED", true);
                // Returns true, where most normal-mode handlers in this binder return a fixed
                // false.
                return true;
            }
        }));
        refreshLabel(requireView);
    }

    /**
     * Binds key1_view_11. Both modes call TiKeyActions.of(host) with no view argument and report
     * false whatever those calls do.
     */
    private void bindE1W1Keys(View view) {
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.key1_view_11);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                TiKeyActions.of(keyboardHost).onKey1View11Pressed();
                return false;
            }
        }));
        requireView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                TiKeyActions.of(keyboardHost).onKey1View11ShiftPressed();
                return false;
            }
        }));
        refreshLabel(requireView);
    }

    /**
     * Binds key1_view_11_2, an id separate from key1_view_11. Its normal and shift presses go to
     * the Alt and AltShift variants of the TiKeyActions methods used by bindE1W1Keys.
     */
    private void bindP1DKeys(View view) {
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.key1_view_11_2);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                TiKeyActions.of(keyboardHost).onKey1View11AltPressed();
                return false;
            }
        }));
        requireView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                TiKeyActions.of(keyboardHost).onKey1View11AltShiftPressed();
                return false;
            }
        }));
        refreshLabel(requireView);
    }

    /**
     * Binds key2_view_44. The normal press is handled by the host directly, while the shift press
     * goes through TiKeyActions; both report false.
     */
    private void bindD1E4Keys(View view) {
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.key2_view_44);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                // Called on KeyboardHost itself, so this path does not depend on the host also
                // implementing PrimaryViewCallbacks.
                keyboardHost.onKey2View44Pressed();
                return false;
            }
        }));
        requireView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                TiKeyActions.of(keyboardHost).onKey2View44ShiftPressed();
                return false;
            }
        }));
        refreshLabel(requireView);
    }

    /**
     * Binds kp_math_key. Unlike most keys here, the normal handler passes on the model's own
     * Boolean instead of a fixed value. The shift handler hands the pressed view to TiKeyActions
     * but still reports false.
     */
    private void bindX2Y3Keys(View view) {
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.kp_math_key);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                // The value from openMathCatalog for the pressed view becomes this handler's result.
                return resolveModel(keyboardHost).openMathCatalog(view2);
            }
        }));
        requireView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                // The pressed view is passed along; any value the call returns is replaced by the
                // fixed false below.
                TiKeyActions.of(keyboardHost).onKey2View23ShiftPressed(view2);
                return false;
            }
        }));
        refreshLabel(requireView);
    }

    /**
     * Binds kp_view_026a. Both modes pass the pressed view to the PrimaryViewCallbacks host and
     * return its Boolean unchanged.
     */
    private void bindT3DupKeys(View view) {
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.kp_view_026a);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                return resolveModel(keyboardHost).openMatrixCatalog(view2);
            }
        }));
        requireView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                // Shift mode reuses the model's onLongPress with the pressed view rather than
                // calling a dedicated shift action.
                return resolveModel(keyboardHost).onLongPress(view2);
            }
        }));
        refreshLabel(requireView);
    }

    /**
     * Binds key1_view_14. The normal press goes to the host itself and the shift press through
     * TiKeyActions; both report false.
     */
    private void bindF1O4Keys(View view) {
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.key1_view_14);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                keyboardHost.onKey1View14Pressed();
                return false;
            }
        }));
        requireView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                TiKeyActions.of(keyboardHost).onKey1View14ShiftPressed();
                return false;
            }
        }));
        refreshLabel(requireView);
    }

    /**
     * Binds key2_view_41. Only the normal press passes the pressed view along; the shift call
     * takes none. Both report false.
     */
    private void bindM4Z4Keys(View view) {
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.key2_view_41);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                TiKeyActions.of(keyboardHost).onKey2View41Pressed(view2);
                return false;
            }
        }));
        requireView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                TiKeyActions.of(keyboardHost).onKey2View41ShiftPressed();
                return false;
            }
        }));
        refreshLabel(requireView);
    }

    /**
     * Binds rolling_keypad_select_2 in normal mode only, so this binder gives the key no shift
     * command.
     */
    private void bindS0Key(View view) {
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.rolling_keypad_select_2);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                TiKeyActions.of(keyboardHost).onRollingKeypadSelect2Pressed();
                return false;
            }
        }));
        refreshLabel(requireView);
    }

    /**
     * Binds key2_view_12. Both presses are TiKeyActions calls that take no view and report a fixed
     * false.
     */
    private void bindH0T1Keys(View view) {
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.key2_view_12);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                TiKeyActions.of(keyboardHost).onKey2View12Pressed();
                return false;
            }
        }));
        requireView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                TiKeyActions.of(keyboardHost).onKey2View12ShiftPressed();
                return false;
            }
        }));
        refreshLabel(requireView);
    }

    /**
     * Binds key2_view_02. The shift handler returns the TiKeyActions result as is, so that press
     * can report true, while the normal press always reports false.
     */
    private void bindL0Y2Keys(View view) {
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.key2_view_02);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                TiKeyActions.of(keyboardHost).onKey2View02Pressed();
                return false;
            }
        }));
        requireView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                return TiKeyActions.of(keyboardHost).onKey2View02ShiftPressed(view2);
            }
        }));
        refreshLabel(requireView);
    }

    /**
     * Binds key1_view_43. The shift action receives the pressed view, but false is returned
     * regardless of what it does.
     */
    private void bindJ0C3Keys(View view) {
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.key1_view_43);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                TiKeyActions.of(keyboardHost).onKey1View43Pressed();
                return false;
            }
        }));
        requireView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                TiKeyActions.of(keyboardHost).onKey1View43ShiftPressed(view2);
                return false;
            }
        }));
        refreshLabel(requireView);
    }

    /**
     * Binds key1_view_12. The shift press calls the model's openComplexMenu with the pressed view.
     */
    private void bindU1I2Keys(View view) {
        // The id looked up is left_paren, which is the id onViewTouched dispatches to this method.
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.left_paren);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                // The normal press calls TiKeyActions' key1_view_12 action with no view and
                // reports false.
                TiKeyActions.of(keyboardHost).onKey1View12Pressed();
                return false;
            }
        }));
        requireView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                // Any value openComplexMenu returns is not used; the handler reports false.
                resolveModel(keyboardHost).openComplexMenu(view2);
                return false;
            }
        }));
        refreshLabel(requireView);
    }

    /**
     * Binds key1_view_34. The normal press returns the model's runOperation1 result, and the shift
     * press calls runOperation and returns false.
     */
    private void bindW3K4Keys(View view) {
        // The id looked up is kp_view_0251, which is the id onViewTouched dispatches to this
        // method.
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.kp_view_0251);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                // The pressed view goes to the model, and its Boolean becomes this press's result.
                return resolveModel(keyboardHost).runOperation1(view2);
            }
        }));
        requireView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                // runOperation takes no view, so the shift press acts without knowing which button
                // fired it.
                resolveModel(keyboardHost).runOperation();
                return false;
            }
        }));
        refreshLabel(requireView);
    }

    /**
     * Binds key1_view_22. The normal press returns runOperation2 for the pressed view, and the shift
     * press clears the selection.
     */
    private void bindW2K4Keys(View view) {
        // The id looked up is kp_view_0504, which is the id onViewTouched dispatches to this
        // method.
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.kp_view_0504);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                return resolveModel(keyboardHost).runOperation2(view2);
            }
        }));
        requireView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                // clearSelection takes no arguments, so the pressed view is ignored on this path
                // and the handler reports false.
                resolveModel(keyboardHost).clearSelection();
                return false;
            }
        }));
        refreshLabel(requireView);
    }

    /**
     * Binds kp_view_0488. The normal press calls the host's key2_view_31 action directly, and the
     * shift press inserts the percent token through the PrimaryViewCallbacks cast; both report
     * false.
     */
    private void bindO0U3Keys(View view) {
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.kp_view_0488);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                keyboardHost.onKey2View31Pressed();
                return false;
            }
        }));
        requireView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                resolveModel(keyboardHost).insertPercentToken();
                return false;
            }
        }));
        refreshLabel(requireView);
    }

    /**
     * Binds rolling_keypad_drop. The normal press goes to the host and returns false. The shift
     * press returns openTrigMenu for the pressed view.
     */
    private void bindDropKey(View view) {
        // The id looked up is kp_convert_keys, which is the id onViewTouched dispatches to this
        // method.
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.kp_convert_keys);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                // This call needs no view and goes straight to KeyboardHost without resolveModel,
                // so the normal press works even on a host that is not PrimaryViewCallbacks.
                keyboardHost.onRollingKeypadDropPressed();
                return false;
            }
        }));
        requireView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                return resolveModel(keyboardHost).openTrigMenu(view2);
            }
        }));
        refreshLabel(requireView);
    }

    /**
     * Binds key1_view_21 with TiKeyActions calls in both modes. Neither call takes a view, and
     * both report a fixed false.
     */
    private void bindG1B1Keys(View view) {
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.key1_view_21);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                TiKeyActions.of(keyboardHost).onKey1View21Pressed();
                return false;
            }
        }));
        requireView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                TiKeyActions.of(keyboardHost).onKey1View21ShiftPressed();
                return false;
            }
        }));
        refreshLabel(requireView);
    }

    /**
     * Binds kp_base_keys_054b. Both modes hand the pressed view to the PrimaryViewCallbacks host
     * and ignore any result, so neither press reports true.
     */
    private void bindQ3G4Keys(View view) {
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.kp_base_keys_054b);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                resolveModel(keyboardHost).onProbabilityKey(view2);
                return false;
            }
        }));
        requireView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                resolveModel(keyboardHost).openTrigLogMenu(view2);
                return false;
            }
        }));
        refreshLabel(requireView);
    }

    /**
     * Binds key2_view_20. The normal press reports false, while the shift press forwards the
     * pressed view and returns the TiKeyActions result unchanged.
     */
    private void bindM0K2Keys(View view) {
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.key2_view_20);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                TiKeyActions.of(keyboardHost).onKey2View20Pressed();
                return false;
            }
        }));
        requireView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                return TiKeyActions.of(keyboardHost).onKey2View20ShiftPressed(view2);
            }
        }));
        refreshLabel(requireView);
    }

    /**
     * Binds rolling_keypad_true in normal mode only. Its handler returns a fixed true, one of the
     * few normal-mode handlers here that does.
     */
    private void bindS0TrueKey(View view) {
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.rolling_keypad_true);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                TiKeyActions.of(keyboardHost).onRollingKeypadTruePressed();
                return true;
            }
        }));
        refreshLabel(requireView);
    }

    /**
     * Binds key3_view_11. The normal press reports false, and the shift press returns whatever
     * TiKeyActions reports for the pressed view.
     */
    private void bindC0T4Keys(View view) {
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.key3_view_11);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                TiKeyActions.of(keyboardHost).onKey3View11Pressed();
                return false;
            }
        }));
        requireView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                return TiKeyActions.of(keyboardHost).onKey3View11ShiftPressed(view2);
            }
        }));
        refreshLabel(requireView);
    }

    /**
     * Binds key2_view_21. Both modes are view-less TiKeyActions calls with a fixed false result.
     */
    private void bindP0S0Keys(View view) {
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.key2_view_21);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                TiKeyActions.of(keyboardHost).onKey2View21Pressed();
                return false;
            }
        }));
        requireView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                TiKeyActions.of(keyboardHost).onKey2View21ShiftPressed();
                return false;
            }
        }));
        refreshLabel(requireView);
    }

    /**
     * Binds key1_view_02. Both modes are view-less TiKeyActions calls with a fixed false result.
     */
    private void bindP0O1Keys(View view) {
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.key1_view_02);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                TiKeyActions.of(keyboardHost).onKey1View02Pressed();
                return false;
            }
        }));
        requireView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                TiKeyActions.of(keyboardHost).onKey1View02ShiftPressed();
                return false;
            }
        }));
        refreshLabel(requireView);
    }

    /**
     * Binds key2_view_43. The shift press returns openRecallCatalog for the pressed view.
     */
    private void bindI4C4Keys(View view) {
        // The id looked up is kp_store_key, which is the id onViewTouched dispatches to this
        // method.
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.kp_store_key);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                // The normal press runs TiKeyActions' key2_view_43 action with no view and reports
                // false.
                TiKeyActions.of(keyboardHost).onKey2View43Pressed();
                return false;
            }
        }));
        requireView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                return resolveModel(keyboardHost).openRecallCatalog(view2);
            }
        }));
        refreshLabel(requireView);
    }

    /**
     * Binds rolling_keypad_andrd with a single normal-mode command that reports false.
     */
    private void bindA0Key(View view) {
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.rolling_keypad_andrd);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                TiKeyActions.of(keyboardHost).onRollingKeypadAndrdPressed();
                return false;
            }
        }));
        refreshLabel(requireView);
    }

    /**
     * Binds rolling_keypad_lparen with a single normal-mode command. This is a different id from
     * left_paren, which bindU1I2Keys handles.
     */
    private void bindD1Key(View view) {
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.rolling_keypad_lparen);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                TiKeyActions.of(keyboardHost).onRollingKeypadLparenPressed();
                return false;
            }
        }));
        refreshLabel(requireView);
    }

    /**
     * Binds twofer_prev_key with a single normal-mode command that reports false.
     */
    private void bindG2Key(View view) {
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.twofer_prev_key);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                TiKeyActions.of(keyboardHost).onTwoferPrevKeyPressed();
                return false;
            }
        }));
        refreshLabel(requireView);
    }

    /**
     * Binds twofer_middle. The normal press runs cycleVariable for the pressed view. The shift
     * press returns onSettingsKey, which takes no view.
     */
    private void bindB3P3Keys(View view) {
        // The id looked up is kp_random_keys, which is the id onViewTouched dispatches to this
        // method.
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.kp_random_keys);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                // cycleVariable receives the pressed view; any value it returns is dropped and the
                // handler reports false.
                resolveModel(keyboardHost).cycleVariable(view2);
                return false;
            }
        }));
        requireView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                return resolveModel(keyboardHost).onSettingsKey();
            }
        }));
        refreshLabel(requireView);
    }

    /**
     * Binds the view with id n. The normal press calls TiKeyActions' key1_view_41 action, and the
     * shift press passes the pressed view to openMemoryMenu on the PrimaryViewCallbacks host; both
     * report false.
     */
    private void bindZ1A3Keys(View view) {
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.n);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                TiKeyActions.of(keyboardHost).onKey1View41Pressed();
                return false;
            }
        }));
        requireView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                resolveModel(keyboardHost).openMemoryMenu(view2);
                return false;
            }
        }));
        refreshLabel(requireView);
    }

    /**
     * Binds rolling_keypad_undo with a single normal-mode command that reports false.
     */
    private void bindU0Key(View view) {
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.rolling_keypad_undo);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                TiKeyActions.of(keyboardHost).onRollingKeypadUndoPressed();
                return false;
            }
        }));
        refreshLabel(requireView);
    }

    /**
     * Binds rolling_keypad_tab with a single normal-mode command. Like rolling_keypad_true, it
     * reports a fixed true after the TiKeyActions call.
     */
    private void bindT1Key(View view) {
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.rolling_keypad_tab);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                TiKeyActions.of(keyboardHost).onRollingKeypadTabPressed();
                return true;
            }
        }));
        refreshLabel(requireView);
    }

    /**
     * Binds rolling_keypad_trigf_2. The normal press reports false, and the shift press returns
     * the TiKeyActions result, which takes no view.
     */
    private void bindN1R3Keys(View view) {
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.rolling_keypad_trigf_2);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                TiKeyActions.of(keyboardHost).onRollingKeypadTrigf2Pressed();
                return false;
            }
        }));
        requireView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                return TiKeyActions.of(keyboardHost).onRollingKeypadTrigf2ShiftPressed();
            }
        }));
        refreshLabel(requireView);
    }

    /**
     * Binds kp_visibility_keys. Both modes forward the pressed view and return the callee's
     * Boolean: TiKeyActions' twofer play action for a normal press, and the model's openStatMenu
     * for a shift press.
     */
    private void bindC3R3Keys(View view) {
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.kp_visibility_keys);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                return TiKeyActions.of(keyboardHost).onTwoferPlayPressed(view2);
            }
        }));
        requireView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                return resolveModel(keyboardHost).openStatMenu(view2);
            }
        }));
        refreshLabel(requireView);
    }

    /**
     * Binds rolling_keypad_share with one normal-mode command. The pressed view goes to the host
     * directly, and false is reported.
     */
    private void bindY0Key(View view) {
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.rolling_keypad_share);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                keyboardHost.onRollingKeypadSharePressed(view2);
                return false;
            }
        }));
        refreshLabel(requireView);
    }

    /**
     * Binds key_view_34. Both modes are view-less TiKeyActions calls with a fixed false result.
     */
    private void bindL0K2Keys(View view) {
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.key_view_34);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                TiKeyActions.of(keyboardHost).onKeyView34Pressed();
                return false;
            }
        }));
        requireView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                TiKeyActions.of(keyboardHost).onKeyView34ShiftPressed();
                return false;
            }
        }));
        refreshLabel(requireView);
    }

    /**
     * Binds key2_view with a normal-mode command only. It returns the TiKeyActions result as is.
     */
    private void bindY3Key(View view) {
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.key2_view);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                return TiKeyActions.of(keyboardHost).onKey2ViewPressed();
            }
        }));
        // Uses refreshLabelWithFlag with true instead of refreshLabel; the four views in
        // bindJ2ExtraKeys are refreshed the same way.
        refreshLabelWithFlag(requireView, true);
    }

    /**
     * Binds four rolling-keypad views in one call. Each lookup has its own null check instead of
     * an early return, so a missing view skips only its own binding and the rest are still tried.
     * onViewTouched reaches this method only through rolling_keypad_drop_3. The trigf_3, trigh_3
     * and trigc_3 ids fall to its default branch, so those three views are bound here or not at
     * all.
     */
    private void bindJ2ExtraKeys(View view) {
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.rolling_keypad_drop_3);
        if (requireView != null) {
            // drop_3 gets a normal command only, reporting false.
            requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view2) {
                    TiKeyActions.of(keyboardHost).onRollingKeypadDrop3Pressed();
                    return false;
                }
            }));
            refreshLabelWithFlag(requireView, true);
        }
        MultiButtonView requireView2 = (MultiButtonView) view.findViewById(R.id.rolling_keypad_trigf_3);
        if (requireView2 != null) {
            // trigf_3 gets a normal command only, and it reports a fixed true.
            requireView2.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view2) {
                    TiKeyActions.of(keyboardHost).onRollingKeypadTrigf3Pressed();
                    return true;
                }
            }));
            refreshLabelWithFlag(requireView2, true);
        }
        MultiButtonView requireView3 = (MultiButtonView) view.findViewById(R.id.rolling_keypad_trigh_3);
        if (requireView3 != null) {
            // trigh_3 and trigc_3 each get a normal command with a fixed true and a shift command
            // that returns the TiKeyActions result unchanged.
            requireView3.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view2) {
                    TiKeyActions.of(keyboardHost).onRollingKeypadTrigh3Pressed();
                    return true;
                }
            }));
            requireView3.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view2) {
                    return TiKeyActions.of(keyboardHost).onRollingKeypadTrigh3ShiftPressed();
                }
            }));
            refreshLabelWithFlag(requireView3, true);
        }
        MultiButtonView requireView4 = (MultiButtonView) view.findViewById(R.id.rolling_keypad_trigc_3);
        if (requireView4 != null) {
            requireView4.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view2) {
                    TiKeyActions.of(keyboardHost).onRollingKeypadTrigc3Pressed();
                    return true;
                }
            }));
            requireView4.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view2) {
                    return TiKeyActions.of(keyboardHost).onRollingKeypadTrigc3ShiftPressed();
                }
            }));
            refreshLabelWithFlag(requireView4, true);
        }
    }

    /**
     * Binds rolling_keypad_log. The normal press goes through TiKeyActions, while the shift press
     * calls the host directly; both report false.
     */
    private void bindL0G1Keys(View view) {
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.rolling_keypad_log);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                TiKeyActions.of(keyboardHost).onRollingKeypadLogPressed();
                return false;
            }
        }));
        requireView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                keyboardHost.onRollingKeypadLogShiftPressed();
                return false;
            }
        }));
        refreshLabel(requireView);
    }

    /**
     * Binds custom_test. The normal press reports false, and the shift press forwards the pressed
     * view and returns the TiKeyActions result.
     */
    private void bindU0Y3Keys(View view) {
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.custom_test);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                TiKeyActions.of(keyboardHost).onCustomTestPressed();
                return false;
            }
        }));
        requireView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                return TiKeyActions.of(keyboardHost).onCustomTestShiftPressed(view2);
            }
        }));
        refreshLabel(requireView);
    }

    /**
     * Binds twofer_next with one normal-mode command whose result is whatever TiKeyActions
     * returns.
     */
    private void bindTwoferNextKey(View view) {
        MultiButtonView requireView = (MultiButtonView) view.findViewById(R.id.twofer_next);
        if (requireView == null) {
            return;
        }
        requireView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view2) {
                return TiKeyActions.of(keyboardHost).onTwoferNextPressed();
            }
        }));
        refreshLabel(requireView);
    }

    /**
     * Offers each listed id to onViewTouched against the same root view, so keys are bound in this
     * order. Each call looks the view up again and adds commands even if an earlier call already
     * did, because this class keeps no record of bound views. For example, with a layout holding
     * only key1_view_14, the key1_view_14 call finds the view in bindF1O4Keys, while every other
     * id reaches its binder and returns at the null check. A new key must be listed here and also
     * get a case in onViewTouched.
     */
    @Override
    public void onViewClicked(View view) {
        // primary_btn and key4_view go to setupPrimaryButton and setupSecondaryButton, which this
        // class inherits, rather than to a binder defined here.
        onViewTouched(view, R.id.primary_btn);
        onViewTouched(view, R.id.key4_view);
        onViewTouched(view, R.id.rolling_keypad_true);
        onViewTouched(view, R.id.key2_view_41);
        onViewTouched(view, R.id.key2_view);
        onViewTouched(view, R.id.rolling_keypad_drop_3);
        // These three ids hit the switch's default branch; their views are bound when the drop_3
        // call above reaches bindJ2ExtraKeys.
        onViewTouched(view, R.id.rolling_keypad_trigf_3);
        onViewTouched(view, R.id.rolling_keypad_trigh_3);
        onViewTouched(view, R.id.rolling_keypad_trigc_3);
        onViewTouched(view, R.id.key1_view_14);
        onViewTouched(view, R.id.key2_view_44);
        onViewTouched(view, R.id.kp_view_0488);
        onViewTouched(view, R.id.kp_view_026a);
        onViewTouched(view, R.id.kp_math_key);
        onViewTouched(view, R.id.kp_base_keys_054b);
        onViewTouched(view, R.id.kp_visibility_keys);
        onViewTouched(view, R.id.rolling_keypad_tab);
        onViewTouched(view, R.id.kp_convert_keys);
        onViewTouched(view, R.id.kp_buttond_rad_dt);
        onViewTouched(view, R.id.kp_view_0251);
        onViewTouched(view, R.id.kp_view_0504);
        onViewTouched(view, R.id.rolling_keypad_log);
        onViewTouched(view, R.id.key1_view_02);
        onViewTouched(view, R.id.key2_view_21);
        onViewTouched(view, R.id.left_paren);
        onViewTouched(view, R.id.rolling_keypad_trigf_2);
        onViewTouched(view, R.id.rolling_keypad_select_2);
        onViewTouched(view, R.id.key1_view_21);
        onViewTouched(view, R.id.key2_view_20);
        onViewTouched(view, R.id.custom_test);
        onViewTouched(view, R.id.key2_view_02);
        onViewTouched(view, R.id.rolling_keypad_andrd);
        onViewTouched(view, R.id.kp_random_keys);
        onViewTouched(view, R.id.key1_view_11_2);
        onViewTouched(view, R.id.key1_view_11);
        onViewTouched(view, R.id.key3_view_11);
        onViewTouched(view, R.id.rolling_keypad_undo);
        onViewTouched(view, R.id.kp_store_key);
        onViewTouched(view, R.id.key1_view_43);
        onViewTouched(view, R.id.twofer_prev_key);
        onViewTouched(view, R.id.rolling_keypad_lparen);
        onViewTouched(view, R.id.rolling_keypad_share);
        onViewTouched(view, R.id.calculator_mode);
        onViewTouched(view, R.id.n);
        onViewTouched(view, R.id.key_view_34);
        onViewTouched(view, R.id.key2_view_12);
        onViewTouched(view, R.id.twofer_next);
    }

    /**
     * Maps one id to its binder method. The int is a view id, and view is the root to search, not
     * the button itself. Java accepts R.id values as case labels only when they are constant
     * expressions.
     */
    @Override
    public void onViewTouched(View view, int i) {
        switch (i) {
            case R.id.key1_view_14:
                bindF1O4Keys(view);
                break;
            case R.id.key1_view_43:
                bindJ0C3Keys(view);
                break;
            case R.id.n:
                bindZ1A3Keys(view);
                break;
            case R.id.key2_view_41:
                bindM4Z4Keys(view);
                break;
            case R.id.left_paren:
                bindU1I2Keys(view);
                break;
            case R.id.key1_view_21:
                bindG1B1Keys(view);
                break;
            case R.id.key1_view_11:
                bindE1W1Keys(view);
                break;
            case R.id.key_view_34:
                bindL0K2Keys(view);
                break;
            // This case binds four views, not one; see bindJ2ExtraKeys.
            case R.id.rolling_keypad_drop_3:
                bindJ2ExtraKeys(view);
                break;
            case R.id.key2_view_44:
                bindD1E4Keys(view);
                break;
            // key4_view and primary_btn, further down, are set up by inherited methods rather than
            // by a bind method in this class.
            case R.id.key4_view:
                setupSecondaryButton(view);
                break;
            case R.id.rolling_keypad_andrd:
                bindA0Key(view);
                break;
            case R.id.rolling_keypad_tab:
                bindT1Key(view);
                break;
            case R.id.rolling_keypad_log:
                bindL0G1Keys(view);
                break;
            case R.id.rolling_keypad_trigf_2:
                bindN1R3Keys(view);
                break;
            case R.id.rolling_keypad_select_2:
                bindS0Key(view);
                break;
            case R.id.calculator_mode:
                bindFeatureDialogKey(view);
                break;
            case R.id.rolling_keypad_share:
                bindY0Key(view);
                break;
            case R.id.rolling_keypad_true:
                bindS0TrueKey(view);
                break;
            case R.id.key2_view_12:
                bindH0T1Keys(view);
                break;
            case R.id.key3_view_11:
                bindC0T4Keys(view);
                break;
            case R.id.kp_view_0251:
                bindW3K4Keys(view);
                break;
            case R.id.kp_view_026a:
                bindT3DupKeys(view);
                break;
            case R.id.rolling_keypad_undo:
                bindU0Key(view);
                break;
            case R.id.kp_math_key:
                bindX2Y3Keys(view);
                break;
            case R.id.twofer_next:
                bindTwoferNextKey(view);
                break;
            case R.id.key1_view_02:
                bindP0O1Keys(view);
                break;
            case R.id.kp_buttond_rad_dt:
                bindA2Key(view);
                break;
            case R.id.primary_btn:
                setupPrimaryButton(view);
                break;
            case R.id.key1_view_11_2:
                bindP1DKeys(view);
                break;
            case R.id.key2_view_20:
                bindM0K2Keys(view);
                break;
            case R.id.kp_store_key:
                bindI4C4Keys(view);
                break;
            case R.id.custom_test:
                bindU0Y3Keys(view);
                break;
            case R.id.rolling_keypad_lparen:
                bindD1Key(view);
                break;
            case R.id.kp_view_0488:
                bindO0U3Keys(view);
                break;
            case R.id.kp_visibility_keys:
                bindC3R3Keys(view);
                break;
            case R.id.twofer_prev_key:
                bindG2Key(view);
                break;
            case R.id.key2_view_21:
                bindP0S0Keys(view);
                break;
            case R.id.kp_view_0504:
                bindW2K4Keys(view);
                break;
            case R.id.kp_random_keys:
                bindB3P3Keys(view);
                break;
            case R.id.key2_view:
                bindY3Key(view);
                break;
            case R.id.key2_view_02:
                bindL0Y2Keys(view);
                break;
            case R.id.kp_convert_keys:
                bindDropKey(view);
                break;
            case R.id.kp_base_keys_054b:
                bindQ3G4Keys(view);
                break;
            // Unknown ids are ignored, so onViewClicked can pass ids that have no case without any
            // effect.
            default:
                break;
        }
    }

    /**
     * Treats the host itself as the calculator model with a plain cast. A KeyboardHost that does
     * not implement PrimaryViewCallbacks makes each resolveModel-based handler throw
     * ClassCastException at press time, not at bind time. A null host passes the cast, and the
     * handler's next call then throws NullPointerException.
     */
    @Override
    public PrimaryViewCallbacks resolveModel(KeyboardHost keyboardHost) {
        return (PrimaryViewCallbacks) keyboardHost;
    }
}
