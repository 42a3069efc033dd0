/*
 * Binds calculator actions to the multi-mode keys of a keypad. When the keyboard reports a key
 * through onViewTouched, a bind method finds that key, either in the keypad view or, for a few
 * keys, in the hosting activity. It builds ButtonDescriptor entries that pair a ButtonMode
 * (NORMAL, SHIFT, ALPHA, STORE) with a handler, installs them with setCommands or addCommands, and
 * relabels the key through refreshLabel. Each handler forwards to the KeyboardHost it receives, to
 * that host's theme state, or to the inherited host, and returns either the host's own Boolean or
 * a fixed one. Labels come from a KeyboardLabelProvider unless a subclass supplies stringResolver,
 * which every relabel swaps in.
 */
package qualatra.keyboard2;

import free.scientific.calculator.t36.ti36.pro.R;
import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.calculator.presenter.CalcSettings;
import qualatra.calculator.presenter.CalculatorPresenter;
import qualatra.common.Logger;
import qualatra.multibutton.ButtonDescriptor;
import qualatra.multibutton.ButtonMode;
import qualatra.multibutton.MultiButtonView;
import qualatra.keyboard.BaseKeyboardFragment;
import qualatra.keyboard.KeyboardHost;
import qualatra.ui3.BaseBinder;
import qualatra.ui3.LabelSource;

import free.scientific.calculator.t36.ti36.pro.main.CalculatorActivity;
import free.scientific.calculator.t36.ti36.pro.programming.ProgrammingActivity;
import free.scientific.calculator.t36.ti36.pro.view.calcbutton.CommandAutofitTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds on BaseBinder, which supplies the inherited host, labelProvider, getActivity,
 * refreshLabel and refreshLabelWithFlag used throughout. The only field declared here is
 * stringResolver; all other bindings live on the key views themselves. Every STORE entry bound
 * here repeats the host call of the same key's ALPHA entry through a second handler, so on any key
 * that has both, the two modes act alike.
 */
public class KeypadController extends BaseBinder {
	/**
	 * The labels of a keypad built on this one; when a subclass sets it, they replace those of
	 * KeyboardLabelProvider for every key labelled after that.
	 */
	protected LabelSource stringResolver;

	/**
	 * stringResolver is assigned to labelProvider before the superclass labels the key, so that
	 * call already reads the subclass labels. The assignment is not undone afterwards, so later
	 * reads of labelProvider, such as the getLabel calls in bindLabeledButton, also see it once
	 * any key has been refreshed. When stringResolver is null, labelProvider keeps whatever it
	 * held.
	 */
	@Override
	public void refreshLabel(MultiButtonView view) {
		if (stringResolver != null) {
			labelProvider = stringResolver;
		}
		super.refreshLabel(view);
	}

	/**
	 * Makes the same swap as refreshLabel, then takes the superclass's flagged labelling path. It
	 * is called with true for kp_up_button and kp_down_button in bindMemoryKeys and for DEL in
	 * bindDelKey; all other keys go through plain refreshLabel.
	 */
	@Override
	public void refreshLabelWithFlag(MultiButtonView view, boolean enabled) {
		if (stringResolver != null) {
			labelProvider = stringResolver;
		}
		super.refreshLabelWithFlag(view, enabled);
	}

	/**
	 * Hook for a keypad built on this one (ScientificButtonPanel): more keys bound with the key of
	 * id 2131361820. This keypad binds nothing more there.
	 */
	public void bindSignKeys(View parentView) {
	}

	/**
	 * Hook for a keypad built on this one: more keys bound with the key of id 2131362713. This
	 * keypad binds nothing more there.
	 */
	public void bindAnswerKeys(View parentView) {
	}

	/** Labels the key and registers it with the keyboard fragment (refreshLabel). */
	public void registerButton(MultiButtonView view) {
		// This goes through the overriding refreshLabel above, so a registered key is labelled
		// from stringResolver whenever a subclass has set it.
		refreshLabel(view);
	}

	/**
	 * The same keyboard fragment is handed to the superclass and to the default label provider, so
	 * labels and commands are set up against one fragment.
	 */
	public KeypadController(BaseKeyboardFragment keyboardFragment) {
		super(keyboardFragment);
		// This is assigned after super returns, so it replaces whatever labelProvider the
		// superclass may have set; a subclass's stringResolver then takes over on the first
		// refresh.
		labelProvider = new KeyboardLabelProvider(keyboardFragment);
	}

	/** NORMAL command of key R.id.kp_decimal_key, the decimal point key (legend "decimal"). */
	private static Boolean clearEntry(KeyboardHost host, View view) {
		host.insertDecimalPoint();
		return false;
	}

	/**
	 * SHIFT command of kp_equals_and_clear_alt. It checks the theme state for null before
	 * finishing its action, so a host without one does nothing. finishAndShow makes the same
	 * finishAction call without the check and returns true instead of false.
	 */
	private static Boolean finishControllerAction(KeyboardHost host, View view) {
		final CalcActivityBase.CalcView themeState = host.getThemeState();
		if (themeState != null) {
			themeState.finishAction();
		}
		return false;
	}

	/**
	 * NORMAL command of kp_trace_key, and it returns true. flushBuffer makes the identical
	 * host.selectView call for SHIFT on the 6 key but returns false.
	 */
	private static Boolean selectView(KeyboardHost host, View view) {
		host.selectView(view);
		return true;
	}

	/**
	 * SHIFT command of the decimal key (bindSecondaryKeys).
	 */
	private static Boolean resetMemory(KeyboardHost host, View view) {
		host.resetMemory();
		return false;
	}

	/**
	 * NORMAL command of the activity's kp_button_equals, bound only outside the default package.
	 * instanceof is false for a null theme state, so a missing state and a state that is not a
	 * CalculatorPresenter both fall through to false. Its body is the same as that of
	 * notifyViewPressedAlt.
	 */
	private static Boolean notifyViewPressed(KeyboardHost host, View view) {
		final CalcActivityBase.CalcView themeState = host.getThemeState();
		if (themeState instanceof CalculatorPresenter) {
			themeState.attachKeypadView(view);
		}
		return false;
	}

	/** NORMAL command of the 0 key (its legend names the action). */
	private static Boolean toggleHistory(KeyboardHost host, View view) {
		// Bound in bindHistoryKeys to key R.id.n, whose SHIFT and ALPHA entries stop and restart
		// the theme state.
		host.insertDigit0();
		return false;
	}

