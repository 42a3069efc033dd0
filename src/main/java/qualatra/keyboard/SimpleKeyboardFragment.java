/*
 * Builds a simplified keyboard: a fragment that inflates the default keyboard layout and gives its
 * multi-button keys their commands. bindKeyboardViews first clears the inherited key views. Each
 * setup method then finds one MultiButtonView by id, gives it a single NORMAL-mode command and
 * registers it, and the remaining keys are passed by id to the inherited binder. Every command
 * ignores its host and view arguments and calls one method on getPresenter(); all but the cos key
 * then return false. A new instance gets its settings through the fragment's argument Bundle.
 */
package qualatra.keyboard;

import free.scientific.calculator.t36.ti36.pro.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import qualatra.multibutton.ButtonDescriptor;
import qualatra.multibutton.ButtonMode;
import qualatra.multibutton.MultiButtonView;

import java.util.ArrayList;
import java.util.List;

public class SimpleKeyboardFragment extends FullKeyboardFragment {

    private static final String TAG2 = "SimpleKeyboardFragment";

    /**
     * Arguments go in through setArguments rather than constructor parameters, so Android keeps
     * the Bundle when it recreates the fragment. The two key strings must match exactly what the
     * reading code looks up.
     */
    public static SimpleKeyboardFragment newInstance2(boolean active, String defaultMode) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("EXTRA_ACTIVE", active);
        arguments.putString("FullKeyboardFragment.EXTRA_DEFAULT_MODE", defaultMode);
        SimpleKeyboardFragment fragment = new SimpleKeyboardFragment();
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new KeyboardManager is made on each call to look up the default layout. The view is
        // inflated with attachToRoot false, because the fragment framework adds the returned view
        // to the container itself.
        int layout = new KeyboardManager(getActivity()).getDefaultLayoutRes();
        return inflater.inflate(layout, container, false);
    }

    @Override
    public void bindKeyboardViews(View root) {
        // Every view in the inherited keyViews is cleared before any key is set up again.
        for (MultiButtonView keyView : keyViews) {
            keyView.clear();
        }
        setupInverseKey(root);
        setupPowerOfTwoKey(root);
        setupExpKey(root);
        setupReciprocalKey(root);
        setupPowerKey(root);
        setupLogKey(root);
        setupTanKey(root);
        setupSqrtKey(root);
        setupArcSinKey(root);
        setupVariableUKey(root);
        setupArcTanKey(root);
        setupLnKey(root);
        setupEulerKey(root);
        setupPiKey(root);
        setupCommaKey(root);
        setupPlusMinusKey(root);
        setupVariableXKey(root);
        setupRightBracketKey(root);
        setupCosKey(root);
        setupDecimalKey(root);
        setupLeftParenKey(root);

        // These keys get no command list here. Only their ids are passed to the inherited binder.
        binder.onViewTouched(root, R.id.multi_view_fact);
        binder.onViewTouched(root, R.id.comma);
        setupEqualsKey(root);
        binder.onViewTouched(root, R.id.multi_view_sub);
        binder.onViewTouched(root, R.id.multi_view_del);
        binder.onViewTouched(root, R.id.left_paren);
        binder.onViewTouched(root, R.id.multi_view_add);
        binder.onViewTouched(root, R.id.right_paren);

        binder.onViewTouched(root, R.id.n);
        binder.onViewTouched(root, R.id.n3);
        binder.onViewTouched(root, R.id.n2);
        binder.onViewTouched(root, R.id.n5);

        binder.onViewTouched(root, R.id.n1);
        binder.onViewTouched(root, R.id.n7);
        binder.onViewTouched(root, R.id.n6);
        binder.onViewTouched(root, R.id.kp_four_key);
        binder.onViewTouched(root, R.id.kp_button_e);
        binder.onViewTouched(root, R.id.kp_utility_keys);
        binder.onViewTouched(root, R.id.kp_sin_key);
    }
    /**
     * Every setup method follows this pattern: one ButtonDescriptor for ButtonMode.NORMAL, so only
     * a normal-mode command is listed, then findViewById, setCommands and registerKeyView. This
     * version skips the key when the layout has no such view.
     */
    private void setupCommaKey(View keyboard) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, this::onCommaPressed));
        MultiButtonView buttonView = keyboard.findViewById(R.id.multi_view_comma);
        if (buttonView != null) {
            buttonView.setCommands(commands);
            registerKeyView(buttonView);
        }
    }

    private void setupRightBracketKey(View keyboard) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, this::onRightBracketPressed));
        MultiButtonView buttonView = keyboard.findViewById(R.id.multi_view_right_bracket);
        if (buttonView != null) {
            buttonView.setCommands(commands);
            registerKeyView(buttonView);
        }
    }

    /**
     * findViewById is used without a null check, so the layout must contain R.id.multi_view_2 or
     * setCommands throws NullPointerException. The same holds for the Euler, u, tan, arctan,
     * inverse, arcsin, sqrt, left-parenthesis and ln keys.
     */
    private void setupPowerOfTwoKey(View keyboard) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, this::onPowerOfTwoPressed));
        MultiButtonView buttonView = keyboard.findViewById(R.id.multi_view_2);
        buttonView.setCommands(commands);
        registerKeyView(buttonView);
    }

    /**
     * If the presenter keeps KeyboardHost's default bodies, insertPowerOfTwo becomes insertSquare
     * and then insertDigit2Block. The presenter's result is dropped and false is returned.
     */
    private Boolean onPowerOfTwoPressed(KeyboardHost host, View view) {
        getPresenter().insertPowerOfTwo();
        return false;
    }
    private void setupPiKey(View keyboard) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, this::onPiPressed));
        MultiButtonView buttonView = keyboard.findViewById(R.id.multi_view_pi);
        if (buttonView != null) {
            buttonView.setCommands(commands);
            registerKeyView(buttonView);
        }
    }

    private void setupEulerKey(View keyboard) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, this::onEulerPressed));
        MultiButtonView buttonView = keyboard.findViewById(R.id.multi_view_euler);
        // No null check here; the layout must contain R.id.multi_view_euler.
        buttonView.setCommands(commands);
        registerKeyView(buttonView);
    }

    private void setupVariableUKey(View keyboard) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, this::onVariableUPressed));
        MultiButtonView buttonView = keyboard.findViewById(R.id.multi_view_u);
        buttonView.setCommands(commands);
        registerKeyView(buttonView);
    }

    private void setupCosKey(View keyboard) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, this::onCosPressed));
        MultiButtonView buttonView = keyboard.findViewById(R.id.multi_view_cos);
        if (buttonView != null) {
            buttonView.setCommands(commands);
            registerKeyView(buttonView);
        }
    }

    private void setupTanKey(View keyboard) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, this::onTanPressed));
        MultiButtonView buttonView = keyboard.findViewById(R.id.multi_view_tan);
        buttonView.setCommands(commands);
        registerKeyView(buttonView);
    }

    private void setupLogKey(View keyboard) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, this::onLogPressed));
        MultiButtonView buttonView = keyboard.findViewById(R.id.multi_view_lg);
        if (buttonView != null) {
            buttonView.setCommands(commands);
            registerKeyView(buttonView);
        }
    }

    private void setupDecimalKey(View keyboard) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, this::onDecimalPressed));
        MultiButtonView buttonView = keyboard.findViewById(R.id.multi_view_decimal);
        if (buttonView != null) {
            buttonView.setCommands(commands);
            registerKeyView(buttonView);
        }
    }

    private void setupVariableXKey(View keyboard) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, this::onVariableXPressed));
        MultiButtonView buttonView = keyboard.findViewById(R.id.multi_view_x_q);
        if (buttonView != null) {
            buttonView.setCommands(commands);
            registerKeyView(buttonView);
        }
    }

    private void setupArcTanKey(View keyboard) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, this::onArcTanPressed));
        MultiButtonView buttonView = keyboard.findViewById(R.id.multi_view_tana);
        buttonView.setCommands(commands);
        registerKeyView(buttonView);
    }

    /**
     * Like every handler here, this ignores both arguments and calls getPresenter() instead of the
     * host passed in.
     */
    private Boolean onArcTanPressed(KeyboardHost host, View view) {
        getPresenter().insertArcTan();
        return false;
    }

    private void setupExpKey(View keyboard) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, this::onExpPressed));
        MultiButtonView buttonView = keyboard.findViewById(R.id.multi_view_exp);
        if (buttonView != null) {
            buttonView.setCommands(commands);
            registerKeyView(buttonView);
        }
    }

    /**
     * With KeyboardHost's default bodies, insertExp becomes insertEulerPower.
     */
    private Boolean onExpPressed(KeyboardHost host, View view) {
        getPresenter().insertExp();
        return false;
    }

    private void setupInverseKey(View keyboard) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL,  this::onInversePressed));
        MultiButtonView buttonView = keyboard.findViewById(R.id.multi_view_inv);
        buttonView.setCommands(commands);
        registerKeyView(buttonView);
    }

    /**
     * With KeyboardHost's default bodies, this types the function that FunctionFactory builds for
     * the name "Inverse".
     */
    private Boolean onInversePressed(KeyboardHost host, View view) {
        getPresenter().insertInverse();
        return false;
    }

    private void setupEqualsKey(View keyboard) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, this::onEqualsPressed));
        MultiButtonView buttonView = keyboard.findViewById(R.id.multi_view_eq);
        if (buttonView != null) {
            buttonView.setCommands(commands);
            registerKeyView(buttonView);
        }
    }

    /**
     * The equals key computes rather than typing an equals sign: it calls evaluate, not
     * insertEquals, and reports false whatever evaluate returns.
     */
    private Boolean onEqualsPressed(KeyboardHost host, View view) {
        getPresenter().evaluate();
        return false;
    }


    private void setupArcSinKey(View keyboard) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL,   this::onArcSinPressed));
        MultiButtonView buttonView = keyboard.findViewById(R.id.multi_view_sina);
        buttonView.setCommands(commands);
        registerKeyView(buttonView);
    }

    private Boolean onArcSinPressed(KeyboardHost host, View view) {
        getPresenter().insertArcSin();
        return false;
    }

    private void setupSqrtKey(View keyboard) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL,   this::onSqrtPressed));
        MultiButtonView buttonView = keyboard.findViewById(R.id.multi_view_sqrt);
        buttonView.setCommands(commands);
        registerKeyView(buttonView);
    }

    /**
     * With KeyboardHost's default bodies, insertSqrt becomes insertRoot.
     */
    private Boolean onSqrtPressed(KeyboardHost host, View view) {
        getPresenter().insertSqrt();
        return false;
    }

    private void setupLeftParenKey(View keyboard) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL,  this::onLeftParenPressed));
        MultiButtonView buttonView = keyboard.findViewById(R.id.multi_view_left_paren);
        buttonView.setCommands(commands);
        registerKeyView(buttonView);
    }

    /**
     * With KeyboardHost's default bodies, insertLeftParen places a BracketFactory
     * opening-parenthesis token.
     */
    private Boolean onLeftParenPressed(KeyboardHost host, View view) {
        getPresenter().insertLeftParen();
        return false;
    }

    private void setupPlusMinusKey(View keyboard) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, this::onPlusMinusPressed));
        MultiButtonView buttonView = keyboard.findViewById(R.id.multi_view_plus_minus_paren);
        if (buttonView != null) {
            buttonView.setCommands(commands);
            registerKeyView(buttonView);
        }
    }

    /**
     * The ± key calls toggleSign, which KeyboardHost leaves abstract, so its effect depends
     * entirely on the presenter's class.
     */
    private Boolean onPlusMinusPressed(KeyboardHost host, View view) {
        getPresenter().toggleSign();
        return false;
    }

    private void setupPowerKey(View keyboard) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL,  this::onPowerPressed));
        MultiButtonView buttonView = keyboard.findViewById(R.id.multi_view_xn);
        if (buttonView != null) {
            buttonView.setCommands(commands);
            registerKeyView(buttonView);
        }
    }

    /**
     * With KeyboardHost's default bodies, insertPower becomes insertPowerOperator.
     */
    private Boolean onPowerPressed(KeyboardHost host, View view) {
        getPresenter().insertPower();
        return false;
    }

    private void setupReciprocalKey(View keyboard) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL,  this::onReciprocalPressed));
        MultiButtonView buttonView = keyboard.findViewById(R.id.multi_view_1x);
        if (buttonView != null) {
            buttonView.setCommands(commands);
            registerKeyView(buttonView);
        }
    }

    /**
     * With KeyboardHost's default bodies, insertReciprocal becomes insertSubtractDigit1.
     */
    private Boolean onReciprocalPressed(KeyboardHost host, View view) {
        getPresenter().insertReciprocal();
        return false;
    }

    private void setupLnKey(View keyboard) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL,  this::onLnPressed));
        MultiButtonView buttonView = keyboard.findViewById(R.id.multi_view_ln);
        buttonView.setCommands(commands);
        registerKeyView(buttonView);
    }

    private Boolean onLnPressed(KeyboardHost host, View view) {
        getPresenter().insertLn();
        return false;
    }

    /**
     * With KeyboardHost's default bodies, insertComma becomes insertSeparator.
     */
    private Boolean onCommaPressed(KeyboardHost host, View view) {
        getPresenter().insertComma();
        return false;
    }
    /**
     * With KeyboardHost's default bodies, insertRightBracket becomes insertParenthesisClose.
     */
    private Boolean onRightBracketPressed(KeyboardHost host, View view) {
        getPresenter().insertRightBracket();
        return false;
    }
    private Boolean onDecimalPressed(KeyboardHost host, View view) {
        getPresenter().insertDecimalPoint();
        return false;
    }
    private Boolean onVariableXPressed(KeyboardHost host, View view) {
        getPresenter().insertVariableX();
        return false;
    }
    private Boolean onVariableUPressed(KeyboardHost host, View view) {
        getPresenter().insertVariableU();
        return false;
    }
    /**
     * The one handler that passes the presenter's boolean back, autoboxed, instead of false. It
     * calls the no-argument insertCos, so no listeners are given.
     */
    private Boolean onCosPressed(KeyboardHost host, View view) {
        return getPresenter().insertCos();
    }
    private Boolean onTanPressed(KeyboardHost host, View view) {
        getPresenter().insertTan();
        return false;
    }
    /**
     * With KeyboardHost's default bodies, insertLog becomes insertLog10.
     */
    private Boolean onLogPressed(KeyboardHost host, View view) {
        getPresenter().insertLog();
        return false;
    }
    private Boolean onEulerPressed(KeyboardHost host, View view) {
        getPresenter().insertEuler();
        return false;
    }
    private Boolean onPiPressed(KeyboardHost host, View view) {
        getPresenter().insertPi();
        return false;
    }

    /**
     * This keyboard takes no action when the cursor hides or blinks.
     */
    @Override
    public void onCursorHidden() {

    }

    @Override
    public void onCursorBlink() {

    }
}
