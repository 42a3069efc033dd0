package qualatra.calculator.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import qualatra.check.ExpressionUtils;
import qualatra.check.TokenListUtils;
import qualatra.clipboard2.ExpressionClipboardManager;
import qualatra.collect.TermList;
import qualatra.common.UiUtils;
import qualatra.controller.ControllerListener;
import qualatra.display.ComplexDisplayController;
import qualatra.display.DualVariableFragment;
import qualatra.display.EncodedFragment;
import qualatra.display.HomeDisplayController;
import qualatra.display.MatrixEditorFragment;
import qualatra.display.MatrixListFragment;
import qualatra.display.OperationFragment;
import qualatra.display.ResultListFragment;
import qualatra.display.RowListFragment;
import qualatra.display.SegmentedInputFragment;
import qualatra.display.SolverFragment;
import qualatra.distribution.DistributionPagerView;
import qualatra.calc.editor.BaseEditor;
import qualatra.calculator.presenter.CalcActivityBase.KeypadHost;
import qualatra.formula.DisplayFlag;
import qualatra.fragment.TableSetupFragment;
import qualatra.functions2.Function2;
import qualatra.graphing.CalculatorSettings;
import qualatra.calc.view.CalculatorView;
import qualatra.calc.view.CursorChangeListener;
import qualatra.calc.view.DisplayListener;
import qualatra.calc.view.ExpressionListener;
import qualatra.keyboard.KeyboardHost;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.matrixui.MatrixFragment;
import qualatra.expr5.SymbolMemory;
import qualatra.presenter.CalcType;
import qualatra.presenter.CalcView;
import qualatra.result2.Result;
import qualatra.calc2.FunctionSignatures;
import qualatra.statistics.StatisticsCalcScreen;
import qualatra.matrix3.MatrixTableFragment;
import qualatra.token3.VectorToken;
import qualatra.view.CaptionView;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.details.ExpressionDetailsActivity;
import free.scientific.calculator.main.MainMenuActions;
import free.scientific.calculator.t36.ti36.pro.uservariable.UserFunctionActivity;
import free.scientific.calculator.t36.ti36.pro.view.display.BaseExpressionView;
import free.scientific.calculator.t36.ti36.pro.view.display.FormulaDisplayView;
import free.scientific.calculator.t36.ti36.pro.view.display.GestureDisplayView;
import free.scientific.calculator.t36.ti36.pro.view.display.VariableDisplayView;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