	/**
	 * The argument is not read; the key is searched for in getActivity(), so nothing is bound when
	 * the activity's layout lacks it. A single NORMAL entry is added that starts a new session and
	 * returns true.
	 */
	private void bindMainButton(View mainView) {
		// This button lives in the activity, not in the keypad view
		MultiButtonView mainButton = getActivity().findViewById(R.id.kp_main_button);
		if (mainButton != null) {
			mainButton.addCommands(
					new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> startNewSessionAlt(host, view)));
			refreshLabel(mainButton);
		}
	}

	/**
	 * ALPHA command of the decimal key. It calls host.openSettings directly, whereas pressSetupKey
	 * reaches openSettings through the theme state.
	 */
	private static Boolean openSettings(KeyboardHost host, View view) {
		host.openSettings();
		return false;
	}

	/**
	 * NORMAL command of key R.id.multi_view_fact, the × key (the TI-84 keymap binds the same key and legend to
	 * multiply).
	 */
	private static Boolean closeDrawer(KeyboardHost host, View view) {
		host.insertMultiply();
		return false;
	}

	/**
	 * SHIFT command of R.id.n. It calls stop on getThemeState() with no null check, so the host
	 * must have a theme state whenever this mode is pressed; restartController, the ALPHA entry,
	 * has the same precondition.
	 */
	private static Boolean stopController(KeyboardHost host, View view) {
		host.getThemeState().stop();
		return false;
	}

	/**
	 * Serves kp_view_0150 and kp_refresh_button in onViewTouched. It installs no commands and only
	 * relabels the view found under the touched id.
	 */
	private void refreshButton(final MultiButtonView button, final int viewId) {
		// viewId is unused here
		refreshLabel(button);
	}

	/** NORMAL command of the EE (×10^x) key (its legend names the action). */
	private static Boolean pressExpKey(KeyboardHost host, View view) {
		return host.pressExpKey();
	}

	/**
	 * SHIFT command of the × key (bindModeKeys).
	 */
	private static Boolean toggleMode(KeyboardHost host, View view) {
		host.toggleMode();
		return false;
	}

	private static Boolean restartController(KeyboardHost host, View view) {
		host.getThemeState().restart();
		return false;
	}

	/**
	 * SHIFT command of the EE key. It passes the host's result through, as pressExpKey does for
	 * NORMAL.
	 */
	private static Boolean pressExpShiftKey(KeyboardHost host, View view) {
		return host.pressExpShiftKey();
	}

	/**
	 * ALPHA command of the × key.
	 */
	private static Boolean clearHistory(KeyboardHost host, View view) {
		host.clearHistory();
		return false;
	}

	/**
	 * Binds the + key (multi_view_add): NORMAL inserts plus, SHIFT calls host.showGraph and ALPHA
	 * calls host.startTimer. The list is built before the lookup and is dropped when the layout
	 * has no such key.
	 */
	private void bindDisplayKeys(View parentView) {
		final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
		commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> enterNumber(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> showGraph(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.ALPHA, (host, view) -> startTimer(host, view)));
		final MultiButtonView button = parentView.findViewById(R.id.multi_view_add);
		if (button != null) {
			button.setCommands(commands);
			refreshLabel(button);
		}
	}

	/**
	 * Adds a single NORMAL entry (selectView) to kp_trace_key; any other modes the key may have
	 * are not touched here.
	 */
	private void bindToggleButton(View parentView) {
		MultiButtonView toggleButton = parentView.findViewById(R.id.kp_trace_key);
		if (toggleButton != null) {
			toggleButton.addCommands(
					new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> selectView(host, view)));
			refreshLabel(toggleButton);
		}
	}

	/**
	 * ALPHA command of the EE key. checkReady makes the identical host call for STORE, so both
	 * modes return the same result.
	 */
	private static Boolean checkPermission(KeyboardHost host, View view) {
		return host.checkPermission();
	}

	/**
	 * NORMAL command of kp_cursor_keys (bindHexKeys).
	 */
	private static Boolean pressNegativeKey(KeyboardHost host, View view) {
		host.pressNegativeKey();
		return false;
	}

	/**
	 * Binds the ALPHA key and, only when that key exists, its twin kp_view_002c, handing both the
	 * same list object. If kp_alpha_key is missing, the twin stays unbound even when it is
	 * present.
	 */
	private void bindEqualsKey(View parentView) {
		final MultiButtonView button = parentView.findViewById(R.id.kp_alpha_key);
		if (button != null) {
			final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
			commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> markSelection(host, view)));
			button.setCommands(commands);
			refreshLabel(button);
			final MultiButtonView button2 = parentView.findViewById(R.id.kp_view_002c);
			if (button2 != null) {
				button2.setCommands(commands);
				refreshLabel(button2);
			}
		}
	}

	/**
	 * Binds key R.id.n: NORMAL inserts 0, SHIFT stops the theme state and ALPHA restarts it. The
	 * last two dereference getThemeState() directly.
	 */
	private void bindHistoryKeys(View parentView) {
		final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
		commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> toggleHistory(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> stopController(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.ALPHA, (host, view) -> restartController(host, view)));
		final MultiButtonView button = parentView.findViewById(R.id.n);
		if (button != null) {
			button.setCommands(commands);
			refreshLabel(button);
		}
	}

	private static Boolean checkReady(KeyboardHost host, View view) {
		return host.checkPermission();
	}

	/**
	 * SHIFT command of kp_cursor_keys. It makes the same host.resetInput call as pressLeftKey but
	 * returns false where that returns true.
	 */
	private static Boolean resetInput(KeyboardHost host, View view) {
		host.resetInput();
		return false;
	}

	/**
	 * Adds one NORMAL entry to kp_setup_primary_button that calls host.startNewSession and returns
	 * true. parentView serves only as the source of the Context for the package check.
	 */
	private void bindBackButton(final View parentView) {
		// Only bound outside the default package; the button lives in the activity
		final boolean defaultFlavour = CalcSettings.isDefaultPackage(parentView.getContext());
		if (!defaultFlavour) {
			final MultiButtonView button = getActivity().findViewById(R.id.kp_setup_primary_button);
			if (button != null) {
				button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> startNewSession(host, view)));
				refreshLabel(button);
			}
		}
	}

	/**
	 * DEL's only command; the host's result is returned unchanged.
	 */
	private static Boolean deleteBeforeCursor(KeyboardHost host, View view) {
		return host.deleteBeforeCursor();
	}

	/**
	 * ALPHA command of kp_cursor_keys. storeValueAlt makes the same call for STORE, and both pass
	 * the host's result through.
	 */
	private static Boolean storeValue(KeyboardHost host, View view) {
		return host.storeValue();
	}

	/** NORMAL command of key R.id.comma, the ÷ key (its label is the divide symbol; the TI-84 keymap divides on it too). */
	private static Boolean clearSelection(KeyboardHost host, View view) {
		host.insertDivide();
		return false;
	}

	private static Boolean storeValueAlt(KeyboardHost host, View view) {
		return host.storeValue();
	}

	/**
	 * SHIFT command of the ÷ key (bindLabelAlt).
	 */
	private static Boolean startSearch(KeyboardHost host, View view) {
		host.startSearch();
		return false;
	}

	/** NORMAL command of key R.id.kp_utility_keys, the 9 key (the TI keymaps type 9 on it). */
	private static Boolean pressKey9(KeyboardHost host, View view) {
		host.pressKey9();
		return false;
	}

	/**
	 * Binds kp_clear_key: NORMAL returns the result of host.clearAll and SHIFT returns that of
	 * host.swapRegisters, so both modes report the host's own Boolean.
	 */
	private void bindSwapKeys(View parentView) {
		final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
		commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> swapValues(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> swapRegisters(host, view)));
		final MultiButtonView button = parentView.findViewById(R.id.kp_clear_key);
		if (button != null) {
			button.setCommands(commands);
			refreshLabel(button);
		}
	}

	/**
	 * ALPHA command of the ÷ key.
	 */
	private static Boolean dismissPanel(KeyboardHost host, View view) {
		host.dismissPanel();
		return false;
	}

	/**
	 * SHIFT command of the 9 key. It passes the host's result through, while the 9 key's NORMAL
	 * and ALPHA handlers return false.
	 */
	private static Boolean repeatAction(KeyboardHost host, View view) {
		return host.repeatAction();
	}

	/** NORMAL command of key R.id.kp_button_e, the 8 key (the TI keymaps type 8 on it). */
	private static Boolean pressKey8(KeyboardHost host, View view) {
		host.pressKey8();
		return false;
	}

	/**
	 * ALPHA command of the 9 key.
	 */
	private static Boolean selectOperator(KeyboardHost host, View view) {
		host.selectOperator();
		return false;
	}

	/**
	 * Runs for any of the four arrow ids and binds every arrow key it finds, not only the one
	 * touched. For example, touching kp_left_button still adds the moveCursorRight entry to
	 * kp_up_button. The first three keys get one NORMAL entry each through addCommands.
	 * kp_right_button gets a full list through setCommands.
	 */
	private void bindMemoryKeys(View parentView) {
		final MultiButtonView buttonMPlus = parentView.findViewById(R.id.kp_up_button);
		if (buttonMPlus != null) {
			buttonMPlus.addCommands(
					new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> pressRightKey(host, view)));
			// Up and down use the flagged relabel, while left and right use plain refreshLabel.
			refreshLabelWithFlag(buttonMPlus, true);
		}
		final MultiButtonView buttonMMinus = parentView.findViewById(R.id.kp_down_button);
		if (buttonMMinus != null) {
			buttonMMinus.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> pressLeftKey(host, view)));
			refreshLabelWithFlag(buttonMMinus, true);
		}
		final MultiButtonView buttonMR = parentView.findViewById(R.id.kp_left_button);
		if (buttonMR != null) {
			buttonMR.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> pressUpKey(host, view)));
			refreshLabel(buttonMR);
		}
		final MultiButtonView buttonMC = parentView.findViewById(R.id.kp_right_button);
		if (buttonMC != null) {
			final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
			commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> pressDownKey(host, view)));
			// This ALPHA entry acts only while Logger debug is enabled; otherwise the press
			// returns false and does nothing.
			commands.add(new ButtonDescriptor(ButtonMode.ALPHA, (host, view) -> openProgrammingScreen(host, view)));
			buttonMC.setCommands(commands);
			refreshLabel(buttonMC);
		}
	}

	/**
	 * SHIFT command of kp_button_e, the 8 key.
	 */
	private static Boolean deleteDigit(KeyboardHost host, View view) {
		host.deleteDigit();
		return false;
	}

	/**
	 * NORMAL command of key R.id.n1, the 1 key (legend "1"; the base-N keypad binds it to digit
	 * 1 as well).
	 */
	private static Boolean confirmInput(KeyboardHost host, View view) {
		host.insertDigit1();
		return false;
	}

	/**
	 * Binds kp_cos_key in all four modes: NORMAL presses cos, SHIFT calls host.closeSecondary, and
	 * ALPHA and STORE both call host.recordValue through separate handlers.
	 */
	private void bindCosKey(View parentView) {
		final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
		commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> pressCosKey(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> closeSecondary(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.ALPHA, (host, view) -> recordValue(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.STORE, (host, view) -> recordValueAlt(host, view)));
		final MultiButtonView button = parentView.findViewById(R.id.kp_cos_key);
		if (button != null) {
			button.setCommands(commands);
			refreshLabel(button);
		}
	}

	/**
	 * NORMAL command of kp_alpha_keys; it returns the host's result. It calls host.toggleAlpha,
	 * not the toggleAlphaMode that markSelection uses for the ALPHA key.
	 */
	private static Boolean toggleAlpha(KeyboardHost host, View view) {
		return host.toggleAlpha();
	}

	/**
	 * SHIFT command of the 1 key. The pressed view is passed on to the host together with the
	 * call.
	 */
	private static Boolean openMenu(KeyboardHost host, View view) {
		return host.openMenu(view);
	}

	/**
	 * ALPHA command of kp_alpha_keys.
	 */
	private static Boolean showHelp(KeyboardHost host, View view) {
		host.showHelp();
		return false;
	}

	/** NORMAL command of key R.id.left_paren, the ( key (the TI keymaps label it with the same string and open a bracket on it). */
	private static Boolean toggleAngleUnit(KeyboardHost host, View view) {
		host.insertLeftParen();
		return false;
	}

	/**
	 * Binds the decimal key: NORMAL inserts the point, SHIFT resets memory and ALPHA calls
	 * host.openSettings, each returning false.
	 */
	private void bindSecondaryKeys(View parentView) {
		final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
		commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> clearEntry(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> resetMemory(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.ALPHA, (host, view) -> openSettings(host, view)));
		final MultiButtonView button = parentView.findViewById(R.id.kp_decimal_key);
		if (button != null) {
			button.setCommands(commands);
			refreshLabel(button);
		}
	}

	/**
	 * SHIFT command of kp_alpha_keys.
	 */
	private static Boolean openDegrees(KeyboardHost host, View view) {
		host.openDegrees();
		return false;
	}

	/**
	 * ALPHA command of the ( key (bindSpecialKeys).
	 */
	private static Boolean pressAlphaXKey(KeyboardHost host, View view) {
		host.pressAlphaXKey();
		return false;
	}

	/**
	 * Binds kp_button_e_e in all four modes. NORMAL and SHIFT pass through the results of the
	 * exponent key calls, and ALPHA and STORE both return host.checkPermission.
	 */
	private void bindExpKey(View parentView) {
		final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
		commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> pressExpKey(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> pressExpShiftKey(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.ALPHA, (host, view) -> checkPermission(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.STORE, (host, view) -> checkReady(host, view)));
		final MultiButtonView buttonEE = parentView.findViewById(R.id.kp_button_e_e);
		if (buttonEE != null) {
			buttonEE.setCommands(commands);
			refreshLabel(buttonEE);
		}
	}

	/**
	 * This is an instance method because it uses the inherited host field (the keyboard fragment). Outside the
	 * scientific package, the keyboard is notified of the primary key before the host handles the
	 * trigger. In the scientific package, only the host call runs. Either way, the host's result
	 * is returned.
	 */
	private Boolean handleTrigger(KeyboardHost hostActivity, View view) {
		// The package is read from the pressed view's Context at press time, not when the key was
		// bound.
		final boolean scf = CalcSettings.isScientificPackage(view.getContext());
		if (!scf) {
			this.host.onPrimaryKey();
		}
		return hostActivity.handleTrigger();
	}

	/**
	 * SHIFT command of the ( key.
	 */
	private static Boolean pressShiftLogKey(KeyboardHost host, View view) {
		host.pressShiftLogKey();
		return false;
	}

	/**
	 * The DEL key is refreshed with the flag set, like the first two memory buttons.
	 */
	private void bindDelKey(View view1) {
		// DEL gets only a NORMAL entry, installed with setCommands so the key carries no other
		// modes.
		final MultiButtonView delButton = view1.findViewById(R.id.multi_view_del);
		if (delButton != null) {
			final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
			commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> deleteBeforeCursor(host, view)));
			delButton.setCommands(commands);
			refreshLabelWithFlag(delButton, true);
		}
	}

	/**
	 * SHIFT command of kp_m_button. The host argument is ignored: the call goes to the inherited
	 * host field with no package check, and false is returned whatever happens there.
	 */
	private Boolean refreshOverlay(KeyboardHost host, View button) {
		this.host.onPrimaryShiftKey();
		return false;
	}

	/** NORMAL command of key R.id.kp_power_key, the ^ key (the TI keymaps raise to a power on it). */
	private static Boolean pressPowerKey(KeyboardHost host, View view) {
		return host.pressPowerKey();
	}

	/** NORMAL command of the DRG key (its legend names the action). */
	private static Boolean pressDrgKey(KeyboardHost host, View view) {
		host.cycleAngleUnit();
		return false;
	}

	/**
	 * SHIFT command of the ^ key (bindParenthesisKeys).
	 */
	private static Boolean toggleAudio(KeyboardHost host, View view) {
		host.toggleAudio();
		return false;
	}

	/**
	 * Binds kp_button_e: NORMAL types 8 and SHIFT calls host.deleteDigit.
	 */
	private void bindDisplayTextKey(View view1) {
		final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
		commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> pressKey8(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> deleteDigit(host, view)));
		final MultiButtonView buttonE = view1.findViewById(R.id.kp_button_e);
		if (buttonE != null) {
			buttonE.setCommands(commands);
			refreshLabel(buttonE);
		}
	}

	/**
	 * SHIFT command of the DRG key; pauseSession below is its ALPHA command.
	 */
	private static Boolean resumeSession(KeyboardHost host, View view) {
		host.resumeSession();
		return false;
	}

	/**
	 * NORMAL command of kp_abs_keys; it passes the host's result through.
	 */
	private static Boolean toggleAbsolute(KeyboardHost host, View view) {
		return host.toggleAbsolute();
	}

	private static Boolean pauseSession(KeyboardHost host, View view) {
		host.pauseSession();
		return false;
	}

	/**
	 * SHIFT command of kp_abs_keys. It returns true whatever confirmExit does.
	 */
	private static Boolean confirmExit(KeyboardHost host, View view) {
		host.confirmExit();
		return true;
	}

	/**
	 * Method references are used because both handlers are instance methods that need this.host.
	 * For example, outside the scientific package a NORMAL press calls host.onPrimaryKey, then
	 * hostActivity.handleTrigger, and returns the latter's value. A SHIFT press always returns
	 * false.
	 */
	private void bindPrimaryKeys(View parentView) {
		final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
		commands.add(new ButtonDescriptor(ButtonMode.NORMAL, this::handleTrigger));
		commands.add(new ButtonDescriptor(ButtonMode.SHIFT, this::refreshOverlay));
		final MultiButtonView mButton = parentView.findViewById(R.id.kp_m_button);
		if (mButton != null) {
			mButton.setCommands(commands);
			refreshLabel(mButton);
		}
	}

	/**
	 * NORMAL command of kp_setup_key; it returns true. It reaches openSettings through
	 * getThemeState() with no null check, unlike openSettings on the decimal key, which calls the
	 * host itself.
	 */
	private static Boolean pressSetupKey(KeyboardHost host, View view) {
		host.getThemeState().openSettings();
		return true;
	}

	/**
	 * ALPHA command of kp_abs_keys; it passes the host's result through.
	 */
	private static Boolean toggleSign(KeyboardHost host, View view) {
		return host.toggleSign();
	}

	/**
	 * Binds the DRG key (kp_buttond_rad_dt): NORMAL cycles the angle unit, SHIFT resumes and ALPHA
	 * pauses the session.
	 */
	private void bindMeasureKeys(View view1) {
		final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
		commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> pressDrgKey(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> resumeSession(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.ALPHA, (host, view) -> pauseSession(host, view)));
		final MultiButtonView buttondRadDt = view1.findViewById(R.id.kp_buttond_rad_dt);
		if (buttondRadDt != null) {
			buttondRadDt.setCommands(commands);
			refreshLabel(buttondRadDt);
		}
	}

	/** NORMAL command of the + key (legend "plus") (its legend names the action). */
	private static Boolean enterNumber(KeyboardHost host, View view) {
		host.insertPlus();
		return false;
	}

	/**
	 * The main menu is shown only when the theme state's activity is a CalculatorActivity. Any other
	 * activity type is left alone. The handler returns true in both cases.
	 */
	private static Boolean notifyFragmentResumed(KeyboardHost host, View view) {
		// getThemeState() is dereferenced without a check, so the host must have a theme state
		// when this key is pressed.
		final AppCompatActivity activity = host.getThemeState().getActivity();
		if (activity instanceof CalculatorActivity) {
			((CalculatorActivity) activity).openDrawer();
		}
		return true;
	}

	/**
	 * NORMAL command of kp_inverse_key (bindPrefixKeys).
	 */
	private static Boolean clearMemory(KeyboardHost host, View view) {
		host.clearMemory();
		return false;
	}

	/**
	 * Adds a single NORMAL entry to kp_setup_key that opens settings through the theme state.
	 */
	private void bindSetupKey(View parentView) {
		final MultiButtonView button = parentView.findViewById(R.id.kp_setup_key);
		if (button != null) {
			button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> pressSetupKey(host, view)));
			refreshLabel(button);
		}
	}

	/**
	 * SHIFT command of the + key.
	 */
	private static Boolean showGraph(KeyboardHost host, View view) {
		host.showGraph();
		return false;
	}

	/** NORMAL command of key R.id.n5, the 5 key (between 4 and 6; the TI keymaps label it L5 and U). */
	private static Boolean pressKey5(KeyboardHost host, View view) {
		host.pressKey5();
		return false;
	}

	/**
	 * SHIFT command of kp_inverse_key.
	 */
	private static Boolean collapsePanel(KeyboardHost host, View view) {
		host.collapsePanel();
		return false;
	}

	/**
	 * Adds one NORMAL entry to kp_memory_key that opens the drawer only when the theme state's
	 * activity is a CalculatorActivity.
	 */
	private void bindActivityKey(View parentView) {
		final MultiButtonView button = parentView.findViewById(R.id.kp_memory_key);
		if (button != null) {
			button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> notifyFragmentResumed(host, view)));
			refreshLabel(button);
		}
	}

	/**
	 * ALPHA command of the + key.
	 */
	private static Boolean startTimer(KeyboardHost host, View view) {
		host.startTimer();
		return false;
	}

	/**
	 * SHIFT command of the 5 key; it passes the pressed view to the host and returns the host's
	 * result.
	 */
	private static Boolean convertValue(KeyboardHost host, View view) {
		return host.convertValue(view);
	}

	/**
	 * NORMAL command of kp_finish_key. It calls finishAction on getThemeState() with no null check
	 * and returns true.
	 */
	private static Boolean finishAndShow(KeyboardHost host, View view) {
		host.getThemeState().finishAction();
		return true;
	}

	/**
	 * Binds the 5 key (R.id.n5): NORMAL types 5 and SHIFT converts the value.
	 */
	private void bindKey5(View parentView) {
		final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
		commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> pressKey5(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> convertValue(host, view)));
		final MultiButtonView button = parentView.findViewById(R.id.n5);
		if (button != null) {
			button.setCommands(commands);
			refreshLabel(button);
		}
	}

	/**
	 * NORMAL command of key R.id.kp_alpha_key (and its twin R.id.kp_view_002c): the ALPHA key, as
	 * BaseCalculatorListener.onClick handles that id. Returns true, so the ALPHA mode stays set.
	 */
	private static Boolean markSelection(KeyboardHost host, View view) {
		host.toggleAlphaMode();
		return true;
	}

	/** NORMAL command of the 4 key (the base-N keypad binds the same key to digit 4) (its legend names the action). */
	private static Boolean resetState(KeyboardHost host, View view) {
		host.insertDigit4();
		return false;
	}

	/** NORMAL command of the 7 key (its legend names the action). */
	private static Boolean pressKey7(KeyboardHost host, View view) {
		host.pressKey7();
		return false;
	}

	/**
	 * Serves kp_setup_primary_button. startNewSessionAlt has the same body and serves
	 * kp_main_button; both return true.
	 */
	private static Boolean startNewSession(KeyboardHost host, View view) {
		host.startNewSession();
		return true;
	}

	/**
	 * SHIFT command of the 4 key; the pressed view is passed on and the host's result returned.
	 */
	private static Boolean showDisplayMenu(KeyboardHost host, View view) {
		return host.showDisplayMenu(view);
	}

	/**
	 * SHIFT command of the 7 key.
	 */
	private static Boolean clearInput(KeyboardHost host, View view) {
		host.clearInput();
		return false;
	}

	/**
	 * Binds kp_delete_keys: NORMAL inserts a fraction, SHIFT pastes and ALPHA calls
	 * host.nextAngleUnit.
	 */
	private void bindAngleKeys(View parentView) {
		final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
		commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> cycleAngleUnit(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> pasteValue(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.ALPHA, (host, view) -> nextAngleUnit(host, view)));
		final MultiButtonView button = parentView.findViewById(R.id.kp_delete_keys);
		if (button != null) {
			button.setCommands(commands);
			refreshLabel(button);
		}
	}

	/**
	 * NORMAL command of kp_digit_keys.
	 */
	private static Boolean pressAnsKey(KeyboardHost host, View view) {
		host.pressAnsKey();
		return false;
	}

	/**
	 * ALPHA command of the 4 key; it passes the host's result through.
	 */
	private static Boolean evaluateExpression(KeyboardHost host, View view) {
		return host.evaluateExpression();
	}

	/** NORMAL command of key R.id.kp_second_key, the SHIFT key (the TI keymaps label it "2nd"); returns true, so SHIFT stays set. */
	private static Boolean insertLabel(KeyboardHost host, View view) {
		host.toggleShiftMode();
		return true;
	}

	/**
	 * ALPHA command of kp_digit_keys.
	 */
	private static Boolean switchDigitMode(KeyboardHost host, View view) {
		host.switchDigitMode();
		return false;
	}

	/** NORMAL command of key R.id.kp_delete_keys, the fraction key (the TI keymaps label it n/d). */
	private static Boolean cycleAngleUnit(KeyboardHost host, View view) {
		host.insertFraction();
		return false;
	}

	/** NORMAL command of the sin key (its legend names the action). */
	private static Boolean pressSinKey(KeyboardHost host, View view) {
		host.pressSinKey();
		return false;
	}

	/**
	 * NORMAL command of kp_base_keys; it returns the host's result. The SHIFT and ALPHA commands
	 * there, shiftBase and clearBase, return false.
	 */
	private static Boolean convertBase(KeyboardHost host, View view) {
		return host.convertBase();
	}

	/**
	 * SHIFT command of kp_delete_keys. It discards the host's result and returns false, whereas
	 * pasteValueAlt on the π key's SHIFT returns it.
	 */
	private static Boolean pasteValue(KeyboardHost host, View view) {
		host.pasteValue();
		return false;
	}

	/**
	 * SHIFT command of the sin key.
	 */
	private static Boolean recallFromMemory(KeyboardHost host, View view) {
		host.recallFromMemory();
		return false;
	}

	/**
	 * Binds kp_display_keys: NORMAL inserts ln, SHIFT takes a root and ALPHA an exponent. Each
	 * handler returns the host's result.
	 */
	private void bindExponentKeys(View parentView) {
		final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
		commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> raiseToPower(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> takeRoot(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.ALPHA, (host, view) -> takeExponent(host, view)));
		final MultiButtonView button = parentView.findViewById(R.id.kp_display_keys);
		if (button != null) {
			button.setCommands(commands);
			refreshLabel(button);
		}
	}

	private static Boolean shiftBase(KeyboardHost host, View view) {
		host.shiftBase();
		return false;
	}

	/**
	 * ALPHA command of kp_delete_keys.
	 */
	private static Boolean nextAngleUnit(KeyboardHost host, View view) {
		host.nextAngleUnit();
		return false;
	}

	/**
	 * ALPHA command of the sin key. addToMemoryAlt makes the same call for STORE, and both return
	 * the host's result.
	 */
	private static Boolean addToMemory(KeyboardHost host, View view) {
		return host.addToMemory();
	}

	private static Boolean clearBase(KeyboardHost host, View view) {
		host.clearBase();
		return false;
	}

	/**
	 * NORMAL command of kp_log_keys; the pressed view is passed on to the host.
	 */
	private static Boolean showLogMenu(KeyboardHost host, View view) {
		return host.showLogMenu(view);
	}

	private static Boolean addToMemoryAlt(KeyboardHost host, View view) {
		return host.addToMemory();
	}

	/** NORMAL command of key R.id.kp_clear_key, the clear key (the TI keymaps clear on it). */
	private static Boolean swapValues(KeyboardHost host, View view) {
		return host.clearAll();
	}

	/**
	 * SHIFT command of kp_log_keys.
	 */
	private static Boolean invertLog(KeyboardHost host, View view) {
		host.invertLog();
		return false;
	}

	/** NORMAL command of key R.id.n6, the 6 key (legend "6"). */
	private static Boolean pressKey6(KeyboardHost host, View view) {
		host.pressKey6();
		return false;
	}

	/**
	 * Binds kp_power_keys: NORMAL computes a power, SHIFT a root, and ALPHA and STORE both apply
	 * the theme and return false.
	 */
	private void bindPowerKeys(View parentView) {
		final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
		commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> computePower(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> computeRoot(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.ALPHA, (host, view) -> applyTheme(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.STORE, (host, view) -> applyThemeAlt(host, view)));
		final MultiButtonView button = parentView.findViewById(R.id.kp_power_keys);
		if (button != null) {
			button.setCommands(commands);
			refreshLabel(button);
		}
	}

	/**
	 * SHIFT command of the clear key.
	 */
	private static Boolean swapRegisters(KeyboardHost host, View view) {
		return host.swapRegisters();
	}

	/**
	 * ALPHA command of kp_log_keys; applyLogarithmAlt serves STORE with the same call, and both
	 * return the host's result.
	 */
	private static Boolean applyLogarithm(KeyboardHost host, View view) {
		return host.applyLogarithm();
	}

	private static Boolean flushBuffer(KeyboardHost host, View view) {
		host.selectView(view);
		return false;
	}

	/**
	 * Adds one NORMAL entry to kp_hyperbolic_keys that toggles hyperbolic mode on the theme state.
	 */
	private void bindHyperbolicKeys(View parentView) {
		final MultiButtonView button = parentView.findViewById(R.id.kp_hyperbolic_keys);
		if (button != null) {
			button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> pressHypKey(host, view)));
			refreshLabel(button);
		}
	}

	/** NORMAL command of key R.id.right_paren, the ) key (the TI keymaps close a bracket on it). */
	private static Boolean beginEdit(KeyboardHost host, View view) {
		host.insertRightParen();
		return false;
	}

	private static Boolean applyLogarithmAlt(KeyboardHost host, View view) {
		return host.applyLogarithm();
	}

	/**
	 * ALPHA command of the 6 key.
	 */
	private static Boolean endEdit(KeyboardHost host, View view) {
		host.endEdit();
		return false;
	}

	/**
	 * Binds kp_equals_and_clear_alt and, outside the default package, the activity's
	 * kp_button_equals. The second part runs whether or not the first key was found. mode is set
	 * to NORMAL inside the first descriptor's arguments and reused below, so both keys' entries
	 * are NORMAL.
	 */
	private void bindEqualsAndClearAlt(View parentView) {
		final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
		ButtonMode mode;
		commands.add(new ButtonDescriptor(mode = ButtonMode.NORMAL, (host, view) -> notifyViewPressedAlt(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> finishControllerAction(host, view)));
		final MultiButtonView button = parentView.findViewById(R.id.kp_equals_and_clear_alt);
		if (button != null) {
			button.setCommands(commands);
			refreshLabel(button);
		}
		if (!CalcSettings.isDefaultPackage(parentView.getContext())) {
			final MultiButtonView buttonEquals = getActivity().findViewById(R.id.kp_button_equals);
			if (buttonEquals != null) {
				// This key uses addCommands, while kp_equals_and_clear_alt uses setCommands, so
				// only the latter has its full command list replaced here.
				buttonEquals.addCommands(new ButtonDescriptor(mode, (host, view) -> notifyViewPressed(host, view)));
				refreshLabel(buttonEquals);
			}
		}
	}

	/**
	 * SHIFT command of the ) key (bindEditKeys).
	 */
	private static Boolean commitEdit(KeyboardHost host, View view) {
		host.commitEdit();
		return false;
	}

	/**
	 * NORMAL command of kp_bracket_keys.
	 */
	private static Boolean cancelEdit(KeyboardHost host, View view) {
		host.cancelEdit();
		return false;
	}

	/**
	 * NORMAL command of kp_printer_keys.
	 */
	private static Boolean pauseAnimation(KeyboardHost host, View view) {
		host.pauseAnimation();
		return false;
	}

	/**
	 * Binds multi_view_fact: NORMAL multiplies, SHIFT toggles the mode and ALPHA clears history.
	 */
	private void bindModeKeys(View parentView) {
		final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
		commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> closeDrawer(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> toggleMode(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.ALPHA, (host, view) -> clearHistory(host, view)));
		final MultiButtonView button = parentView.findViewById(R.id.multi_view_fact);
		if (button != null) {
			button.setCommands(commands);
			refreshLabel(button);
		}
	}

	/**
	 * ALPHA command of the ) key; undoEditAlt serves STORE with the same call.
	 */
	private static Boolean undoEdit(KeyboardHost host, View view) {
		host.undoEdit();
		return false;
	}

	/**
	 * SHIFT command of kp_bracket_keys.
	 */
	private static Boolean cancelOperation(KeyboardHost host, View view) {
		host.cancelOperation();
		return false;
	}

	/**
	 * SHIFT command of kp_printer_keys.
	 */
	private static Boolean resetToggles(KeyboardHost host, View view) {
		host.resetToggles();
		return false;
	}

	private static Boolean undoEditAlt(KeyboardHost host, View view) {
		host.undoEdit();
		return false;
	}

	/**
	 * ALPHA command of kp_bracket_keys.
	 */
	private static Boolean flushQueue(KeyboardHost host, View view) {
		host.flushQueue();
		return false;
	}

	/**
	 * ALPHA command of kp_printer_keys.
	 */
	private static Boolean stopAnimation(KeyboardHost host, View view) {
		host.stopAnimation();
		return false;
	}

	/**
	 * The only binder here that passes its descriptors to addCommands as separate arguments
	 * instead of building a list; NORMAL types 9, SHIFT repeats the last action and ALPHA selects
	 * an operator.
	 */
	private void bindKey9(View parentView) {
		final MultiButtonView button = parentView.findViewById(R.id.kp_utility_keys);
		if (button != null) {
			button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> pressKey9(host, view)),
					new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> repeatAction(host, view)),
					new ButtonDescriptor(ButtonMode.ALPHA, (host, view) -> selectOperator(host, view)));
			refreshLabel(button);
		}
	}

	/** NORMAL command of key R.id.kp_down_button (BaseCalculatorListener.onClick: resetInput, the left cursor key). */
	private static Boolean pressLeftKey(KeyboardHost host, View view) {
		host.resetInput();
		return true;
	}

	/** NORMAL command of key R.id.kp_display_keys, the ln key (the TI keymaps insert ln on it). */
	private static Boolean raiseToPower(KeyboardHost host, View view) {
		return host.insertLn();
	}

	/** NORMAL command of key R.id.kp_square_key, the x² key (the TI keymaps square on it). */
	private static Boolean pressSquareKey(KeyboardHost host, View view) {
		return host.pressSquareKey();
	}

	/** NORMAL command of key R.id.kp_left_button (BaseCalculatorListener.onClick: backspaceOrRecall). */
	private static Boolean pressUpKey(KeyboardHost host, View view) {
		host.backspaceOrRecall();
		return true;
	}

	/**
	 * SHIFT command of kp_display_keys.
	 */
	private static Boolean takeRoot(KeyboardHost host, View view) {
		return host.takeRoot();
	}

	/**
	 * SHIFT command of the x² key (bindConstantKeys).
	 */
	private static Boolean hideSecondary(KeyboardHost host, View view) {
		host.hideSecondary();
		return false;
	}

	/** NORMAL command of key R.id.kp_right_button (BaseCalculatorListener.onClick: deleteForwardOrRecall). */
	private static Boolean pressDownKey(KeyboardHost host, View view) {
		host.deleteForwardOrRecall();
		return true;
	}

	/**
	 * ALPHA command of kp_display_keys.
	 */
	private static Boolean takeExponent(KeyboardHost host, View view) {
		return host.takeExponent();
	}

	/** NORMAL command of the − key (legend "minus") (its legend names the action). */
	private static Boolean closeAll(KeyboardHost host, View view) {
		host.insertSubtract();
		return false;
	}

	/**
	 * ALPHA command of kp_right_button. The screen is opened through getThemeState(), which is
	 * read only when debug logging is on.
	 */
	private static Boolean openProgrammingScreen(KeyboardHost host, View view) {
		if (Logger.isDebugEnabled()) {
			host.getThemeState().openScreen(ProgrammingActivity.class);
		}
		return false;
	}

	/** NORMAL command of key R.id.kp_symbol_keys, the log key (the TI keymaps insert log on it; its SHIFT label is 10ˣ). */
	private static Boolean roundValue(KeyboardHost host, View view) {
		return host.insertLog10();
	}

	/**
	 * SHIFT command of the − key (bindEndKeys).
	 */
	private static Boolean resetDisplayValue(KeyboardHost host, View view) {
		host.resetDisplayValue();
		return false;
	}

	/** NORMAL command of key R.id.kp_up_button, the one BaseCalculatorListener.onClick moves the cursor right with. */
	private static Boolean pressRightKey(KeyboardHost host, View view) {
		host.moveCursorRight();
		return true;
	}

	/**
	 * SHIFT command of kp_symbol_keys (bindRoundKeys).
	 */
	private static Boolean pressTenPowerKey(KeyboardHost host, View view) {
		host.pressTenPowerKey();
		return false;
	}

	/**
	 * ALPHA command of the − key.
	 */
	private static Boolean pressSecond(KeyboardHost host, View view) {
		host.pressSecond();
		return false;
	}

	/** NORMAL command of the cos key (its legend names the action). */
	private static Boolean pressCosKey(KeyboardHost host, View view) {
		host.pressCosKey();
		return false;
	}

	/**
	 * NORMAL command of kp_negate_keys (bindNegateKeys).
	 */
	private static Boolean pressLogKey(KeyboardHost host, View view) {
		host.pressLogKey();
		return false;
	}

	/**
	 * NORMAL command of kp_tan_key.
	 */
	private static Boolean pressTanKey(KeyboardHost host, View view) {
		host.pressTanKey();
		return false;
	}

	/**
	 * Adds one NORMAL entry to kp_finish_key that finishes the theme state's action and returns
	 * true.
	 */
	private void bindFinishKey(View parentView) {
		final MultiButtonView button = parentView.findViewById(R.id.kp_finish_key);
		if (button != null) {
			button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> finishAndShow(host, view)));
			refreshLabel(button);
		}
	}

	/**
	 * SHIFT command of the cos key.
	 */
	private static Boolean closeSecondary(KeyboardHost host, View view) {
		host.closeSecondary();
		return false;
	}

	/**
	 * SHIFT command of kp_negate_keys.
	 */
	private static Boolean showResult(KeyboardHost host, View view) {
		host.showResult();
		return false;
	}

	/**
	 * SHIFT command of the tan key.
	 */
	private static Boolean showHint(KeyboardHost host, View view) {
		host.showHint();
		return false;
	}

	/**
	 * Binds the 7 key (R.id.n7): NORMAL types 7 and SHIFT clears the input.
	 */
	private void bindKey7(View parentView) {
		final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
		commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> pressKey7(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> clearInput(host, view)));
		final MultiButtonView button = parentView.findViewById(R.id.n7);
		if (button != null) {
			button.setCommands(commands);
			refreshLabel(button);
		}
	}

	/**
	 * ALPHA command of the cos key; recordValueAlt serves STORE with the same call.
	 */
	private static Boolean recordValue(KeyboardHost host, View view) {
		host.recordValue();
		return false;
	}

	/**
	 * ALPHA command of kp_negate_keys.
	 */
	private static Boolean dismissResult(KeyboardHost host, View view) {
		host.dismissResult();
		return false;
	}

	/**
	 * ALPHA command of the tan key; cancelSessionAlt serves STORE with the same call.
	 */
	private static Boolean cancelSession(KeyboardHost host, View view) {
		host.cancelSession();
		return false;
	}

	/**
	 * Sets an explicit label from labelProvider before refreshLabel runs. The twin kp_view_0323
	 * also gets the label of kp_second_key, not of its own id, and the same list object. The twin
	 * is bound only when kp_second_key exists.
	 */
	private void bindLabeledButton(View parentView) {
		final MultiButtonView button = parentView.findViewById(R.id.kp_second_key);
		if (button != null) {
			final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
			commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> insertLabel(host, view)));
			button.setCommands(commands);
			button.setLabel(labelProvider.getLabel(R.id.kp_second_key));
			refreshLabel(button);
			final MultiButtonView button2 = parentView.findViewById(R.id.kp_view_0323);
			if (button2 != null) {
				button2.setCommands(commands);
				button2.setLabel(labelProvider.getLabel(R.id.kp_second_key));
				refreshLabel(button2);
			}
		}
	}

	private static Boolean recordValueAlt(KeyboardHost host, View view) {
		host.recordValue();
		return false;
	}

	/**
	 * NORMAL command of kp_power_keys; it passes the host's result through.
	 */
	private static Boolean computePower(KeyboardHost host, View view) {
		return host.computePower();
	}

	private static Boolean cancelSessionAlt(KeyboardHost host, View view) {
		host.cancelSession();
		return false;
	}

	/**
	 * Binds kp_sin_key in all four modes: NORMAL presses sin, SHIFT recalls memory, and ALPHA and
	 * STORE add to memory and return the host's result.
	 */
	private void bindSinKey(View parentView) {
		final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
		commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> pressSinKey(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> recallFromMemory(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.ALPHA, (host, view) -> addToMemory(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.STORE, (host, view) -> addToMemoryAlt(host, view)));
		final MultiButtonView button = parentView.findViewById(R.id.kp_sin_key);
		if (button != null) {
			button.setCommands(commands);
			refreshLabel(button);
		}
	}

	/** NORMAL command of the π key (its legend names the action). */
	private static Boolean copyValue(KeyboardHost host, View view) {
		return host.insertPi();
	}

	/**
	 * SHIFT command of kp_power_keys.
	 */
	private static Boolean computeRoot(KeyboardHost host, View view) {
		return host.computeRoot();
	}

	/** NORMAL command of the 3 key (its legend names the action). */
	private static Boolean pressKey3(KeyboardHost host, View view) {
		host.pressKey3();
		return false;
	}

	/**
	 * Binds the 6 key: NORMAL types 6, SHIFT selects the pressed view and ALPHA ends editing.
	 */
	private void bindKey6(View parentView) {
		final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
		commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> pressKey6(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> flushBuffer(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.ALPHA, (host, view) -> endEdit(host, view)));
		final MultiButtonView button = parentView.findViewById(R.id.n6);
		if (button != null) {
			button.setCommands(commands);
			refreshLabel(button);
		}
	}

	/**
	 * ALPHA command of the π key; refreshLayoutAlt serves STORE with the same call, and both
	 * return false.
	 */
	private static Boolean refreshLayout(KeyboardHost host, View view) {
		host.refreshLayout();
		return false;
	}

	/**
	 * ALPHA command of kp_power_keys; applyThemeAlt serves STORE.
	 */
	private static Boolean applyTheme(KeyboardHost host, View view) {
		host.applyTheme();
		return false;
	}

	/**
	 * SHIFT command of the 3 key; the pressed view is passed on to the host.
	 */
	private static Boolean openPanelMenu(KeyboardHost host, View view) {
		return host.openPanelMenu(view);
	}

	private static Boolean refreshLayoutAlt(KeyboardHost host, View view) {
		host.refreshLayout();
		return false;
	}

	private static Boolean applyThemeAlt(KeyboardHost host, View view) {
		host.applyTheme();
		return false;
	}

	private static Boolean startNewSessionAlt(KeyboardHost host, View view) {
		host.startNewSession();
		return true;
	}

	/**
	 * SHIFT command of the π key; unlike pasteValue, it returns the host's result.
	 */
	private static Boolean pasteValueAlt(KeyboardHost host, View view) {
		return host.pasteValue();
	}

	/**
	 * NORMAL command of kp_hyperbolic_keys. It toggles through getThemeState() with no null check
	 * and returns true.
	 */
	private static Boolean pressHypKey(KeyboardHost host, View view) {
		host.getThemeState().toggleHyperbolic();
		return true;
	}

	/** NORMAL command of the 2 key (its legend names the action). */
	private static Boolean pressKey2(KeyboardHost host, View view) {
		host.pressKey2();
		return false;
	}

	/**
	 * Binds multi_view_sub, the − key: NORMAL subtracts, SHIFT resets the display value and ALPHA
	 * calls host.pressSecond.
	 */
	private void bindEndKeys(View parentView) {
		final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
		commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> closeAll(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> resetDisplayValue(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.ALPHA, (host, view) -> pressSecond(host, view)));
		final MultiButtonView button = parentView.findViewById(R.id.multi_view_sub);
		if (button != null) {
			button.setCommands(commands);
			refreshLabel(button);
		}
	}

	/**
	 * NORMAL command of the activity's kp_activity_button, bound only outside the default package;
	 * the pressed view is passed to host.copyValue.
	 */
	private static Boolean copyValueAlt(KeyboardHost host, View view) {
		return host.copyValue(view);
	}

	/**
	 * NORMAL command of kp_equals_and_clear_alt; a null or non-presenter theme state returns false
	 * without attaching the view.
	 */
	private static Boolean notifyViewPressedAlt(KeyboardHost host, View view) {
		final CalcActivityBase.CalcView themeState = host.getThemeState();
		if (themeState instanceof CalculatorPresenter) {
			themeState.attachKeypadView(view);
		}
		return false;
	}

	/**
	 * SHIFT command of the 2 key; the pressed view is passed on to the host.
	 */
	private static Boolean openGraphMenu(KeyboardHost host, View view) {
		return host.openGraphMenu(view);
	}

	/**
	 * Binds kp_tan_key in all four modes: NORMAL presses tan, SHIFT shows a hint, and ALPHA and
	 * STORE cancel the session.
	 */
	private void bindTanKey(View parentView) {
		final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
		commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> pressTanKey(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> showHint(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.ALPHA, (host, view) -> cancelSession(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.STORE, (host, view) -> cancelSessionAlt(host, view)));
		final MultiButtonView button = parentView.findViewById(R.id.kp_tan_key);
		if (button != null) {
			button.setCommands(commands);
			refreshLabel(button);
		}
	}

	/**
	 * Binds the 3 key (R.id.n3): NORMAL types 3 and SHIFT opens the panel menu for the pressed
	 * view.
	 */
	public void bindPanelKeys(View parentView) {
		final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
		commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> pressKey3(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> openPanelMenu(host, view)));
		final MultiButtonView button = parentView.findViewById(R.id.n3);
		if (button != null) {
			button.setCommands(commands);
			refreshLabel(button);
		}
	}

	/**
	 * Binds the 2 key (R.id.n2): NORMAL types 2 and SHIFT opens the graph menu for the pressed
	 * view.
	 */
	public void bindGraphKeys(View parentView) {
		final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
		commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> pressKey2(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> openGraphMenu(host, view)));
		final MultiButtonView button = parentView.findViewById(R.id.n2);
		if (button != null) {
			button.setCommands(commands);
			refreshLabel(button);
		}
	}

	/**
	 * Takes the key itself, not a parent. onViewTouched passes parentView.findViewById(id), and
	 * the null guard skips a missing view. No SHIFT entry is bound.
	 */
	public void bindDigitKeys(MultiButtonView parentView) {
		if (parentView != null) {
			final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
			commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> pressAnsKey(host, view)));
			commands.add(new ButtonDescriptor(ButtonMode.ALPHA, (host, view) -> switchDigitMode(host, view)));
			parentView.setCommands(commands);
			refreshLabel(parentView);
		}
	}

	/**
	 * Binds kp_base_keys in NORMAL, SHIFT and ALPHA; the view is the one found under the touched
	 * id.
	 */
	public void bindBaseKeys(MultiButtonView parentView) {
		if (parentView != null) {
			final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
			commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> convertBase(host, view)));
			commands.add(new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> shiftBase(host, view)));
			commands.add(new ButtonDescriptor(ButtonMode.ALPHA, (host, view) -> clearBase(host, view)));
			parentView.setCommands(commands);
			refreshLabel(parentView);
		}
	}

	/**
	 * Binds the ) key (right_paren) in all four modes; ALPHA and STORE both undo the edit.
	 */
	public void bindEditKeys(MultiButtonView parentView) {
		if (parentView != null) {
			final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
			commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> beginEdit(host, view)));
			commands.add(new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> commitEdit(host, view)));
			commands.add(new ButtonDescriptor(ButtonMode.ALPHA, (host, view) -> undoEdit(host, view)));
			commands.add(new ButtonDescriptor(ButtonMode.STORE, (host, view) -> undoEditAlt(host, view)));
			parentView.setCommands(commands);
			refreshLabel(parentView);
		}
	}

	/**
	 * Binds the π key (kp_pie_keys) with entries added in NORMAL, ALPHA, STORE, SHIFT order.
	 * Outside the default package, it also binds the activity's kp_activity_button. That second
	 * part runs whether or not the π key was found.
	 */
	public void bindCopyKey(View parentView) {
		final MultiButtonView button = parentView.findViewById(R.id.kp_pie_keys);
		if (button != null) {
			final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
			commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> copyValue(host, view)));
			commands.add(new ButtonDescriptor(ButtonMode.ALPHA, (host, view) -> refreshLayout(host, view)));
			commands.add(new ButtonDescriptor(ButtonMode.STORE, (host, view) -> refreshLayoutAlt(host, view)));
			commands.add(new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> pasteValueAlt(host, view)));
			button.setCommands(commands);
			refreshLabel(button);
		}
		if (!CalcSettings.isDefaultPackage(parentView.getContext())) {
			final MultiButtonView activityButton = getActivity().findViewById(R.id.kp_activity_button);
			if (activityButton != null) {
				final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
				commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> copyValueAlt(host, view)));
				activityButton.setCommands(commands);
				refreshLabel(activityButton);
			}
		}
	}

	/**
	 * Binds the ÷ key (R.id.comma): NORMAL divides, SHIFT starts a search and ALPHA dismisses the
	 * panel.
	 */
	public void bindLabelAlt(View parentView) {
		final MultiButtonView button = parentView.findViewById(R.id.comma);
		if (button != null) {
			final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
			commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> clearSelection(host, view)));
			commands.add(new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> startSearch(host, view)));
			commands.add(new ButtonDescriptor(ButtonMode.ALPHA, (host, view) -> dismissPanel(host, view)));
			button.setCommands(commands);
			// The key shows its label from the label provider.
			refreshLabel(button);
		}
	}

	/**
	 * Binds kp_alpha_keys with entries added in NORMAL, ALPHA, SHIFT order.
	 */
	public void bindAlphaKeys(MultiButtonView parentView) {
		if (parentView != null) {
			final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
			commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> toggleAlpha(host, view)));
			commands.add(new ButtonDescriptor(ButtonMode.ALPHA, (host, view) -> showHelp(host, view)));
			commands.add(new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> openDegrees(host, view)));
			parentView.setCommands(commands);
			refreshLabel(parentView);
		}
	}

	/**
	 * Binds the 4 key (kp_four_key): NORMAL types 4, SHIFT opens the display menu for the pressed
	 * view and ALPHA evaluates the expression.
	 */
	public void bindDisplayTools(View topView) {
		final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
		commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> resetState(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> showDisplayMenu(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.ALPHA, (host, view) -> evaluateExpression(host, view)));
		final MultiButtonView button = topView.findViewById(R.id.kp_four_key);
		if (button != null) {
			button.setCommands(commands);
			refreshLabel(button);
		}
	}

	/**
	 * Dispatches on the id of the reported key. Most cases hand parentView to a binder that looks
	 * up a fixed id itself. Cases whose binder takes a MultiButtonView pass
	 * parentView.findViewById(id), and that binder's null guard covers a missing view. A repeated
	 * report of the same id runs its binder again.
	 */
	@Override
	@SuppressLint("NonConstantResourceId")
	public void onViewTouched(final View parentView, final int id) {
		switch (id) {
			case R.id.kp_power_keys:
				bindPowerKeys(parentView);
				break;
			case R.id.n1:
				// The 1 key is bound first; the bindSignKeys hook then lets a subclass bind more
				// keys at this point.
				bindPiKeys(parentView);
				bindSignKeys(parentView);
				break;
			case R.id.n:
				bindHistoryKeys(parentView);
				break;
			case R.id.left_paren:
				bindSpecialKeys(parentView.findViewById(id));
				break;
			case R.id.kp_sin_key:
				bindSinKey(parentView);
				break;
			case R.id.kp_main_button:
				bindMainButton(parentView);
				break;
			case R.id.kp_power_key:
				bindParenthesisKeys(parentView);
				break;
			case R.id.kp_cos_key:
				bindCosKey(parentView);
				break;
			case R.id.kp_button_e_e:
				bindExpKey(parentView);
				break;
			case R.id.n5:
				bindKey5(parentView);
				break;
			case R.id.kp_symbol_keys:
				bindRoundKeys(parentView.findViewById(id));
				break;
			// Both ids only get relabelled; no commands are installed for them.
			case R.id.kp_view_0150:
			case R.id.kp_refresh_button:
				refreshButton(parentView.findViewById(id), id);
				break;
			case R.id.kp_decimal_key:
				bindSecondaryKeys(parentView);
				break;
			// Every arrow id lands in bindMemoryKeys, which binds all four arrow keys that are
			// present, not only the touched one.
			case R.id.kp_left_button:
			case R.id.kp_up_button:
			case R.id.kp_down_button:
			case R.id.kp_right_button:
				bindMemoryKeys(parentView);
				break;
			case R.id.kp_delete_keys:
				bindAngleKeys(parentView);
				break;
			case R.id.kp_log_keys:
				bindLogKeys(parentView.findViewById(id));
				break;
			case R.id.multi_view_sub:
				bindEndKeys(parentView);
				break;
			case R.id.kp_clear_key:
				bindSwapKeys(parentView);
				break;
			case R.id.comma:
				bindLabelAlt(parentView);
				break;
			case R.id.right_paren:
				bindEditKeys(parentView.findViewById(id));
				break;
			case R.id.multi_view_fact:
				bindModeKeys(parentView);
				break;
			case R.id.kp_memory_key:
				bindActivityKey(parentView);
				break;
			case R.id.kp_finish_key:
				bindFinishKey(parentView);
				break;
			case R.id.kp_display_keys:
				bindExponentKeys(parentView);
				break;
			case R.id.kp_pie_keys:
				bindCopyKey(parentView);
				break;
			case R.id.kp_second_key:
				bindLabeledButton(parentView);
				break;
			case R.id.kp_bracket_keys:
				bindBracketKeys(parentView.findViewById(id));
				break;
			case R.id.kp_inverse_key:
				bindPrefixKeys(parentView.findViewById(id));
				break;
			case R.id.kp_cursor_keys:
				bindHexKeys(parentView.findViewById(id));
				break;
			case R.id.n6:
				bindKey6(parentView);
				break;
			case R.id.kp_trace_key:
				bindToggleButton(parentView);
				break;
			case R.id.kp_base_keys:
				bindBaseKeys(parentView.findViewById(id));
				break;
			case R.id.multi_view_add:
				bindDisplayKeys(parentView);
				break;
			case R.id.kp_abs_keys:
				bindAbsKeys(parentView.findViewById(id));
				break;
			case R.id.kp_m_button:
				bindPrimaryKeys(parentView);
				break;
			case R.id.kp_square_key:
				bindConstantKeys(parentView);
				break;
			case R.id.kp_negate_keys:
				bindNegateKeys(parentView.findViewById(id));
				break;
			case R.id.kp_buttond_rad_dt:
				bindMeasureKeys(parentView);
				break;
			case R.id.kp_alpha_key:
				bindEqualsKey(parentView);
				break;
			case R.id.kp_tan_key:
				bindTanKey(parentView);
				break;
			case R.id.kp_setup_primary_button:
				bindBackButton(parentView);
				break;
			case R.id.kp_hyperbolic_keys:
				bindHyperbolicKeys(parentView);
				break;
			case R.id.kp_four_key:
				bindDisplayTools(parentView);
				// The bindAnswerKeys hook runs after the 4 key is bound, so a subclass can add
				// further bindings here.
				bindAnswerKeys(parentView);
				break;
			case R.id.n7:
				bindKey7(parentView);
				break;
			case R.id.kp_button_e:
				bindDisplayTextKey(parentView);
				break;
			case R.id.n3:
				bindPanelKeys(parentView);
				break;
			case R.id.kp_equals_and_clear_alt:
				bindEqualsAndClearAlt(parentView);
				break;
			case R.id.n2:
				bindGraphKeys(parentView);
				break;
			case R.id.kp_printer_keys:
				bindPrinterKeys(parentView);
				break;
			case R.id.kp_digit_keys:
				bindDigitKeys(parentView.findViewById(id));
				break;
			case R.id.multi_view_del:
				bindDelKey(parentView);
				break;
			case R.id.kp_utility_keys:
				bindKey9(parentView);
				break;
			case R.id.kp_setup_key:
				bindSetupKey(parentView);
				break;
			case R.id.kp_alpha_keys:
				bindAlphaKeys(parentView.findViewById(id));
				break;
			// kp_button_equals and kp_activity_button are not cases here; they are bound only as
			// side effects of kp_equals_and_clear_alt and kp_pie_keys outside the default package.
			default:
				break;
		}
	}

	/**
	 * Binds kp_log_keys in all four modes: NORMAL opens the log menu for the pressed view, SHIFT
	 * inverts, and ALPHA and STORE apply the logarithm.
	 */
	public void bindLogKeys(MultiButtonView parentView) {
		if (parentView != null) {
			final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
			commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> showLogMenu(host, view)));
			commands.add(new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> invertLog(host, view)));
			commands.add(new ButtonDescriptor(ButtonMode.ALPHA, (host, view) -> applyLogarithm(host, view)));
			commands.add(new ButtonDescriptor(ButtonMode.STORE, (host, view) -> applyLogarithmAlt(host, view)));
			parentView.setCommands(commands);
			refreshLabel(parentView);
		}
	}

	/**
	 * Binds kp_bracket_keys: NORMAL cancels editing, SHIFT cancels the operation and ALPHA flushes
	 * the queue, all returning false.
	 */
	public void bindBracketKeys(MultiButtonView parentView) {
		if (parentView != null) {
			final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
			commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> cancelEdit(host, view)));
			commands.add(new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> cancelOperation(host, view)));
			commands.add(new ButtonDescriptor(ButtonMode.ALPHA, (host, view) -> flushQueue(host, view)));
			parentView.setCommands(commands);
			refreshLabel(parentView);
		}
	}

	/**
	 * Binds kp_symbol_keys: NORMAL inserts log10 and returns the host's result, while SHIFT
	 * returns false after calling host.pressTenPowerKey.
	 */
	public void bindRoundKeys(MultiButtonView parentView) {
		if (parentView != null) {
			final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
			commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> roundValue(host, view)));
			commands.add(new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> pressTenPowerKey(host, view)));
			parentView.setCommands(commands);
			refreshLabel(parentView);
		}
	}

	/**
	 * Binds kp_negate_keys: NORMAL presses log, SHIFT shows and ALPHA dismisses the result.
	 */
	public void bindNegateKeys(MultiButtonView parentView) {
		if (parentView != null) {
			final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
			commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> pressLogKey(host, view)));
			commands.add(new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> showResult(host, view)));
			commands.add(new ButtonDescriptor(ButtonMode.ALPHA, (host, view) -> dismissResult(host, view)));
			parentView.setCommands(commands);
			refreshLabel(parentView);
		}
	}

	/**
	 * Binds kp_cursor_keys in all four modes; ALPHA and STORE both store the value and return the
	 * host's result.
	 */
	public void bindHexKeys(MultiButtonView parentView) {
		if (parentView != null) {
			final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
			commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> pressNegativeKey(host, view)));
			commands.add(new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> resetInput(host, view)));
			commands.add(new ButtonDescriptor(ButtonMode.ALPHA, (host, view) -> storeValue(host, view)));
			commands.add(new ButtonDescriptor(ButtonMode.STORE, (host, view) -> storeValueAlt(host, view)));
			parentView.setCommands(commands);
			refreshLabel(parentView);
		}
	}

	/**
	 * Binds the 1 key (R.id.n1), not a π key: NORMAL types 1 and SHIFT opens the menu for the
	 * pressed view.
	 */
	public void bindPiKeys(View parentView) {
		final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
		commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> confirmInput(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> openMenu(host, view)));
		final MultiButtonView button = parentView.findViewById(R.id.n1);
		if (button != null) {
			button.setCommands(commands);
			refreshLabel(button);
		}
	}

	/**
	 * Binds the ( key (left_paren) with entries added in NORMAL, ALPHA, SHIFT order.
	 */
	public void bindSpecialKeys(MultiButtonView parentView) {
		if (parentView != null) {
			final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
			commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> toggleAngleUnit(host, view)));
			commands.add(new ButtonDescriptor(ButtonMode.ALPHA, (host, view) -> pressAlphaXKey(host, view)));
			commands.add(new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> pressShiftLogKey(host, view)));
			parentView.setCommands(commands);
			refreshLabel(parentView);
		}
	}

	/**
	 * Binds the ^ key (kp_power_key): NORMAL raises to a power with the host's result, and SHIFT
	 * toggles audio and returns false.
	 */
	public void bindParenthesisKeys(View parentView) {
		final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
		commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> pressPowerKey(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> toggleAudio(host, view)));
		final MultiButtonView button = parentView.findViewById(R.id.kp_power_key);
		if (button != null) {
			button.setCommands(commands);
			refreshLabel(button);
		}
	}

	/**
	 * Binds kp_abs_keys: NORMAL toggles absolute value, SHIFT confirms exit with true, and ALPHA
	 * toggles the sign.
	 */
	public void bindAbsKeys(MultiButtonView parentView) {
		if (parentView != null) {
			final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
			commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> toggleAbsolute(host, view)));
			commands.add(new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> confirmExit(host, view)));
			commands.add(new ButtonDescriptor(ButtonMode.ALPHA, (host, view) -> toggleSign(host, view)));
			parentView.setCommands(commands);
			refreshLabel(parentView);
		}
	}

	/**
	 * Binds kp_inverse_key: NORMAL clears memory and SHIFT collapses the panel.
	 */
	public void bindPrefixKeys(MultiButtonView parentView) {
		if (parentView != null) {
			final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
			commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> clearMemory(host, view)));
			commands.add(new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> collapsePanel(host, view)));
			parentView.setCommands(commands);
			refreshLabel(parentView);
		}
	}

	/**
	 * Binds kp_printer_keys: NORMAL pauses and ALPHA stops the animation, and SHIFT resets the
	 * toggles.
	 */
	public void bindPrinterKeys(View parentView) {
		final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
		commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> pauseAnimation(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> resetToggles(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.ALPHA, (host, view) -> stopAnimation(host, view)));
		final MultiButtonView button = parentView.findViewById(R.id.kp_printer_keys);
		if (button != null) {
			button.setCommands(commands);
			refreshLabel(button);
		}
	}

	/**
	 * Binds the x² key (kp_square_key): NORMAL squares and returns the host's result, and SHIFT
	 * hides the secondary view.
	 */
	public void bindConstantKeys(View parentView) {
		final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
		commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> pressSquareKey(host, view)));
		commands.add(new ButtonDescriptor(ButtonMode.SHIFT, (host, view) -> hideSecondary(host, view)));
		final MultiButtonView button = parentView.findViewById(R.id.kp_square_key);
		if (button != null) {
			button.setCommands(commands);
			refreshLabel(button);
		}
	}
}
