/*
 * Attaches press handlers to the calculator keypad's MultiButtonView keys and refreshes each key's
 * label once its handlers are in place. onViewClicked walks a fixed list of resource ids and
 * passes each one to onViewTouched, whose switch picks the binder for that id. Each binder looks
 * up its key in the host view and skips the key if it is absent. Otherwise it adds a NORMAL
 * descriptor and usually a SHIFT descriptor, then refreshes the label. Each handler runs later,
 * with the KeyboardHost given at press time, and sends the press to TiKeyActions.of(host), to the
 * host cast by resolveModel, or to the host itself.
 */
package qualatra.keymap3;

import free.scientific.calculator.t36.ti36.pro.R;
import android.view.View;

import qualatra.multibutton.ButtonDescriptor;
import qualatra.multibutton.ButtonMode;
import qualatra.multibutton.MultiButtonView;
import qualatra.callbacks.PrimaryViewCallbacks;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.functional.ViewHandler;
import qualatra.keyboard.BaseKeyboardFragment;
import qualatra.keyboard.KeyboardHost;
import qualatra.token2.TokenFactory;
import qualatra.ui3.BaseBinder;

import free.scientific.calculator.t36.ti36.pro.dialogs.MoreOptionsPopup;

/**
 * Extends BaseBinder, which supplies labelProvider, refreshLabel, refreshLabelWithFlag and the
 * setupPrimaryButton and setupSecondaryButton helpers. onViewClicked, onViewTouched and
 * resolveModel are the overridden entry points, and the many private binders are reached only
 * through the switch in onViewTouched.
 */
public class KeypadBinder extends BaseBinder {
    public KeypadBinder(BaseKeyboardFragment fragment) {
        super(fragment);
        // The KeyMap is assigned in the constructor, so it is set before onViewClicked can run any
        // binder and its refreshLabel call. Replacing it later would only affect labels refreshed
        // after the change.
        labelProvider = new KeyMap();
    }

