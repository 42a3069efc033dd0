/*
 * A calculator keypad fragment that inflates a keypad layout and wires its key views to an action
 * binder. It keeps one key mode (such as NORMAL or SHIFT) and pushes it to every registered key. A
 * stack of keyboard screens is saved to the "keyboard" preferences when screens are popped. It
 * builds button actions that hand tokens, integers or functions to the current screen, and it
 * implements the activity's KeypadHost contract through five abstract presenter members. Calls run
 * in order: onCreate makes the settings and binder, onCreateView inflates the layout, then
 * onViewCreated binds the keys with that binder.
 */
package qualatra.keyboard;

import free.scientific.calculator.t36.ti36.pro.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArraySet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import qualatra.ui.adapter.TabPagerAdapter;
import qualatra.buttons.ButtonCommands;
import qualatra.calculator.presenter.CalcSettings;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.collect.TermList;
import qualatra.result2.Result;
import qualatra.state.EvalAction;
import qualatra.common.Logger;
import qualatra.common.UiUtils;
import qualatra.functional.ViewHandler;
import qualatra.functions2.FunctionFactory;
import qualatra.graphing.CalculatorSettings;
import qualatra.keymap3.KeyBinder;
import qualatra.keymap3.KeypadBinder;
import qualatra.keymap3.KeypadBinder2;
import qualatra.keymap3.KeypadBinder3;
import qualatra.keypad2.ButtonModeBinder;
import qualatra.keypad2.ComplexKeys;
import qualatra.keypad2.ConstantKeys;
import qualatra.keypad2.ExtraKeys;
import qualatra.keypad2.GuardedCommand;
import qualatra.keypad2.ModeKeys;
import qualatra.keypad2.VectorMatrixKeys;
import qualatra.keypad2.ViewActionKeys;
import qualatra.multibutton.ButtonDescriptor;
import qualatra.multibutton.ButtonMode;
import qualatra.multibutton.MultiButtonView;
import qualatra.modes.CalculatorMode;
import qualatra.modes.Mode;
import qualatra.modes.ModeRegistry;
import androidx.viewpager.widget.PagerAdapter;
import qualatra.token2.Token;
import qualatra.touch.RepeatTouchListener;
import qualatra.ui3.ViewActionListener;

import free.scientific.calculator.main.MainMenuActions;
import free.scientific.calculator.t36.ti36.pro.history.HistoryActivity;
import free.scientific.calculator.t36.ti36.pro.view.SwipeDetectorLayout;
import free.scientific.calculator.t36.ti36.pro.view.viewgroup.PagingViewPager;

import java.util.List;
import java.util.Set;
import java.util.Stack;

/**
 * Abstract: a subclass supplies the current keyboard screen (presenter), the calculator listener,
 * pending terms and settings refresh, and the KeypadHost methods below are written in terms of
 * those.
 */
public abstract class BaseKeyboardFragment extends Fragment implements CalcActivityBase.KeypadHost, View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {
    private static final String TAG = "BaseKeyboardFragment";
    /**
     * Argument key whose string value is a mode id; onCreate looks it up in ModeRegistry to
     * replace the default COMPUTE mode.
     */
    public static final String EXTRA_DEFAULT_MODE = "FullKeyboardFragment.EXTRA_DEFAULT_MODE";
    /**
     * Preference flag read with a default of true, so the notice keeps showing until the dialog's
     * OK button stores false.
     */
    public static final String FIRST_CLICK_EQUAL_KEY = "KEY_FIRST_CLICK_EQUAL";

    /**
     * Set in onCreate from KeyboardManager or later through setClickListener; bindKeyboardViews
     * chooses how to bind keys by this object's concrete type.
     */
    protected ViewActionListener binder;
    /**
     * An ArraySet, so registering the same key twice keeps one entry; every mode change and
     * enable/disable call walks this set.
     */
    protected final Set<MultiButtonView> keyViews = new ArraySet<>();
    protected CalculatorSettings settings;
    protected SwipeDetectorLayout keyboardView;
    protected ViewGroup pagerContainer;