@SuppressLint("WrongConstant")
public class CalculatorFragment
		extends BaseCalculatorFragment
		implements
		CalcView,
		DisplayListener,
		CursorChangeListener,
		ExpressionListener,
		qualatra.controller.StringDecoder {

	/**
	 * Filled once in onViewCreated. Types that share a class still get separate instances: HOME
	 * and VECTOR_CALC each have their own HomeDisplayController, and MATRIX_EDITOR and
	 * VECTOR_EDITOR each have their own MatrixEditorFragment. A lookup for an unregistered type or
	 * a null currentScreen yields null, and every dispatch method checks for that.
	 */
	public final HashMap<CalcType, ControllerListener> screenControllers = new HashMap<>();

	/**
	 * Each successful showScreen pushes the type it shows, so the top is normally the current
	 * screen; goBack pops it and re-shows the entry beneath.
	 */
	public final Stack<CalcType> screenHistory = new Stack<>();
	/**
	 * Null until the first showScreen; getCurrentScreen reports NONE for that case.
	 */
	public CalcType currentScreen;
	public TextView hintText;
	public ViewFlipper screenFlipper;
	/**
	 * Set only through attachPrimaryInput, which controllers reach via the host setters below.
	 */
	public GestureDisplayView primaryInput;
	public ToolbarButtons toolbarButtons;
	public GestureDisplayView secondaryInput;

	/**
	 * Static so the toolbar's click lambdas can call it with just the fragment.
	 */
	public static void onSaveButtonClick(CalculatorFragment ctx) {
		ctx.saveExpression();
	}

	public static void hideView(View v) {
		v.setVisibility(View.GONE);
	}

	/**
	 * Run as a delayed task by attachPrimaryInput, so focus lands after the new display is laid
	 * out.
	 */
	private void requestInputFocus() {
		primaryInput.requestFocus();
	}

	public static CalculatorFragment newInstance() {

		Bundle args = new Bundle();
		CalculatorFragment fragment = new CalculatorFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * The flags highlight the assigned variable and add the style chosen in settings. If the same
	 * TermList instance is already shown, it is re-laid out and redrawn instead of set again, so
	 * edits made in place become visible. With no primary input attached, nothing happens, not
	 * even the toolbar refresh.
	 */
	@Override
	public void setExpression(TermList expression) {
		GestureDisplayView truePrimary = getPrimaryInput();
		if (truePrimary != null) {
			EnumSet<DisplayFlag> flags = EnumSet.of(DisplayFlag.HIGHLIGHT_ASSIGNED_VARIABLE);
			flags.add(settings.getVariableStyle());
			if (truePrimary.getExpression() != expression) {
				if (truePrimary instanceof VariableDisplayView) {
					((VariableDisplayView) truePrimary)
							.setValue(expression, flags, SymbolMemory.snapshot());
				} else truePrimary.setExpression(expression, flags, SymbolMemory.snapshot());
			} else {
				truePrimary.requestLayout();
				truePrimary.invalidate();
			}
			ToolbarButtons.refreshToolbar(toolbarButtons);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Every controller is paused, not only the current screen's, unlike onDetach.
		for (ControllerListener controller : screenControllers.values()) {
			controller.onPause();
		}
	}

	@Override
	public ControllerListener getControllerFor(CalcType type) {
		return screenControllers.get(type);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		hintText = view.findViewById(R.id.zz_inputGuideText);
		// A tap on the hint simply hides it until the next cursor or expression event shows it
		// again.
		hintText.setOnClickListener(CalculatorFragment::hideView);

		toolbarButtons = new ToolbarButtons(view, this);

		System.currentTimeMillis();
		screenFlipper = view.findViewById(R.id.mainScreenFlipper);

		// instantiate controllers
		screenControllers.put(CalcType.HOME, new HomeDisplayController(this));
		screenControllers.put(CalcType.COMPLEX, new ComplexDisplayController(this));
		screenControllers.put(CalcType.STATISTICS_EDITOR, new EncodedFragment(this));

		screenControllers.put(CalcType.STATISTICS_CALC, new StatisticsCalcScreen(this));
		screenControllers.put(CalcType.MATRIX_CALC, new CaptionView(this));
		screenControllers.put(CalcType.VECTOR_CALC, new HomeDisplayController(this));
		screenControllers.put(CalcType.DISTRIBUTION_LIST, new MatrixFragment(this));
		screenControllers.put(CalcType.DISTRIBUTION_PARAMETER, new RowListFragment(this));
		screenControllers.put(CalcType.LIST_EDITOR, new MatrixListFragment(this));
		screenControllers.put(CalcType.MATRIX_EDITOR, new MatrixEditorFragment(this));
		screenControllers.put(CalcType.VECTOR_EDITOR, new MatrixEditorFragment(this));
		screenControllers.put(CalcType.VARIABLES_EDITOR, new RowListFragment(this));
		screenControllers.put(CalcType.TABLE_MANUAL, new MatrixTableFragment(this));
		screenControllers.put(CalcType.TABLE_RANGE_SETUP, new TableSetupFragment(this));

		screenControllers.put(CalcType.NUMERIC_EQUATION_EDITOR, new DualVariableFragment(this));
		screenControllers.put(CalcType.NUMERIC_SOLVER_VARIABLE_SELECTION, new SegmentedInputFragment(this));
		screenControllers.put(CalcType.POLYNOMIAL_COEFFICIENTS_EDITOR, new OperationFragment(this));
		screenControllers.put(CalcType.SYSTEM_EQUATIONS_COEFFICIENTS_EDITOR, new SolverFragment(this));

		screenControllers.put(CalcType.LIST_RESULT, new ResultListFragment(this));
		screenControllers.put(CalcType.FUNCTION_WIZARD, new DistributionPagerView(this));

		// HashMap iteration order is unspecified, so no controller can rely on another's views
		// having been created before its own onCreateViews.
		LayoutInflater inflater = LayoutInflater.from(view.getContext());
		for (Map.Entry<CalcType, ControllerListener> entry : screenControllers.entrySet()) {
			// screen controllers inflate their own views
			entry.getValue().onCreateViews(inflater, (ViewGroup) view.findViewById(entry.getKey().getViewId()));
		}
		// Runs after every controller exists, so HOME's onResume is called and HOME becomes the
		// first history entry; updateTextSize then applies the settings to all controllers.
		showScreen(CalcType.HOME);
		updateTextSize();

		System.currentTimeMillis();
	}


	public CalculatorSettings getSettingsStore() {
		return settings;
	}

	// The display controllers' names (ui.DisplayHost) for this screen's members: the first display
	// that a controller hands over is the primary input, the second the secondary one.
	public android.content.Context getHostContext() {
		return getContext();
	}

	public androidx.fragment.app.FragmentActivity getHostActivity() {
		return getActivity();
	}

	public String getResourceString(int resId) {
		return getString(resId);
	}

	public CalculatorSettings getSettings() {
		return settings;
	}

	public qualatra.calc.settings.SettingsSource getOptions() {
		return settings;
	}

	public GestureDisplayView getInputDisplay() {
		return getPrimaryInput();
	}

	/**
	 * setInputDisplay, setActiveDisplay and setGestureView all make the given display the primary
	 * input.
	 */
	public void setInputDisplay(GestureDisplayView display) {
		attachPrimaryInput(display);
	}

	public void setActiveDisplay(GestureDisplayView display) {
		attachPrimaryInput(display);
	}

	public void setGestureView(GestureDisplayView display) {
		attachPrimaryInput(display);
	}

	/**
	 * This and the next four setters, detachPrimaryInput included, all make the given display the
	 * secondary input and leave primaryInput as it is.
	 */
	public void attachSecondaryInput(GestureDisplayView display) {
		setSecondaryInput(display);
	}

	public void detachPrimaryInput(GestureDisplayView display) {
		setSecondaryInput(display);
	}

	public void setEditingDisplay(GestureDisplayView display) {
		setSecondaryInput(display);
	}

	public void setInputTarget(GestureDisplayView display) {
		setSecondaryInput(display);
	}

	public void setActiveView(GestureDisplayView display) {
		setSecondaryInput(display);
	}

	@Override
	public void setState(CalcType state) {
		showScreen(state);
	}

	/** The entry on an editor screen is complete: back to the screen before it. */
	@Override
	public void finishInput() {
		goBack();
	}

	/**
	 * Same as finishInput, so it returns to the previous screen.
	 */
	public void confirm() {
		finishInput();
	}

	/** The screens take no right-arrow key of their own. */
	@Override
	public boolean moveRight() {
		return false;
	}

	@Override
	public boolean onBackPressed() {
		if (currentScreen == CalcType.HOME) {
			ControllerListener ctrl = getControllerFor(CalcType.HOME);
			// when in home screen, we have a handshake to the controller
			if (ctrl != null) {
				ctrl.onEvaluated();
				return true;
			}
			return false;
		} else {
			return super.onBackPressed();
		}
	}

	/**
	 * Null is accepted and clears the secondary input; a display that is also the primary keeps
	 * its cursor, because disableCursorOf skips it.
	 */
	public void setSecondaryInput(GestureDisplayView inputView) {
		this.secondaryInput = inputView;
		if (this.secondaryInput != null) {
			disableCursorOf(this.secondaryInput);
		}
	}

	@Override
	public void onDisplayAttached(FormulaDisplayView view) {
		try {
			if (getContext() == null) {
				return;
			}
			TermList previousExpression = ExpressionClipboardManager
					.getInstance()
					.resolveExpression(getContext());

			if (previousExpression != null) {
				if (presenter != null) {
					presenter.loadExpression(previousExpression);
					return;
				}
			}
			UiUtils.showToastResource(getActivity(), R.string.cant_load_previous_text, Toast.LENGTH_SHORT);
		} catch (Exception ee) {
			UiUtils.showToastResource(getActivity(), R.string.cant_load_invalid_address, Toast.LENGTH_SHORT);
			ee.printStackTrace();
		}
	}

	public GestureDisplayView getPrimaryInput() {
		return primaryInput;
	}

	@Override
	public boolean moveUp() {
		ControllerListener controller = screenControllers.get(currentScreen);
		if (controller != null) {
			return controller.moveUp();
		}
		return false;
	}

	@Override
	public void onCursorChanged(CalculatorView e, int k, int position, TermList expr) {
		updateHintPosition(e, expr, position);
	}

	@Override
	public boolean moveDown() {
		ControllerListener controller = screenControllers.get(currentScreen);
		if (controller != null) {
			return controller.moveDown();
		}
		return false;
	}

	@Override
	public boolean handleBack() {
		if (goBack()) return true;
		return super.handleBack();
	}

	@Override
	public void onExpressionUpdated(final CalculatorView view, final TermList expression) {
		updateHintPosition(view, expression, view.getCursorIndex());
	}

	@Override
	public boolean moveLeft() {
		ControllerListener controller = screenControllers.get(currentScreen);
		if (controller != null) {
			return controller.moveLeft();
		}
		return false;
	}

	@Override
	public boolean moveControllerRight() {
		ControllerListener controller = screenControllers.get(currentScreen);
		if (controller != null) {
			return controller.moveRight();
		}
		return false;
	}

	@Override
	public CalculatorView getCalculatorView() {
		return primaryInput;
	}

	@Override
	public void clearInputs() {
		ControllerListener controller = screenControllers.get(currentScreen);
		if (controller != null) {
			if (controller.clearInputs()) {
				return;
			}
		}
		super.clearInputs();
	}

	@Override
	public void onExpressionChanged(TermList function) {
		UserFunctionActivity.startEditWithFunctions(function, getActivity());
	}

	@Override
	public void updateTextSize() {
		// Base text size first, then each controller applies the same settings object.
		super.updateTextSize();
		for (ControllerListener component : screenControllers.values()) {
			component.applyTextSize(settings);
		}
	}

	@Override
	public void showResult(Result result) {
		ControllerListener ctrl = screenControllers.get(currentScreen);
		if (ctrl != null) {
			if (ctrl.showResult(result)) return;
		}
		CalculatorView input = getSecondaryInput();
		if (input != null) {
			if (input instanceof VariableDisplayView) {
				((VariableDisplayView) input).setValue(result);
			} else {
				input.showExpression(result.formatWith(settings));
			}
		}
	}

	@Override
	public void onScrollRequested() {
		super.onScrollRequested();
		if (currentScreen != null) {
			ControllerListener ctrl = screenControllers.get(currentScreen);
			if (ctrl != null) {
				ctrl.onScrollRequested();
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		return inflater.inflate(R.layout.calc_main, parent, false);
	}

	/** The input is the primary display's expression. */
	@Override
	public void setInput(TermList input) {
		setExpression(input);
	}

	/** A result goes where accepted expressions go. */
	@Override
	public void displayResult(TermList output) {
		acceptExpression(output);
	}

	@Override
	public void acceptExpression(TermList result) {
		ControllerListener ctrl = screenControllers.get(currentScreen);
		if (ctrl != null) {
			if (ctrl.acceptExpression(result)) return;
		}

		CalculatorView input = getSecondaryInput();
		if (input != null) {
			if (input instanceof VariableDisplayView) {
				((VariableDisplayView) input).setValue(result);
			} else {
				input.showExpression(result);
			}
		}
	}

	@Override
	public void onSaveRequested() {
		super.onSaveRequested();
		if (currentScreen != null) {
			ControllerListener ctrl = screenControllers.get(currentScreen);
			if (ctrl != null) {
				ctrl.onSaveRequested();
			}
		}
	}

	@Override
	public void showScreen(CalcType type) {
		if (screenFlipper == null) {
			return;
		}

		if (currentScreen == type) {
			return;
		}
		// Pushed before the switch, so goBack sees the new top even if no flipper child matches.
		screenHistory.push(type);

		CalcType prev = currentScreen;
		ControllerListener prevCtrl = screenControllers.get(prev);
		if (prevCtrl != null) {
			prevCtrl.onStop();
		}

		currentScreen = type;
		// If no child has the type's view id, the flipper keeps its displayed child although
		// currentScreen has already changed.
		for (int i = 0; i < screenFlipper.getChildCount(); i++) {
			View c = screenFlipper.getChildAt(i);
			if (c.getId() == type.getViewId()) {
				screenFlipper.setDisplayedChild(i);
				break;
			}
		}
		ControllerListener currentCtrl = screenControllers.get(type);
		if (currentCtrl != null) {
			currentCtrl.onResume();
		}
		// The hint tracks the previous screen's cursor, so it is hidden on every switch.
		CalculatorFragment.this.hideHintText();
		ToolbarButtons.refreshToolbar(toolbarButtons);
	}

	@Override
	public void onReset() {
		ControllerListener controller = screenControllers.get(currentScreen);
		if (controller != null) {
			controller.onReset();
		}
	}

	public int getDisplayWidth() {
		// -1 before the view exists; after creation but before layout getWidth returns 0.
		if (getView() != null) {
			return getView().getWidth();
		}
		return -1;
	}

	@Override
	public void onVectorChanged(VectorToken result) {
		// The cast relies on onViewCreated mapping VECTOR_EDITOR to a MatrixEditorFragment;
		// mapping it to another class would throw ClassCastException here.
		MatrixEditorFragment controller = (MatrixEditorFragment) screenControllers.get(CalcType.VECTOR_EDITOR);
		if (controller != null) {
			// The vector is handed over before showScreen, so the editor holds it by the time its
			// onResume runs.
			controller.setMatrix(result);
		}
		showScreen(CalcType.VECTOR_EDITOR);
	}

	@Override
	public void onMatrixChanged(AbstractMatrixToken result) {
		// Same pattern as onVectorChanged, using the MATRIX_EDITOR controller.
		MatrixEditorFragment controller = (MatrixEditorFragment) screenControllers.get(CalcType.MATRIX_EDITOR);
		if (controller != null) {
			controller.setMatrix(result);
		}
		showScreen(CalcType.MATRIX_EDITOR);
	}

	public final void disableCursorOf(GestureDisplayView details) {
		// The primary input always keeps its cursor; any other display has it hidden and disabled.
		if (details != getCalculatorView()) {
			details.getCursor().setVisible(false);
			details.setCursorEnable(false);
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		ControllerListener controller = screenControllers.get(currentScreen);
		if (controller != null) {
			controller.onDetach();
		}
	}

	public final void hideHintText() {
		// hintText is assigned in onViewCreated, so this must not run earlier.
		hintText.setVisibility(View.GONE);
	}

	public GestureDisplayView getSecondaryInput() {
		return secondaryInput;
	}

	@Override
	public void onEvaluated() {
		ControllerListener controller = screenControllers.get(currentScreen);
		if (controller != null) {
			controller.onEvaluated();
		}
		CalculatorFragment.this.hideHintText();
		ToolbarButtons.refreshToolbar(toolbarButtons);
	}

	public final void saveExpression() {
		// Does nothing without a presenter or a keyboard.
		if (presenter != null) {
			KeyboardHost keyboard = presenter.getKeypad().getKeyboard();
			if (keyboard != null) {
				TermList expressionToSave = keyboard.getCurrentExpression();

				try {
					// The formatted value is not kept; the call only lets an expression that
					// cannot be formatted throw, which reaches presenter.handleError and stops the
					// details activity from starting.
					ExpressionUtils.formatWith(expressionToSave, presenter.getSettings());
					ExpressionDetailsActivity.startForResult(getActivity(), expressionToSave, 142);

				} catch (Exception ee) {
					presenter.handleError(ee);
				}
			}
		}
	}

	/**
	 * Shows the signature of the function whose opening marker encloses the cursor, looking up the
	 * name first and then the alias. If neither is found, or there is no marker, the hint is
	 * hidden.
	 */
	public final void updateHintPosition(CalculatorView view, TermList expression, int cursorPosition) {
		if (hintText == null) {
			return;
		}
		// Only a real View in the hierarchy can be positioned; a detached view has no parent and
		// is skipped.
		if (!(view instanceof View)) {
			return;
		}
		View v = (View) view;
		if (v.getParent() == null) {
			return;
		}

		boolean showHints = false;
		Function2 marker2 = TokenListUtils.findOpeningMarker(expression, cursorPosition);
		if (marker2 != null) {
			String outputSignature = FunctionSignatures.findSignature(marker2.getName());
			if (outputSignature != null) {
				hintText.setText(outputSignature);
				hintText.setVisibility(View.VISIBLE);
				showHints = true;
			} else {
				String inputSignature = FunctionSignatures.findSignature(marker2.getAlias());
				if (inputSignature != null) {
					hintText.setText(inputSignature);
					hintText.setVisibility(View.VISIBLE);
					showHints = true;
				} else {
					hideHintText();
				}
			}
		} else {
			hideHintText();
		}
		if (showHints) {
			// Positioning needs margin layout params and a ViewGroup root; otherwise the hint
			// keeps its old place.
			if (!(getView() instanceof ViewGroup)
					||
					!(hintText.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
				return;
			}
			// Any newline counts as two lines, even if the text has more.
			int lineCount = hintText.getText().toString().contains("\n") ? 2 : 1;
			Paint.FontMetrics metrics = hintText.getPaint().getFontMetrics();
			float lineHeight = metrics.descent - metrics.ascent;
			// Example: lineHeight 40 with two lines gives 80, unless the hint is already taller.
			int requiredHeight = (int) Math.max(hintText.getHeight(), lineCount * lineHeight);
			ViewGroup parent = (ViewGroup) getView();
			Rect r = new Rect();
			// The empty Rect becomes the input's top-left corner in parent coordinates; v must be
			// a descendant of getView().
			parent.offsetDescendantRectToMyCoords(v, r);
			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) hintText.getLayoutParams();
			// Example: input top at 300 and requiredHeight 80 gives topMargin 220 (above). Input
			// top at 50 with height 120 gives 50 + 120 = 170 (below).
			params.topMargin =
					r.top >= requiredHeight ?
							(r.top - requiredHeight) : // hints above the input
							(r.top + v.getHeight());   // hints below the input
			// The hint is left-aligned with the input.
			params.leftMargin = r.left;
			hintText.requestLayout();
		}
	}

	@Override
	public ControllerListener getCurrentController() {
		return CalculatorFragment.this.getControllerFor(getCurrentScreen());
	}

	@Override
	public void onDisplayDetached(FormulaDisplayView view) {
		TermList expr = view.getExpression();
		if (!expr.isEmpty() && presenter != null) {
			TermList expressionCopy = expr.copy();
			presenter.loadExpression(expressionCopy); // sends the previous to the engine
		}
	}

	public void attachPrimaryInput(GestureDisplayView details) {
		// The old input stays visible but becomes read-only: cursor off, listeners removed,
		// context menu disabled, focus cleared. It still delegates its context menu to this
		// fragment.
		if (this.primaryInput != null) {
			GestureDisplayView lastInput = this.primaryInput;
			// clean up old input
			lastInput.setCursorEnable(false);
			lastInput.setOnCursorChangeListener(null);
			lastInput.removeListener(this);
			lastInput.getContextMenuOptions().setEnabled(false);
			lastInput.getContextMenuOptions().setReadOnly(true);
			lastInput.setContextMenuDelegate(this);
			if (lastInput.hasFocus()) {
				lastInput.clearFocus();
			}
		}
		// details must be non-null, since it is dereferenced at once. Re-attaching the current
		// input runs the cleanup and then re-enables it.
		this.primaryInput = details;
		primaryInput.setZoomEnable(true);
		primaryInput.setEnableGestureDetector(true);
		primaryInput.setCursorEnable(true); // enables cursor
		primaryInput.setOnCursorChangeListener(this);
		primaryInput.addListener(this);
		primaryInput.getContextMenuOptions().setEnabled(true); // enable context menu
		primaryInput.getContextMenuOptions().setReadOnly(false);
		primaryInput.setContextMenuDelegate(this);
		primaryInput.setFocusable(true);
		primaryInput.setFocusableInTouchMode(true);
		primaryInput.postDelayed(this::requestInputFocus, 500L);
		// For a variable display, the keyboard's entry is loaded with that variable's value. The
		// cast assumes the keyboard is a BaseEditor.
		if (presenter != null && details instanceof VariableDisplayView) {
			KeypadHost host = presenter.getKeypad();
			if (host != null && host.getKeyboard() != null) {
				((BaseEditor) host.getKeyboard()).setEntry((((VariableDisplayView) details).getVariable().getValue()));
			}
		}
	}

	@Override
	public boolean goBack() {
		if (!screenHistory.isEmpty() && screenHistory.peek().isRoot()) {
			return false;
		}
		if (!screenHistory.isEmpty()) screenHistory.pop();
		if (!screenHistory.isEmpty()) showScreen(screenHistory.pop());
		return true;
	}

	@Override
	public CalcType getCurrentScreen() {
		return currentScreen != null ? currentScreen : CalcType.NONE;
	}

	/**
	 * Finds the four toolbar buttons in the fragment's view. The save and graph buttons fall back
	 * to the activity's view tree; help and menu do not. Buttons not found stay null and are
	 * skipped everywhere.
	 */
	public static class ToolbarButtons {
		public final CalculatorFragment owner;
		/**
		 * clearButton holds the save-expression button; graphButton is shown only when the input
		 * contains x.
		 */
		public View clearButton, graphButton;
		public final View helpButton, menuButton;

		public ToolbarButtons(View view, CalculatorFragment token) {

			owner = token;
			// save named expression button
			clearButton = view.findViewById(R.id.menu_action_item_save_expression);
			Activity c = token.getActivity();
			if (clearButton == null && c != null) {
				clearButton = c.findViewById(R.id.menu_action_item_save_expression);
			}
			if (clearButton != null) {
				clearButton.setOnClickListener((e) -> onSaveButtonClick(token, e));
			}
			helpButton = view.findViewById(R.id.menu_action_item_help);
			if (helpButton != null) {
				helpButton.setOnClickListener((e) -> onHelpButtonClick(token, e));
			}
			menuButton = view.findViewById(R.id.menu_action_item_menu);

			if (menuButton != null) {
				menuButton.setOnClickListener(
						(e) -> onMenuButtonClick(token, e)
				);
			}
			graphButton = view.findViewById(R.id.menu_action_item_graph);
			if (graphButton == null && c != null) {
				graphButton = c.findViewById(R.id.menu_action_item_graph);
			}
			if (graphButton != null) {
				graphButton.setOnClickListener(
						(e) -> onDrawGraphButtonClick(token, e)
				);
			}
		}

		/**
		 * Needs a non-null instance, which exists only after onViewCreated.
		 */
		public static void refreshToolbar(ToolbarButtons buttons) {
			buttons.updateVisibility();
		}

		public static void onSaveButtonClick(CalculatorFragment ctx, View view) {
			CalculatorFragment.onSaveButtonClick(ctx);
		}

		public static void onHelpButtonClick(CalculatorFragment ctx, View view) {
			// Opens the history, and only when the host is an AppCompatActivity.
			if (ctx.getActivity() instanceof AppCompatActivity) {
				MainMenuActions.openHistory(ctx.getActivity());
			}
		}

		public static void onMenuButtonClick(CalculatorFragment ctx, View view) {
			// Opens the math formulas screen under the same host check.
			if (ctx.getActivity() instanceof AppCompatActivity) {
				MainMenuActions.openMathFormulas(ctx.getActivity(), true, null);
			}
		}

		public static void onDrawGraphButtonClick(CalculatorFragment ctx, View view) {
			// Graphs the primary input's current expression, using the layout name passed with it.
			BaseExpressionView primaryInput = ctx.getPrimaryInput();
			if (primaryInput != null) {
				TermList e = primaryInput.getExpression();
				ctx.getPresenter().showGraph(
						e,
						"Graph2.xml");
			}
		}

		public final void updateVisibility() {
			// Only HOME shows the toolbar; every other screen hides all four buttons.
			CalcType type = owner.getCurrentScreen();
			BaseExpressionView input = owner.getPrimaryInput();
			if (type == CalcType.HOME) {
				if (clearButton != null) {
					// hidden while the input is empty
					if (input != null && input.getExpression().isEmpty()) {
						clearButton.setVisibility(View.GONE);
					} else {
						clearButton.setVisibility(View.VISIBLE);
					}
				}
				if (helpButton != null) {
					helpButton.setVisibility(View.VISIBLE);
				}
				if (menuButton != null) {
					menuButton.setVisibility(View.VISIBLE);
				}
				boolean hasGraphVariable = false;
				BaseExpressionView primaryInput = owner.getPrimaryInput();
				if (primaryInput != null) {
					TermList expression = primaryInput.getExpression();
					// x anywhere in the expression, as TokenListUtils.containsNamed matches it,
					// enables graphing.
					if (expression != null && TokenListUtils.containsNamed(expression, "x")) {
						hasGraphVariable = true;
					}
				}
				if (graphButton != null) {
					graphButton.setVisibility(hasGraphVariable ? View.VISIBLE : View.GONE);
				}
			} else {
				if (clearButton != null) {
					clearButton.setVisibility(View.GONE);
				}
				if (helpButton != null) {
					helpButton.setVisibility(View.GONE);
				}
				if (menuButton != null) {
					menuButton.setVisibility(View.GONE);
				}
				if (graphButton != null) {
					graphButton.setVisibility(View.GONE);
				}
			}
		}
	}
}