    /**
     * Bound for R.id.kp_button_e. When the layout lacks that id, findViewById returns null and the
     * early return leaves the key with no commands and no label refresh. Every single-key binder
     * below uses the same guard, so a layout without a key is skipped rather than failing.
     */
    private void bindMenuKeys(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.kp_button_e);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                // The NORMAL handler returns false whatever onMenuKey did. The SHIFT handler below
                // instead passes back the Boolean that onLongPress gives for the pressed view.
                TiKeyActions.of(uiDelegate).onMenuKey();
                return false;
            }
        }));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                // resolveModel casts the host, so this press throws ClassCastException if the
                // KeyboardHost handed in is not a PrimaryViewCallbacks. Every handler in this
                // class that goes through resolveModel shares that precondition, while handlers
                // that call TiKeyActions or the host directly do not.
                return resolveModel(uiDelegate).onLongPress(view);
            }
        }));
        refreshLabel(buttonView);
    }

    /**
     * Bound for R.id.kp_m_button, the last id onViewClicked dispatches. Both modes return their
     * callee's Boolean instead of a fixed false: onNavKey from TiKeyActions for NORMAL and
     * runOperation with the pressed view for SHIFT.
     */
    private void bindNavKeys(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.kp_m_button);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                return TiKeyActions.of(uiDelegate).onNavKey();
            }
        }));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                return resolveModel(uiDelegate).runOperation(view);
            }
        }));
        refreshLabel(buttonView);
    }

    /**
     * Bound for R.id.kp_buttond_rad_dt; the id's name does not predict its handlers, and the
     * pairing is set only by the switch in onViewTouched. Both modes go through resolveModel with
     * no view argument, and both return false after the call, so any outcome of the callee is
     * dropped.
     */
    private void bindClearKeys(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.kp_buttond_rad_dt);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                resolveModel(uiDelegate).onExponentKey();
                return false;
            }
        }));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                resolveModel(uiDelegate).onClearShiftKey();
                return false;
            }
        }));
        refreshLabel(buttonView);
    }

    /**
     * Bound for R.id.kp_memory_key. Only a NORMAL descriptor is added, so this class gives the key
     * no SHIFT command. The handler uses the host's theme state rather than TiKeyActions or
     * resolveModel.
     */
    private void bindFeatureHint(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.kp_memory_key);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                // The theme state is read on each press rather than captured when the key is
                // bound. It supplies both the activity that owns the popup and the store that
                // records the popup was shown.
                CalcActivityBase.CalcView themeState = uiDelegate.getThemeState();
                androidx.appcompat.app.AppCompatActivity activity = themeState.getActivity();
                // A new MoreOptionsPopup is built on every press and anchored below the pressed
                // view by showAsDropDown. This handler keeps no reference to it, so it neither
                // reuses nor dismisses a popup from an earlier press.
                MoreOptionsPopup moreOptionsPopup = new MoreOptionsPopup(activity);
                moreOptionsPopup.showAsDropDown(view);
                // The flag is written only after showAsDropDown returns, so if building or showing
                // the popup throws, the stored value is left as it was. Repeated presses write the
                // same true under the same key each time.
                themeState.getDocumentStore().putBoolean("KEY_FEATURE_DIALOG_SHOWED", true);
                // Returns true, where most NORMAL handlers in this class return false.
                return true;
            }
        }));
        refreshLabel(buttonView);
    }

    /**
     * Bound for R.id.n5. NORMAL calls onEditKey through TiKeyActions and returns false. SHIFT
     * hands the pressed view to onEditShiftKey through resolveModel and returns that call's
     * Boolean as is.
     */
    private void bindEditKeys(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.n5);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                TiKeyActions.of(uiDelegate).onEditKey();
                return false;
            }
        }));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                return resolveModel(uiDelegate).onEditShiftKey(view);
            }
        }));
        refreshLabel(buttonView);
    }

    /**
     * Bound for R.id.kp_four_key. NORMAL goes to TiKeyActions.onSignKey and reports false. SHIFT
     * opens the numeric solver for the pressed view through resolveModel and returns the solver
     * call's Boolean, so that result reaches the button unchanged.
     */
    private void bindSignKeys(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.kp_four_key);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                TiKeyActions.of(uiDelegate).onSignKey();
                return false;
            }
        }));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                return resolveModel(uiDelegate).openNumericSolver(view);
            }
        }));
        refreshLabel(buttonView);
    }

    /**
     * Bound for R.id.kp_delete_keys. NORMAL goes through TiKeyActions and SHIFT through
     * resolveModel; neither passes the view or returns its callee's result, so both report false.
     */
    private void bindDeleteKeys(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.kp_delete_keys);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                TiKeyActions.of(uiDelegate).onDeleteKey();
                return false;
            }
        }));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                resolveModel(uiDelegate).onDeleteShiftKey();
                return false;
            }
        }));
        refreshLabel(buttonView);
    }

    /**
     * Bound for R.id.kp_display_keys. The SHIFT handler calls onMemoryShiftKey on the host without
     * the resolveModel cast, so unlike resolveModel handlers it does not need the host to be a
     * PrimaryViewCallbacks.
     */
    private void bindMemoryKeys(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.kp_display_keys);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                TiKeyActions.of(uiDelegate).onMemoryKey();
                return false;
            }
        }));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                uiDelegate.onMemoryShiftKey();
                return false;
            }
        }));
        refreshLabel(buttonView);
    }

    /**
     * Bound for R.id.kp_switch_keys. NORMAL goes through TiKeyActions and SHIFT calls the host
     * directly; both return false and neither reads the pressed view.
     */
    private void bindSwitchKeys(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.kp_switch_keys);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                TiKeyActions.of(uiDelegate).onSwitchKey();
                return false;
            }
        }));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                uiDelegate.onSwitchShiftKey();
                return false;
            }
        }));
        refreshLabel(buttonView);
    }

    /**
     * Bound for R.id.kp_mode_key, the fourth id onViewClicked dispatches. Among the NORMAL
     * handlers that call TiKeyActions, only onEqualKey receives the pressed view, yet its result
     * is still replaced by false. SHIFT goes through resolveModel without the view.
     */
    private void bindEqualKeys(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.kp_mode_key);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                TiKeyActions.of(uiDelegate).onEqualKey(view);
                return false;
            }
        }));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                resolveModel(uiDelegate).onEqualShiftKey();
                return false;
            }
        }));
        refreshLabel(buttonView);
    }

    /**
     * Bound for R.id.multi_view_fact. Only a NORMAL descriptor is added, calling onResetKey and
     * returning false, so this class attaches nothing for SHIFT on this key.
     */
    private void bindResetKeys(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.multi_view_fact);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                TiKeyActions.of(uiDelegate).onResetKey();
                return false;
            }
        }));
        refreshLabel(buttonView);
    }

    /**
     * Bound for R.id.kp_cursor_keys. Both modes go through TiKeyActions, neither passes the view,
     * and both return false, so the handlers act the same whichever view raised the press.
     */
    private void bindTrigKeys(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.kp_cursor_keys);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                TiKeyActions.of(uiDelegate).onTrigKey();
                return false;
            }
        }));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                TiKeyActions.of(uiDelegate).onTrigShiftKey();
                return false;
            }
        }));
        refreshLabel(buttonView);
    }

    /**
     * Bound for R.id.kp_utility_keys. The SHIFT command calls the same onShareKey that
     * bindShareKeys attaches in NORMAL mode to R.id.kp_share_keys. Both keys therefore reach one
     * action through different modes, and both return its Boolean.
     */
    private void bindClearAllKeys(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.kp_utility_keys);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                TiKeyActions.of(uiDelegate).onClearAllKey();
                return false;
            }
        }));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                return resolveModel(uiDelegate).onShareKey(view);
            }
        }));
        refreshLabel(buttonView);
    }

    /**
     * Bound for R.id.n1, the first case in the switch. NORMAL calls onUndoKey through
     * TiKeyActions; SHIFT calls onUndoShiftKey through resolveModel. Both discard any result and
     * return false.
     */
    private void bindUndoKeys(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.n1);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                TiKeyActions.of(uiDelegate).onUndoKey();
                return false;
            }
        }));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                resolveModel(uiDelegate).onUndoShiftKey();
                return false;
            }
        }));
        refreshLabel(buttonView);
    }

    /**
     * Bound for R.id.left_paren. Both modes call the host itself, onHistoryKey and
     * onHistoryShiftKey, with no cast and no TiKeyActions. This key therefore keeps working for a
     * host that is not a PrimaryViewCallbacks, and both handlers return false.
     */
    private void bindHistoryKeys(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.left_paren);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                uiDelegate.onHistoryKey();
                return false;
            }
        }));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                uiDelegate.onHistoryShiftKey();
                return false;
            }
        }));
        refreshLabel(buttonView);
    }

    /**
     * Bound for R.id.kp_convert_keys. The SHIFT handler is the only SHIFT call to TiKeyActions in
     * this class that receives the pressed view, and it returns that call's Boolean unchanged.
     * NORMAL returns false.
     */
    private void bindConvertKeys(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.kp_convert_keys);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                TiKeyActions.of(uiDelegate).onConvertKey();
                return false;
            }
        }));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                return TiKeyActions.of(uiDelegate).onConvertShiftKey(view);
            }
        }));
        refreshLabel(buttonView);
    }

    /**
     * Bound for R.id.kp_power_key. Both modes go to TiKeyActions with no view argument and report
     * false, so any outcome of onGraphKey or onGraphShiftKey stays inside those calls.
     */
    private void bindGraphKeys(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.kp_power_key);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                TiKeyActions.of(uiDelegate).onGraphKey();
                return false;
            }
        }));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                TiKeyActions.of(uiDelegate).onGraphShiftKey();
                return false;
            }
        }));
        refreshLabel(buttonView);
    }

    /**
     * Bound for R.id.kp_base_keys_054b. Both handlers pass the pressed view through resolveModel,
     * to onProbabilityKey for NORMAL and onBaseShiftKey for SHIFT. Both drop whatever the callee
     * yields and return false, so both modes need a PrimaryViewCallbacks host.
     */
    private void bindBaseKeys(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.kp_base_keys_054b);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                resolveModel(uiDelegate).onProbabilityKey(view);
                return false;
            }
        }));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                resolveModel(uiDelegate).onBaseShiftKey(view);
                return false;
            }
        }));
        refreshLabel(buttonView);
    }

    /**
     * Bound for R.id.n7. NORMAL calls onRecallKey through TiKeyActions and returns false. SHIFT
     * opens the matrix catalog through resolveModel and returns that call's Boolean.
     */
    private void bindRecallKeys(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.n7);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                TiKeyActions.of(uiDelegate).onRecallKey();
                return false;
            }
        }));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                return resolveModel(uiDelegate).openMatrixCatalog(view);
            }
        }));
        refreshLabel(buttonView);
    }

    /**
     * Bound for R.id.kp_second_key, the third id onViewClicked dispatches. Only a NORMAL
     * descriptor is added, and it returns true after onAnswerKey instead of the usual false; no
     * SHIFT command is attached here.
     */
    private void bindAnswerKey(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.kp_second_key);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                TiKeyActions.of(uiDelegate).onAnswerKey();
                return true;
            }
        }));
        refreshLabel(buttonView);
    }

    /**
     * Bound for R.id.kp_sin_key. Both modes call the host directly, onLogKey and onLogShiftKey,
     * without the resolveModel cast, and both return false.
     */
    private void bindLogKeys(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.kp_sin_key);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                uiDelegate.onLogKey();
                return false;
            }
        }));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                uiDelegate.onLogShiftKey();
                return false;
            }
        }));
        refreshLabel(buttonView);
    }

    /**
     * Bound for R.id.n6. NORMAL calls onPowerKey through TiKeyActions and reports false. SHIFT
     * hands the pressed view to onPowerShiftKey through resolveModel and returns its Boolean.
     */
    private void bindPowerKeys(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.n6);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                TiKeyActions.of(uiDelegate).onPowerKey();
                return false;
            }
        }));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                return resolveModel(uiDelegate).onPowerShiftKey(view);
            }
        }));
        refreshLabel(buttonView);
    }

    /**
     * Bound for R.id.kp_square_key. Both modes use TiKeyActions with no view and return false, so
     * a PrimaryViewCallbacks host is not needed for this key.
     */
    private void bindRootKeys(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.kp_square_key);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                TiKeyActions.of(uiDelegate).onRootKey();
                return false;
            }
        }));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                TiKeyActions.of(uiDelegate).onRootShiftKey();
                return false;
            }
        }));
        refreshLabel(buttonView);
    }

    /**
     * Bound for R.id.kp_store_key. NORMAL calls onPercentKey through TiKeyActions and returns
     * false. SHIFT passes the pressed view to onPercentShiftKey through resolveModel and returns
     * its Boolean.
     */
    private void bindPercentKeys(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.kp_store_key);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                TiKeyActions.of(uiDelegate).onPercentKey();
                return false;
            }
        }));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                return resolveModel(uiDelegate).onPercentShiftKey(view);
            }
        }));
        refreshLabel(buttonView);
    }

    /**
     * Bound for R.id.multi_view_sub. Among the resolveModel open calls in this class,
     * openComplexMenu is the only one whose result is not returned; its handler reports false
     * after the call. NORMAL goes to onBracketKey through TiKeyActions.
     */
    private void bindBracketKeys(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.multi_view_sub);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                TiKeyActions.of(uiDelegate).onBracketKey();
                return false;
            }
        }));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                resolveModel(uiDelegate).openComplexMenu(view);
                return false;
            }
        }));
        refreshLabel(buttonView);
    }

    /**
     * Bound for R.id.kp_share_keys. NORMAL returns the Boolean of onShareKey for the pressed view
     * through resolveModel. SHIFT inserts a symbol into the host and returns false.
     */
    private void bindShareKeys(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.kp_share_keys);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                return resolveModel(uiDelegate).onShareKey(view);
            }
        }));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                // TokenFactory.preferredSymbol() is called inside the handler, so the symbol is
                // read when the key is pressed, not when it is bound.
                uiDelegate.insertSymbol(TokenFactory.preferredSymbol());
                return false;
            }
        }));
        refreshLabel(buttonView);
    }

    /**
     * Bound for R.id.kp_tan_key. Both modes call the host directly, onMoveKey and onMoveShiftKey,
     * with no view argument and no cast, and both return false.
     */
    private void bindMoveKeys(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.kp_tan_key);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                uiDelegate.onMoveKey();
                return false;
            }
        }));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                uiDelegate.onMoveShiftKey();
                return false;
            }
        }));
        refreshLabel(buttonView);
    }

    /**
     * Bound for R.id.n3. NORMAL calls onAngleKey through TiKeyActions. SHIFT hands the pressed
     * view to onAngleShiftKey through resolveModel but still reports false, so both modes return
     * false.
     */
    private void bindAngleKeys(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.n3);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                TiKeyActions.of(uiDelegate).onAngleKey();
                return false;
            }
        }));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                resolveModel(uiDelegate).onAngleShiftKey(view);
                return false;
            }
        }));
        refreshLabel(buttonView);
    }

    /**
     * Bound for R.id.n2. NORMAL uses TiKeyActions.onConstantKey and SHIFT uses
     * resolveModel.onConstantShiftKey; neither takes the view and both return false.
     */
    private void bindConstantKeys(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.n2);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                TiKeyActions.of(uiDelegate).onConstantKey();
                return false;
            }
        }));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                resolveModel(uiDelegate).onConstantShiftKey();
                return false;
            }
        }));
        refreshLabel(buttonView);
    }

    /**
     * Bound for R.id.kp_random_keys. The usual routing is swapped here. NORMAL goes through
     * resolveModel, calling cycleVariable with the view and dropping its result, while SHIFT goes
     * through TiKeyActions and returns onRandomShiftKey's Boolean.
     */
    private void bindRandomKeys(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.kp_random_keys);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                resolveModel(uiDelegate).cycleVariable(view);
                return false;
            }
        }));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                return TiKeyActions.of(uiDelegate).onRandomShiftKey();
            }
        }));
        refreshLabel(buttonView);
    }

    /**
     * Bound for R.id.n. NORMAL calls onSquareKey through TiKeyActions and reports false. SHIFT
     * opens the memory menu for the pressed view through resolveModel and returns that call's
     * Boolean.
     */
    private void bindSquareKeys(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.n);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                TiKeyActions.of(uiDelegate).onSquareKey();
                return false;
            }
        }));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                return resolveModel(uiDelegate).openMemoryMenu(view);
            }
        }));
        refreshLabel(buttonView);
    }

    /**
     * Bound for R.id.kp_inverse_key. NORMAL calls onPlusKey through TiKeyActions and reports
     * false. SHIFT opens the math catalog for the pressed view through resolveModel and returns
     * its Boolean.
     */
    private void bindPlusKeys(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.kp_inverse_key);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                TiKeyActions.of(uiDelegate).onPlusKey();
                return false;
            }
        }));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                return resolveModel(uiDelegate).openMathCatalog(view);
            }
        }));
        refreshLabel(buttonView);
    }

    /**
     * Bound for R.id.multi_view_add. Both modes go through TiKeyActions, onFloatKey and
     * onFloatShiftKey, with no view argument, and both return false.
     */
    private void bindFloatKeys(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.multi_view_add);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                TiKeyActions.of(uiDelegate).onFloatKey();
                return false;
            }
        }));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                TiKeyActions.of(uiDelegate).onFloatShiftKey();
                return false;
            }
        }));
        refreshLabel(buttonView);
    }

    /**
     * Bound for R.id.kp_clear_key. Only a NORMAL descriptor is added, and it returns true after
     * onParenKey, one of the few NORMAL handlers here that do so.
     */
    private void bindParenKeys(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.kp_clear_key);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                TiKeyActions.of(uiDelegate).onParenKey();
                return true;
            }
        }));
        refreshLabel(buttonView);
    }

    /**
     * Bound for R.id.right_paren. NORMAL calls onPiKey through TiKeyActions. SHIFT calls
     * insertPercentToken through resolveModel without the view, and both return false.
     */
    private void bindPiKeys(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.right_paren);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                TiKeyActions.of(uiDelegate).onPiKey();
                return false;
            }
        }));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                resolveModel(uiDelegate).insertPercentToken();
                return false;
            }
        }));
        refreshLabel(buttonView);
    }

    /**
     * Bound for R.id.kp_cos_key. Both modes call the host directly, onEngKey and onEngShiftKey,
     * and both return false, so this key needs no PrimaryViewCallbacks host.
     */
    private void bindEngKeys(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.kp_cos_key);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                uiDelegate.onEngKey();
                return false;
            }
        }));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                uiDelegate.onEngShiftKey();
                return false;
            }
        }));
        refreshLabel(buttonView);
    }

    /**
     * Bound for R.id.kp_visibility_keys. Both handlers go through resolveModel and return their
     * callee's Boolean. NORMAL returns isVisible for the pressed view, and SHIFT returns
     * openStatMenu's result for the same view.
     */
    private void bindVisibilityKeys(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.kp_visibility_keys);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                return resolveModel(uiDelegate).isVisible(view);
            }
        }));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                return resolveModel(uiDelegate).openStatMenu(view);
            }
        }));
        refreshLabel(buttonView);
    }

    /**
     * Bound for R.id.kp_pie_keys. Only a NORMAL descriptor is added; it hands the pressed view to
     * the host's onPieKey without any cast and returns false.
     */
    private void bindPieKeys(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.kp_pie_keys);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                uiDelegate.onPieKey(view);
                return false;
            }
        }));
        refreshLabel(buttonView);
    }

    /**
     * Bound for R.id.kp_decimal_key. Both modes go through TiKeyActions, onLoadKey and
     * onLoadShiftKey, with no view, and both return false.
     */
    private void bindLoadKeys(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.kp_decimal_key);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                TiKeyActions.of(uiDelegate).onLoadKey();
                return false;
            }
        }));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                TiKeyActions.of(uiDelegate).onLoadShiftKey();
                return false;
            }
        }));
        refreshLabel(buttonView);
    }

    /**
     * Bound for R.id.multi_view_del. Only a NORMAL descriptor is added, and it returns onSnapKey's
     * Boolean from TiKeyActions. The label is refreshed with refreshLabelWithFlag and true, as for
     * the four keys in bindArrowKeys, instead of refreshLabel.
     */
    private void bindSnapKeys(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.multi_view_del);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                return TiKeyActions.of(uiDelegate).onSnapKey();
            }
        }));
        refreshLabelWithFlag(buttonView, true);
    }

    // Binds the four keys of this group together.
    private void bindArrowKeys(View hostView) {
        // Unlike the single-key binders, a missing view does not end this method. Each lookup is
        // guarded on its own, so a layout without kp_left_button still gets the right, up and down
        // keys bound. The buttonView variable is reused for each of the four lookups.
        MultiButtonView buttonView = hostView.findViewById(R.id.kp_left_button);
        if (buttonView != null) {
            buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost uiDelegate, View view) {
                    TiKeyActions.of(uiDelegate).onSymbolKey();
                    return false;
                }
            }));
            // All four keys in this group refresh their labels with the flag set to true, as does
            // the key in bindSnapKeys.
            refreshLabelWithFlag(buttonView, true);
        }
        // This id and the two looked up after it have no case in onViewTouched, so their own calls
        // from onViewClicked fall to default and do nothing. These three keys get their handlers
        // only here, when id R.id.kp_left_button is dispatched.
        buttonView = hostView.findViewById(R.id.kp_right_button);
        if (buttonView != null) {
            buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost uiDelegate, View view) {
                    // The right key gets only a NORMAL descriptor, which calls onSolveKey through
                    // resolveModel and returns true; it is the only key in this group that needs a
                    // PrimaryViewCallbacks host.
                    resolveModel(uiDelegate).onSolveKey();
                    return true;
                }
            }));
            refreshLabelWithFlag(buttonView, true);
        }
        buttonView = hostView.findViewById(R.id.kp_up_button);
        if (buttonView != null) {
            buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost uiDelegate, View view) {
                    // The NORMAL handlers of the up and down keys both return true after their
                    // TiKeyActions call. Their SHIFT handlers instead return whatever
                    // onSumShiftKey or onPlotShiftKey reports.
                    TiKeyActions.of(uiDelegate).onSumKey();
                    return true;
                }
            }));
            buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost uiDelegate, View view) {
                    return TiKeyActions.of(uiDelegate).onSumShiftKey();
                }
            }));
            refreshLabelWithFlag(buttonView, true);
        }
        buttonView = hostView.findViewById(R.id.kp_down_button);
        if (buttonView != null) {
            buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost uiDelegate, View view) {
                    TiKeyActions.of(uiDelegate).onPlotKey();
                    return true;
                }
            }));
            buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost uiDelegate, View view) {
                    return TiKeyActions.of(uiDelegate).onPlotShiftKey();
                }
            }));
            refreshLabelWithFlag(buttonView, true);
        }
    }

    /**
     * Bound for R.id.comma. NORMAL calls onSideKey on the host directly. SHIFT calls runOperation1
     * through resolveModel with no view, which differs from runOperation(view), the SHIFT action
     * of the kp_m_button key. Both return false.
     */
    private void bindSideKeys(View hostView) {
        MultiButtonView buttonView = hostView.findViewById(R.id.comma);
        if (buttonView == null) {
            return;
        }
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                uiDelegate.onSideKey();
                return false;
            }
        }));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost uiDelegate, View view) {
                resolveModel(uiDelegate).runOperation1();
                return false;
            }
        }));
        refreshLabel(buttonView);
    }

    // Binds every key of the layout, one id at a time.
    @Override
    public void onViewClicked(View view) {
        // The first two ids bind no key of their own in this class: their cases pass the host view
        // to setupPrimaryButton and setupSecondaryButton. Every other call looks its key up in the
        // same view. Nothing here checks whether a key already has commands, so each run of this
        // method calls addCommands again on every key it finds.
        onViewTouched(view, R.id.kp_setup_primary_button);
        onViewTouched(view, R.id.kp_activity_button);
        onViewTouched(view, R.id.kp_second_key);
        onViewTouched(view, R.id.kp_mode_key);
        onViewTouched(view, R.id.multi_view_del);
        // bindArrowKeys is reached only through this id, so removing this line would leave all
        // four keys of that group unbound, not just the left one.
        onViewTouched(view, R.id.kp_left_button);
        onViewTouched(view, R.id.kp_right_button);
        onViewTouched(view, R.id.kp_up_button);
        onViewTouched(view, R.id.kp_down_button);
        onViewTouched(view, R.id.kp_switch_keys);
        onViewTouched(view, R.id.kp_base_keys_054b);
        onViewTouched(view, R.id.kp_visibility_keys);
        onViewTouched(view, R.id.kp_display_keys);
        onViewTouched(view, R.id.kp_delete_keys);
        onViewTouched(view, R.id.kp_buttond_rad_dt);
        onViewTouched(view, R.id.kp_share_keys);
        onViewTouched(view, R.id.kp_clear_key);
        onViewTouched(view, R.id.kp_convert_keys);
        onViewTouched(view, R.id.kp_sin_key);
        onViewTouched(view, R.id.kp_cos_key);
        onViewTouched(view, R.id.kp_tan_key);
        onViewTouched(view, R.id.comma);
        onViewTouched(view, R.id.kp_power_key);
        onViewTouched(view, R.id.kp_inverse_key);
        onViewTouched(view, R.id.left_paren);
        onViewTouched(view, R.id.right_paren);
        onViewTouched(view, R.id.multi_view_fact);
        onViewTouched(view, R.id.kp_square_key);
        onViewTouched(view, R.id.n7);
        onViewTouched(view, R.id.kp_button_e);
        onViewTouched(view, R.id.kp_utility_keys);
        onViewTouched(view, R.id.multi_view_sub);
        onViewTouched(view, R.id.kp_random_keys);
        onViewTouched(view, R.id.kp_four_key);
        onViewTouched(view, R.id.n5);
        onViewTouched(view, R.id.n6);
        onViewTouched(view, R.id.multi_view_add);
        onViewTouched(view, R.id.kp_store_key);
        onViewTouched(view, R.id.n1);
        onViewTouched(view, R.id.n2);
        onViewTouched(view, R.id.n3);
        onViewTouched(view, R.id.kp_pie_keys);
        onViewTouched(view, R.id.kp_memory_key);
        onViewTouched(view, R.id.n);
        onViewTouched(view, R.id.kp_decimal_key);
        onViewTouched(view, R.id.kp_cursor_keys);
        onViewTouched(view, R.id.kp_m_button);
    }

    // Binds the handlers of the key with the given id.
    @Override
    public void onViewTouched(View view, int id) {
        // Each case maps one id to one action and breaks, so no binder runs twice in a single
        // call. Any id without a case falls to default and does nothing. A new key therefore needs
        // both a line in onViewClicked and a case here, and its id's name need not match the
        // binder it is given.
        switch (id) {
            case R.id.n1:
                bindUndoKeys(view);
                break;
            case R.id.n:
                bindSquareKeys(view);
                break;
            case R.id.kp_mode_key:
                bindEqualKeys(view);
                break;
            case R.id.left_paren:
                bindHistoryKeys(view);
                break;
            case R.id.kp_sin_key:
                bindLogKeys(view);
                break;
            case R.id.kp_power_key:
                bindGraphKeys(view);
                break;
            case R.id.kp_cos_key:
                bindEngKeys(view);
                break;
            case R.id.n5:
                bindEditKeys(view);
                break;
            case R.id.kp_decimal_key:
                bindLoadKeys(view);
                break;
            case R.id.kp_left_button:
                bindArrowKeys(view);
                break;
            case R.id.kp_delete_keys:
                bindDeleteKeys(view);
                break;
            case R.id.kp_activity_button:
                // This case and the kp_setup_primary_button case call setup helpers that this
                // class does not declare, instead of one of its private binders.
                setupSecondaryButton(view);
                break;
            case R.id.kp_switch_keys:
                bindSwitchKeys(view);
                break;
            case R.id.multi_view_sub:
                bindBracketKeys(view);
                break;
            case R.id.kp_clear_key:
                bindParenKeys(view);
                break;
            case R.id.comma:
                bindSideKeys(view);
                break;
            case R.id.right_paren:
                bindPiKeys(view);
                break;
            case R.id.multi_view_fact:
                bindResetKeys(view);
                break;
            case R.id.kp_memory_key:
                bindFeatureHint(view);
                break;
            case R.id.kp_display_keys:
                bindMemoryKeys(view);
                break;
            case R.id.kp_pie_keys:
                bindPieKeys(view);
                break;
            case R.id.kp_second_key:
                bindAnswerKey(view);
                break;
            case R.id.kp_inverse_key:
                bindPlusKeys(view);
                break;
            case R.id.kp_cursor_keys:
                bindTrigKeys(view);
                break;
            case R.id.n6:
                bindPowerKeys(view);
                break;
            case R.id.multi_view_add:
                bindFloatKeys(view);
                break;
            case R.id.kp_m_button:
                bindNavKeys(view);
                break;
            case R.id.kp_square_key:
                bindRootKeys(view);
                break;
            case R.id.kp_buttond_rad_dt:
                bindClearKeys(view);
                break;
            case R.id.kp_tan_key:
                bindMoveKeys(view);
                break;
            case R.id.kp_setup_primary_button:
                setupPrimaryButton(view);
                break;
            case R.id.kp_four_key:
                bindSignKeys(view);
                break;
            case R.id.n7:
                bindRecallKeys(view);
                break;
            case R.id.kp_share_keys:
                bindShareKeys(view);
                break;
            case R.id.kp_store_key:
                bindPercentKeys(view);
                break;
            case R.id.kp_button_e:
                bindMenuKeys(view);
                break;
            case R.id.n3:
                bindAngleKeys(view);
                break;
            case R.id.kp_visibility_keys:
                bindVisibilityKeys(view);
                break;
            case R.id.n2:
                bindConstantKeys(view);
                break;
            case R.id.kp_random_keys:
                bindRandomKeys(view);
                break;
            case R.id.multi_view_del:
                bindSnapKeys(view);
                break;
            case R.id.kp_utility_keys:
                bindClearAllKeys(view);
                break;
            case R.id.kp_convert_keys:
                bindConvertKeys(view);
                break;
            case R.id.kp_base_keys_054b:
                bindBaseKeys(view);
                break;
            default:
                break;
        }
    }

    @Override
    public PrimaryViewCallbacks resolveModel(KeyboardHost uiDelegate) {
        // The cast has no instanceof check. A host that is not a PrimaryViewCallbacks therefore
        // fails with ClassCastException at the first press of a handler that calls this method,
        // not when the keys are bound.
        return (PrimaryViewCallbacks) uiDelegate;
    }
}