    /**
     * The top entry is the screen the keys act on; pushScreen covers it and popScreen saves it and
     * returns to the one beneath.
     */
    protected final Stack<KeyboardHost> screenStack = new Stack<>();
    protected Mode keyboardMode;

    /**
     * Casts each key to View, so any MultiButtonView passed here must be a View; the fragment
     * itself becomes its click, long-click and touch listener.
     */
    public void registerKeyView(MultiButtonView view) {
        if (view == null) {
            return;
        }
        keyViews.add(view);
        View asView = (View) view;
        asView.setOnClickListener(this);
        asView.setOnLongClickListener(this);
        asView.setOnTouchListener(this);
    }

    /**
     * show the first click equal notice until it is confirmed
     */
    public void showFirstClickEqualDialog() {
        // Returns early, in this order, when detached, when the notice was already confirmed, or
        // when debug logging is on.
        if (getActivity() == null) {
            return;
        }
        if (!settings.getBoolean(FIRST_CLICK_EQUAL_KEY, true)) {
            return;
        }
        if (Logger.isDebugEnabled()) {
            return;
        }
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.first_equal_notice);
        // Confirming stores false under FIRST_CLICK_EQUAL_KEY, so every later call stops at the
        // preference check.
        builder.setPositiveButton(R.string.ok, (dialog, which) -> onFirstClickDialogConfirm(dialog, which));
        UiUtils.showDialogSafely(getActivity(), builder.create());
    }

    private void onFirstClickDialogConfirm(final DialogInterface dialog, int whichButton) {
        settings.putBoolean(FIRST_CLICK_EQUAL_KEY, false);
        dialog.cancel();
    }

    /**
     * The about page stands in the settings screen, so that screen is opened.
     */
    public void showAbout() {
        MainMenuActions.openSettings(getActivity());
    }

    /**
     * The activity, not the fragment, starts HistoryActivity, so its result is delivered to the
     * activity's onActivityResult; a detached fragment starts nothing.
     */
    public void openHistory() {
        final Intent intent = new Intent(getActivity(), HistoryActivity.class);
        intent.putExtra("device_name", true);
        final ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.startActivityForResult(intent, 1002);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        float scale = this.getSettings().getZoomScale();
        // Zero or negative scales and exactly 1 leave the text alone; for example, 1.2 enlarges
        // every key label by that factor.
        if (scale > 0 && scale != 1) {
            // apply text size scale on all views
            View root = getView();
            // getView is null until onCreateView has returned a root.
            if (root != null) {
                applyTextSizeScale(root, scale);
            }
        }
    }

    /**
     * apply text size scale on all views
     */
    private void applyTextSizeScale(View view, float scale) {
        if (view == null) {
            return;
        }
        // Depth-first walk: a key view is scaled, and if it is also a ViewGroup its children are
        // visited too.
        if (view instanceof MultiButtonView) {
            ((MultiButtonView) view).setTextSizeScale(scale);
        }
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                applyTextSizeScale(child, scale);
            }
        }
    }

    public void setBinder(ViewActionListener binder) {
        this.binder = binder;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding runs here because the keys exist only after inflation; it relies on onCreate
        // having already set the binder.
        bindKeyboardViews(view);
    }

    public CalculatorSettings getSettings() {
        return settings;
    }

    /**
     * The covered screen is refreshed before being pushed down; the new screen is then attached
     * and given the current settings, so settings must already exist from onCreate.
     */
    public void pushScreen(KeyboardHost keyboard) {
        if (!screenStack.isEmpty() && screenStack.peek() != null) {
            screenStack.peek().refresh();
        }
        screenStack.push(keyboard);
        attachPresenter(keyboard);
        keyboard.applySettings(settings);
    }

    /**
     * The key mode the key views show; the primary shift key toggles it between SHIFT and NORMAL
     * and any primary (non-shift) key returns it to NORMAL.
     */
    protected ButtonMode keyMode = ButtonMode.NORMAL;

    public ButtonMode getKeyMode() {
        return keyMode;
    }

    /**
     * A primary key was pressed: a pending shift (or alpha/store) ends and the keys show their
     * normal labels again. Nothing changes when the keys already are in NORMAL mode.
     */
    public void onPrimaryKey() {
        // Skips notifying keys when they already show NORMAL labels.
        if (keyMode != ButtonMode.NORMAL) {
            keyMode = ButtonMode.NORMAL;
            notifyKeys(keyMode);
        }
    }

    /**
     * The primary shift key was pressed: SHIFT mode is toggled on or, if it was on, off.
     */
    public void onPrimaryShiftKey() {
        // Any mode other than SHIFT goes to SHIFT, and SHIFT goes back to NORMAL; for example,
        // NORMAL becomes SHIFT, and pressing again gives NORMAL.
        keyMode = keyMode == ButtonMode.SHIFT ? ButtonMode.NORMAL : ButtonMode.SHIFT;
        notifyKeys(keyMode);
    }

    /**
     * Keys are visited in the ArraySet's order, not in the order they were registered.
     */
    public void notifyKeys(ButtonMode mode) {
        for (MultiButtonView kv : keyViews) {
            kv.selectMode(mode);
        }
    }

    /**
     * Unlike registerKeyView, no click or long-click listener is set; with touch false, the view
     * is only recorded so it receives mode and enable changes.
     */
    public void registerKeyViewWithTouch(MultiButtonView view, boolean touch) {
        if (view == null) {
            return;
        }
        keyViews.add(view);
        final View asView = (View) view;
        if (touch) {
            asView.setOnTouchListener(new RepeatTouchListener(400, 200, BaseKeyboardFragment.this, BaseKeyboardFragment.this));
        }
    }

    /**
     * moves the pager back to its first page; returns whether it did
     */
    public boolean handleBackPressed() {
        // Only a ViewPager container can go back; on page 0 it returns false so the caller can
        // handle the back press itself, and debug mode switches pages without animation.
        if (pagerContainer != null && pagerContainer instanceof ViewPager) {
            ViewPager viewPager = (ViewPager) pagerContainer;
            if (viewPager.getCurrentItem() != 0) {
                viewPager.setCurrentItem(0, !Logger.isDebugEnabled());
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        // getSettings returns null until this line has run.
        settings = CalculatorSettings.create(requireContext());

        keyboardMode = CalculatorMode.COMPUTE;
        // When the arguments carry a mode id, the mode found in ModeRegistry replaces COMPUTE.
        if (getArguments() != null && getArguments().getString(EXTRA_DEFAULT_MODE) != null) {
            final String modeId = getArguments().getString(EXTRA_DEFAULT_MODE);
            Mode tmpMode = ModeRegistry.findMode(modeId);
            if (modeId != null) {
                keyboardMode = tmpMode;
            }
        }
        // KeyboardManager builds the binder for this fragment and mode; it is stored before any
        // view exists, so onViewCreated can bind keys with it.
        final KeyboardManager builder = new KeyboardManager(getActivity());
        final ViewActionListener binder = builder.createKeyboard(this, keyboardMode);
        setBinder(binder);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final KeyboardProvider builder = new KeyboardManager(getActivity());
        // detectLayout picks a layout kind and getLayoutRes maps it to the resource that is
        // inflated.
        final View root = inflater.inflate(builder.getLayoutRes(builder.detectLayout()), container, false);

        // A layout may lack keyboard_container; then handleBackPressed and selectKeypad do
        // nothing.
        pagerContainer = root.findViewById(R.id.keyboard_container);
        keyboardView = root.findViewById(R.id.kp_keyboard_view);
        if (pagerContainer != null) {
            if (pagerContainer instanceof PagingViewPager) {
                ((PagingViewPager) pagerContainer).setAdapter(new TabPagerAdapter(this));
                PagerAdapter adapter = ((PagingViewPager) pagerContainer).getAdapter();
                // Setting the offscreen limit to the page count keeps every page's views alive, so
                // keys on pages not shown stay inflated; for example, 3 pages give a limit of 3.
                if (adapter != null) {
                    ((PagingViewPager) pagerContainer).setOffscreenPageLimit(adapter.getCount());
                }
            }
        }
        return root;
    }

    /**
     * Needs at least two screens on the stack: pop and then peek throw EmptyStackException on an
     * empty Stack.
     */
    public KeyboardHost popScreen() {
        KeyboardHost keyboardScreen = screenStack.pop();
        final SharedPreferences.Editor prefsEdit = getKeyboardPreferences().edit();
        keyboardScreen.savePreferences(prefsEdit);
        // apply writes the edits in the background, so the saved screen state is not on disk yet
        // when this returns.
        prefsEdit.apply();

        // restore the screen below
        keyboardScreen = screenStack.peek();
        // The uncovered screen redraws its display and becomes the presenter the keys act on
        // again.
        keyboardScreen.restoreDisplay();
        attachPresenter(keyboardScreen);

        return keyboardScreen;
    }

    /**
     * With guard true the action is a GuardedCommand, otherwise a plain ButtonDescriptor; either
     * way the handler runs on each press and returns false.
     */
    public ButtonDescriptor createListAction(final ButtonMode mode, final String funcName,
                                             final List<String> params, boolean guard) {
        // The function is created anew from funcName on every press; with null params the host
        // gets the bare function instead of a function with a parameter list.
        final ViewHandler<Boolean, KeyboardHost> del = (host, view) -> handleListClick(params, funcName, host, view);
        ButtonDescriptor cmd = guard ?
                new GuardedCommand(mode, del) :
                new ButtonDescriptor(mode, del);
        return cmd;
    }

    /**
     * Both integers reach the host unchanged through setIntPair on each press.
     */
    public ButtonDescriptor createIntPairAction(final ButtonMode mode, int first, int last, boolean guard) {
        final ViewHandler<Boolean, KeyboardHost> del = (host, view) -> handleIntPairClick(first, last, host, view);
        ButtonDescriptor cmd = guard ?
                new GuardedCommand(mode, del) :
                new ButtonDescriptor(mode, del);
        return cmd;
    }

    /**
     * Each press hands the host value.clone() rather than the captured token itself.
     */
    public ButtonDescriptor createValueAction(final ButtonMode mode, final Token value, boolean guard) {
        final ViewHandler<Boolean, KeyboardHost> del = (host, view) -> handleValueClick(value, host, view);
        ButtonDescriptor cmd = guard ?
                new GuardedCommand(mode, del) :
                new ButtonDescriptor(mode, del);
        return cmd;
    }

    /**
     * Same behaviour as createValueAction: each press passes a clone of the captured token to the
     * host.
     */
    public ButtonDescriptor createValueCopyAction(final ButtonMode mode, final Token value, boolean guard) {
        final ViewHandler<Boolean, KeyboardHost> del = (host, view) -> handleValueClickCopy(value, host, view);
        ButtonDescriptor cmd = guard ?
                new GuardedCommand(mode, del) :
                new ButtonDescriptor(mode, del);
        return cmd;
    }

    /**
     * The captured integer is passed to the host's setInt on each press.
     */
    public ButtonDescriptor createIntAction(final ButtonMode mode, final int value, boolean guard) {
        final ViewHandler<Boolean, KeyboardHost> del = (host, view) -> handleIntClick(value, host, view);
        ButtonDescriptor cmd = guard ?
                new GuardedCommand(mode, del) :
                new ButtonDescriptor(mode, del);
        return cmd;
    }

    @SuppressLint("WrongConstant")
    private SharedPreferences getKeyboardPreferences() {
        // One "keyboard" preferences file is shared by popScreen and saveAllScreens.
        return requireContext().getSharedPreferences("keyboard", 0);
    }

    /**
     * Empties the screen stack while saving, top first, then applies once; after this, popScreen
     * would throw until a screen is pushed again.
     */
    public void saveAllScreens() {
        final SharedPreferences.Editor prefsEdit = getKeyboardPreferences().edit();
        while (!screenStack.isEmpty()) {
            screenStack.pop().savePreferences(prefsEdit);
        }
        prefsEdit.apply();
    }

    /**
     * A null host makes the press a no-op; the handler always reports false.
     */
    private static Boolean handleListClick(List<String> params, String funcName, KeyboardHost host, View view) {
        if (host != null) {
            if (params != null) {
                host.setFunctionList(FunctionFactory.createFunction(funcName), params);
            } else {
                host.setFunction(FunctionFactory.createFunction(funcName));
            }
        }
        return false;
    }

    /**
     * Passes the pair through unchanged; a null host is skipped.
     */
    private static Boolean handleIntPairClick(int fId, int last, KeyboardHost host, View view) {
        if (host != null) {
            host.setIntPair(fId, last);
        }
        return false;
    }

    /**
     * The token is cloned before the host check, and a null host receives nothing.
     */
    private static Boolean handleValueClick(Token value, KeyboardHost host, View view) {
        Token cloned = value.clone();
        if (host != null) {
            host.setToken(cloned);
        }
        return false;
    }

    private static Boolean handleValueClickCopy(Token value, KeyboardHost host, View view) {
        Token cloned = value.clone();
        if (host != null) {
            host.setToken(cloned);
        }
        return false;
    }

    /**
     * Forwards the integer when a host exists and always returns false.
     */
    private static Boolean handleIntClick(int i, KeyboardHost host, View view) {
        if (host != null) {
            host.setInt(i);
        }
        return false;
    }

    /**
     * Every registered key is cleared first so binding starts from scratch; the binder must be
     * set, because a null binder falls through to the last branch and fails on its first call.
     */
    public void bindKeyboardViews(View root) {
        for (MultiButtonView kv : keyViews) {
            kv.clear();
        }
        System.currentTimeMillis();
        // The five listed binder types bind the whole root in one onViewClicked call; any other
        // binder gets keys one by one by id below.
        if (binder instanceof KeyBinder) {
            binder.onViewClicked(root);
        } else if (binder instanceof KeypadBinder3) {
            binder.onViewClicked(root);
        } else if (binder instanceof KeypadBinder) {
            binder.onViewClicked(root);
        } else if (binder instanceof KeypadBinder2) {
            binder.onViewClicked(root);
        } else if (binder instanceof ButtonCommands) {
            binder.onViewClicked(root);
        } else {
            // keys bound one by one by view id
            binder.onViewTouched(root, R.id.kp_second_key);
            binder.onViewTouched(root, R.id.kp_alpha_key);
            binder.onViewTouched(root, R.id.kp_up_button);
            binder.onViewTouched(root, R.id.kp_equals_and_clear_alt);
            binder.onViewTouched(root, R.id.kp_refresh_button);
            binder.onViewTouched(root, R.id.kp_view_0150);
            binder.onViewTouched(root, R.id.kp_base_keys);
            binder.onViewTouched(root, R.id.kp_bracket_keys);
            binder.onViewTouched(root, R.id.kp_inverse_key);
            binder.onViewTouched(root, R.id.kp_negate_keys);
            binder.onViewTouched(root, R.id.kp_delete_keys);
            binder.onViewTouched(root, R.id.kp_printer_keys);
            binder.onViewTouched(root, R.id.kp_square_key);
            binder.onViewTouched(root, R.id.kp_power_key);
            binder.onViewTouched(root, R.id.kp_symbol_keys);
            binder.onViewTouched(root, R.id.kp_display_keys);
            binder.onViewTouched(root, R.id.kp_cursor_keys);
            binder.onViewTouched(root, R.id.kp_button_e_e);
            binder.onViewTouched(root, R.id.kp_log_keys);
            binder.onViewTouched(root, R.id.kp_sin_key);
            binder.onViewTouched(root, R.id.kp_cos_key);
            binder.onViewTouched(root, R.id.kp_tan_key);
            binder.onViewTouched(root, R.id.kp_abs_keys);
            binder.onViewTouched(root, R.id.kp_alpha_keys);
            binder.onViewTouched(root, R.id.left_paren);
            binder.onViewTouched(root, R.id.right_paren);
            binder.onViewTouched(root, R.id.kp_pie_keys);
            binder.onViewTouched(root, R.id.kp_power_keys);
            binder.onViewTouched(root, R.id.n7);
            binder.onViewTouched(root, R.id.kp_button_e);
            binder.onViewTouched(root, R.id.kp_utility_keys);
            binder.onViewTouched(root, R.id.multi_view_del);
            binder.onViewTouched(root, R.id.kp_clear_key);
            binder.onViewTouched(root, R.id.kp_four_key);
            binder.onViewTouched(root, R.id.n5);
            binder.onViewTouched(root, R.id.n6);
            binder.onViewTouched(root, R.id.multi_view_fact);
            binder.onViewTouched(root, R.id.comma);
            binder.onViewTouched(root, R.id.n1);
            binder.onViewTouched(root, R.id.n2);
            binder.onViewTouched(root, R.id.n3);
            binder.onViewTouched(root, R.id.multi_view_add);
            binder.onViewTouched(root, R.id.multi_view_sub);
            binder.onViewTouched(root, R.id.n);
            binder.onViewTouched(root, R.id.kp_decimal_key);
            binder.onViewTouched(root, R.id.kp_buttond_rad_dt);
            binder.onViewTouched(root, R.id.kp_digit_keys);
            binder.onViewTouched(root, R.id.kp_m_button);
            binder.onViewTouched(root, R.id.kp_setup_primary_button);

            // The keypad2 key groups then bind their own keys, each given this fragment and the
            // root, after the single-id keys.
            new ExtraKeys(BaseKeyboardFragment.this).handle(BaseKeyboardFragment.this, root);
            new ButtonModeBinder(BaseKeyboardFragment.this).handle(BaseKeyboardFragment.this, root);
            new ModeKeys(BaseKeyboardFragment.this).handle(BaseKeyboardFragment.this, root);
            new ComplexKeys(BaseKeyboardFragment.this).handle(BaseKeyboardFragment.this, root);
            new VectorMatrixKeys(BaseKeyboardFragment.this).handle(BaseKeyboardFragment.this, root);
            new ConstantKeys(BaseKeyboardFragment.this).handle(BaseKeyboardFragment.this, root);
            new ViewActionKeys(BaseKeyboardFragment.this).handle(BaseKeyboardFragment.this, root);

            Context ctx = requireContext();
            // These seven keys are bound only when CalcSettings.isDefaultPackage reports the
            // default package.
            if (ctx != null && CalcSettings.isDefaultPackage(ctx)) {
                binder.onViewTouched(root, R.id.kp_setup_key);
                binder.onViewTouched(root, R.id.kp_insert_row);
                binder.onViewTouched(root, R.id.kp_main_button);
                binder.onViewTouched(root, R.id.kp_hyperbolic_keys);
                binder.onViewTouched(root, R.id.kp_finish_key);
                binder.onViewTouched(root, R.id.kp_memory_key);
                binder.onViewTouched(root, R.id.kp_trace_key);
            }

        }
    }

    // ---- the keyboard screen (presenter) contract, written by the subclass ----

    /** The keyboard screen the keys act on now, or null before one is attached. */
    public abstract KeyboardHost getPresenter();

    /** Makes this keyboard screen the one the keys act on and hands it the calculator. */
    public abstract void attachPresenter(KeyboardHost presenter);

    /** The calculator (CalcView) the keyboard screens report to. */
    public abstract void setListener(CalcActivityBase.CalcView listener);

    /** Terms for the keyboard screen to take; kept until a screen is attached. */
    public abstract void setPendingCallback(TermList callback);

    /** Applies the sound, highlight and transparency preferences again. */
    public abstract void updateFromSettings();

    // ---- CalcActivityBase.KeypadHost, in terms of the members above ----

    @Override
    public void bindView(CalcActivityBase.CalcView view) {
        // Only stores the calculator through the subclass's setListener.
        setListener(view);
    }

    /**
     * Binds the keypad's keys again, as when its view was created; the view handed in is the key
     * that asked for it (KeypadController's notifyViewPressed), not a root of keys.
     */
    @Override
    public void attachKeypad(View view) {
        // Uses the fragment's root, so the registered keys are cleared and bound again from the
        // whole layout.
        bindKeyboardViews(getView());
    }

    /** Returns every key to its NORMAL legend. */
    @Override
    public void resetKeypad() {
        // Also resets the field, so the next primary shift press turns SHIFT on.
        keyMode = ButtonMode.NORMAL;
        notifyKeys(ButtonMode.NORMAL);
    }

    @Override
    public void showKeypad() {
        final View root = getView();
        if (root != null) {
            root.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Enables or disables the key views while the keys show the given mode; a call for another
     * mode than the one shown changes nothing. A null mode stands for any mode.
     */
    @Override
    public void setButtonEnabled(final ButtonMode mode, final boolean enabled) {
        // For example, with keys in SHIFT, a call for NORMAL changes nothing, while a call for
        // SHIFT or null enables or disables every key.
        if (mode != null && mode != keyMode) {
            return;
        }
        for (MultiButtonView kv : keyViews) {
            // Keys that are not Views are skipped here.
            if (kv instanceof View) {
                ((View) kv).setEnabled(enabled);
            }
        }
    }

    @Override
    public void setButtonMode(ButtonMode mode) {
        // A null mode is treated as NORMAL before the keys are told.
        keyMode = mode == null ? ButtonMode.NORMAL : mode;
        notifyKeys(keyMode);
    }

    @Override
    public boolean isKeypadShown() {
        final View root = getView();
        // False when detached, before the view exists, or when the root is hidden or gone.
        return isAdded() && root != null && root.getVisibility() == View.VISIBLE;
    }

    @Override
    public void bindButtons(MultiButtonView view) {
        registerKeyView(view);
    }

    @Override
    public void setClickListener(ViewActionListener clickListener) {
        setBinder(clickListener);
    }

    @Override
    public void applyTerm(TermList ast) {
        // The terms are handed to the subclass, which keeps them until a screen is attached.
        setPendingCallback(ast);
    }

    @Override
    public KeyboardHost getKeyboardState() {
        return getPresenter();
    }

    @Override
    public void setKeyboardState(KeyboardHost state) {
        // Both setKeyboardState and setKeyboard only attach the given screen as presenter.
        attachPresenter(state);
    }

    @Override
    public void setKeyboard(KeyboardHost keyboard) {
        attachPresenter(keyboard);
    }

    /** Shows the keypad page at this position; a keypad without pages ignores it. */
    @Override
    public void selectKeypad(int position) {
        if (pagerContainer instanceof ViewPager) {
            final ViewPager pager = (ViewPager) pagerContainer;
            // For example, with 3 pages, positions 0 to 2 switch pages, while -1 and 3 are
            // ignored.
            if (pager.getAdapter() != null && position >= 0 && position < pager.getAdapter().getCount()) {
                pager.setCurrentItem(position);
            }
        }
    }

    @Override
    public KeyboardHost getKeyboard() {
        return getPresenter();
    }

    /** Busy while no keyboard screen is attached yet. */
    @Override
    public boolean isBusy() {
        // A null presenter means busy.
        return getPresenter() == null;
    }

    /**
     * The display the keys type into, seen through the keyboard screen; null while no screen is
     * attached.
     */
    @Override
    public KeypadDisplay getDisplay() {
        // Each call makes a new display bound to the screen attached now; a later attachPresenter
        // does not change an earlier returned display.
        final KeyboardHost host = getPresenter();
        if (host == null) {
            return null;
        }
        return new KeypadDisplay() {
            @Override
            public TermList getExpression() {
                return host.getExpression();
            }

            @Override
            public Result getResult() {
                return host.getLastResult();
            }

            /** Inserts the tokens at the cursor (the clipboard's paste). */
            @Override
            public void setItems(Token[] items) {
                // A null or empty array inserts nothing.
                if (items != null && items.length > 0) {
                    host.insertTokens(items);
                }
            }

            @Override
            public void setEditMode(EvalAction action) {
                host.setDisplayState(action);
            }

            @Override
            public void reset() {
                host.clearAll();
            }
        };
    }

    /**
     * Returns null while the fragment is not attached to an activity.
     */
    public FragmentActivity getHostActivity() {
        return getActivity();
    }
}
