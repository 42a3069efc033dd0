/*
 * Maps calculator commands to keyboard shortcuts. Each press method forwards one action to a
 * KeyboardHost callback. registerKeys pairs each press method with an id, a display label and its
 * key combinations through addCommand, inherited from MathKeyHandler. Registration runs from an
 * instance initializer, so every instance, including subclasses, holds the complete command set
 * once construction finishes.
 */
package qualatra.calc4;

import free.scientific.calculator.t36.ti36.pro.R;
import android.view.KeyEvent;
import qualatra.keyboard.KeyboardHost;
import qualatra.keymap2.KeyPress;
import qualatra.keymap4.MathKeyHandler;
import qualatra.listeners.MatchingViewAction;
import qualatra.operator.OperatorFactory;

public class KeyBindings extends MathKeyHandler {
    /**
     * Each press method calls exactly one KeyboardHost callback and returns its boolean as is. All
     * of them are private static and are used only as method references passed to
     * MatchingViewAction.create in registerKeys, so a new command needs both a method here and a
     * matching addCommand entry.
     */
    private static boolean pressArcSin(KeyboardHost keyboard) {
        return keyboard.onArcSin();
    }
    private static boolean pressArcCos(KeyboardHost keyboard) {
        return keyboard.onArcCos();
    }
    private static boolean pressArcTan(KeyboardHost keyboard) {
        return keyboard.onArcTan();
    }

    /**
     * Ans is triggered by Shift with either Enter key, the same two keys that trigger pressEnter
     * without Shift.
     */
    private static boolean pressAns(KeyboardHost keyboard) {
        return keyboard.onAns();
    }

    private static boolean pressGcd(KeyboardHost keyboard) {
        return keyboard.onGcd();
    }
    private static boolean pressLcm(KeyboardHost keyboard) {
        return keyboard.onLcm();
    }

    /**
     * Pol and Rect are bound to Alt+O and Alt+R. The R key also serves the general root unshifted
     * and the quotient operator with Shift.
     */
    private static boolean pressPol(KeyboardHost keyboard) {
        return keyboard.onPol();
    }

    private static boolean pressRect(KeyboardHost keyboard) {
        return keyboard.onRect();
    }
    private static boolean pressAbs(KeyboardHost keyboard) {
        return keyboard.onAbs();
    }

    private static boolean pressIntegral(KeyboardHost keyboard) {
        return keyboard.onIntegral();
    }
    private static boolean pressDerivative(KeyboardHost keyboard) {

        return keyboard.onDerivative();
    }

    private static boolean pressSum(KeyboardHost keyboard) {

        return keyboard.onSum();
    }

    private static boolean pressProduct(KeyboardHost keyboard) {
        return keyboard.onProduct();
    }
    private static boolean pressSquare(KeyboardHost keyboard) {
        return keyboard.onSquare();
    }

    private static boolean pressNpr(KeyboardHost keyboard) {
        return keyboard.onNpr();
    }

    private static boolean pressSqrt(KeyboardHost keyboard) {return keyboard.onSqrt();}

    private static boolean pressCubic(KeyboardHost keyboard) {
        return keyboard.onCubic();
    }
    private static boolean pressCbrt(KeyboardHost keyboard) {
        return keyboard.onCbrt();
    }
    private static boolean pressNthRoot(KeyboardHost keyboard) {
        return keyboard.onNthRoot();
    }

    private static boolean pressLn(KeyboardHost keyboard) {
        return keyboard.onLn();
    }

    /**
     * Log10 and LogBase share the L key with Ln and are told apart by Shift and Ctrl.
     */
    private static boolean pressLog10(KeyboardHost keyboard) {return keyboard.onLog10();}

    private static boolean pressLogBase(KeyboardHost keyboard) {return keyboard.onLogBase();}

    /**
     * Each variable callback is bound to the plain letter of its own name; for example,
     * pressVariableX uses KEYCODE_X with no modifier.
     */
    private static boolean pressVariableA(KeyboardHost keyboard) {
        return keyboard.onVariableA();
    }
    private static boolean pressVariableB(KeyboardHost keyboard) {
        return keyboard.onVariableB();
    }
    private static boolean pressVariableC(KeyboardHost keyboard) {
        return keyboard.onVariableC();
    }
    /**
     * nCr is declared among the variables but is bound to Shift+C, which leaves plain C for the c
     * variable.
     */
    private static boolean pressNcr(KeyboardHost keyboard) {
        return keyboard.onNcr();
    }


    private static boolean pressVariableD(KeyboardHost keyboard) {
        return keyboard.onVariableD();
    }
    private static boolean pressVariableE(KeyboardHost keyboard) {
        return keyboard.onVariableE();
    }
    private static boolean pressVariableF(KeyboardHost keyboard) {
        return keyboard.onVariableF();
    }
    private static boolean pressVariableM(KeyboardHost keyboard) {
        return keyboard.onVariableM();
    }
    private static boolean pressVariableT(KeyboardHost keyboard) {
        return keyboard.onVariableT();
    }
    private static boolean pressVariableX(KeyboardHost keyboard) {
        return keyboard.onVariableX();
    }
    private static boolean pressVariableY(KeyboardHost keyboard) {
        return keyboard.onVariableY();
    }
    private static boolean pressVariableU(KeyboardHost keyboard) {
        return keyboard.onVariableU();
    }
    private static boolean pressVariableV(KeyboardHost keyboard) {
        return keyboard.onVariableV();
    }
    /**
     * Tan, like Sin and Cos, is bound with Alt, and its inverse adds Ctrl to the same letter.
     */
    private static boolean pressTan(KeyboardHost keyboard) {
        return keyboard.onTan();
    }



    private static boolean pressOpenList(KeyboardHost keyboard) {
        return keyboard.onOpenList();
    }
    private static boolean pressCloseList(KeyboardHost keyboard) {
        return keyboard.onCloseList();
    }
    private static boolean pressColon(KeyboardHost keyboard) {
        return keyboard.onColon();
    }
    private static boolean pressMod(KeyboardHost keyboard) {return keyboard.onMod(); }
    /**
     * The comparison keys have no callbacks of their own; both go through onOperator with an
     * operator object built by OperatorFactory.
     */
    private static boolean pressGreater(KeyboardHost keyboard) {return keyboard.onOperator(OperatorFactory.greaterOperator());}
    private static boolean pressLessThan(KeyboardHost keyboard) {return keyboard.onOperator(OperatorFactory.lessThanOperator());}

    private static boolean pressQuotient(KeyboardHost keyboard) {return keyboard.onQuotient(); }
    {
        // Instance initializers run after the superclass constructor and before the constructor
        // body, so MathKeyHandler is already built when addCommand is first called, and every
        // subclass instance repeats the registration.
        registerKeys();
    }

    /**
     * Modifier scheme below: plain letters mostly select variables or constants, and Shift gives
     * operators and symbols, often those the key types with Shift on a US layout. Alt gives
     * functions, Alt+Ctrl gives the inverse trig functions, and Ctrl gives sum, product, powers
     * and the log with a base.
     */
    private void registerKeys() {
        // Only enter is also tied to an on-screen view, kp_m_button. Both the main Enter key and
        // the numpad Enter key trigger it.
        addCommand(MatchingViewAction.create("enter", "Enter", KeyBindings::pressEnter)
                .withViewId(R.id.kp_m_button)
                .withShortcuts(KeyPress.of(KeyEvent.KEYCODE_ENTER), KeyPress.of(KeyEvent.KEYCODE_NUMPAD_ENTER)));
        // Graphing uses plain G, one of the plain letters, along with P, I, R and L, that is not a
        // variable.
        addCommand(MatchingViewAction.create("graph_current_expr", "Graph current input", KeyBindings::pressGraphCurrentExpr)
                .withShortcut(KeyPress.of(KeyEvent.KEYCODE_G)));
        addCommand(MatchingViewAction.create("ans", "Ans", KeyBindings::pressAns)
                .withShortcuts(KeyPress.withShift(KeyEvent.KEYCODE_ENTER), KeyPress.withShift(KeyEvent.KEYCODE_NUMPAD_ENTER)));
        // The P key carries four commands by modifier: plain for π, Shift for nPr, Ctrl for the
        // product and Shift+Ctrl for the polar angle.
        addCommand(MatchingViewAction.create("npr_op", "nPr", KeyBindings::pressNpr)
                .withShortcut(KeyPress.withShift(KeyEvent.KEYCODE_P)));
        addCommand(MatchingViewAction.create("ncr_op", "nCr", KeyBindings::pressNcr)
                .withShortcut(KeyPress.withShift(KeyEvent.KEYCODE_C)));
        addCommand(MatchingViewAction.create("mod_op", "Mod operator", KeyBindings::pressMod)
                .withShortcut(KeyPress.withShift(KeyEvent.KEYCODE_M)));
        addCommand(MatchingViewAction.create("quotient_op", "÷R operator", KeyBindings::pressQuotient)
                .withShortcut(KeyPress.withShift(KeyEvent.KEYCODE_R)));
        // Shift+D gives the degree sign while plain D stays the d variable and Alt+D is the
        // derivative.
        addCommand(MatchingViewAction.create("degree", "Degree", KeyBindings::pressDegree)
                .withShortcut(KeyPress.withShift(KeyEvent.KEYCODE_D)));
        // Percent and factorial reuse the Shift digit that types % or ! on a US layout.
        addCommand(MatchingViewAction.create("percent", "% (Percent)", KeyBindings::pressPercent)
                .withShortcut(KeyPress.withShift(KeyEvent.KEYCODE_5)));
        addCommand(MatchingViewAction.create("factorial", "! (Factorial)", KeyBindings::pressFactorial)
                .withShortcut(KeyPress.withShift(KeyEvent.KEYCODE_1)));
        addCommand(MatchingViewAction.create("pi_const", "π (Pi)", KeyBindings::pressPi)
                .withShortcut(KeyPress.of(KeyEvent.KEYCODE_P)));
        addCommand(MatchingViewAction.create("e_const", "e (Euler const)", KeyBindings::pressEulerConst)
                .withShortcut(KeyPress.withShift(KeyEvent.KEYCODE_E)));
        addCommand(MatchingViewAction.create("i_const", "i (Imaginary)", KeyBindings::pressImaginaryConst)
                .withShortcut(KeyPress.of(KeyEvent.KEYCODE_I)));
        addCommand(MatchingViewAction.create("polar_op", "∠ (Polar)", KeyBindings::pressPolar)
                .withShortcut(KeyPress.withShiftCtrl(KeyEvent.KEYCODE_P)));
        addCommand(MatchingViewAction.create("sin_func", "Sin", KeyBindings::pressSin)
                .withShortcut(KeyPress.withAlt(KeyEvent.KEYCODE_S)));
        addCommand(MatchingViewAction.create("cos_func", "Cos", KeyBindings::pressCos)
                .withShortcut(KeyPress.withAlt(KeyEvent.KEYCODE_C)));
        addCommand(MatchingViewAction.create("tan_func", "Tan", KeyBindings::pressTan)
                .withShortcut(KeyPress.withAlt(KeyEvent.KEYCODE_T)));
        // Inverse trig functions add Ctrl to the Alt letter of their base function, so Alt+S is
        // Sin and Alt+Ctrl+S is ArcSin.
        addCommand(MatchingViewAction.create("arcsin_func", "ArcSin", KeyBindings::pressArcSin)
                .withShortcut(KeyPress.withAltCtrl(KeyEvent.KEYCODE_S)));
        addCommand(MatchingViewAction.create("arccos_func", "ArcCos", KeyBindings::pressArcCos)
                .withShortcut(KeyPress.withAltCtrl(KeyEvent.KEYCODE_C)));
        addCommand(MatchingViewAction.create("arctan_func", "ArcTan", KeyBindings::pressArcTan)
                .withShortcut(KeyPress.withAltCtrl(KeyEvent.KEYCODE_T)));
        addCommand(MatchingViewAction.create("gcd_func", "GCD", KeyBindings::pressGcd)
                .withShortcut(KeyPress.withAlt(KeyEvent.KEYCODE_G)));
        addCommand(MatchingViewAction.create("lcm_func", "LCM", KeyBindings::pressLcm)
                .withShortcut(KeyPress.withAlt(KeyEvent.KEYCODE_L)));
        addCommand(MatchingViewAction.create("pol_func", "Pol(x,y)", KeyBindings::pressPol)
                .withShortcut(KeyPress.withAlt(KeyEvent.KEYCODE_O)));
        addCommand(MatchingViewAction.create("rect_func", "Rect(r,t)", KeyBindings::pressRect)
                .withShortcut(KeyPress.withAlt(KeyEvent.KEYCODE_R)));
        addCommand(MatchingViewAction.create("abs_func", "Abs |x|", KeyBindings::pressAbs)
                .withShortcut(KeyPress.withAlt(KeyEvent.KEYCODE_A)));
        addCommand(MatchingViewAction.create("integral_func", "∫ dx (Integral)", KeyBindings::pressIntegral)
                .withShortcut(KeyPress.withAlt(KeyEvent.KEYCODE_I)));
        addCommand(MatchingViewAction.create("derivative_func", "d/dx (Derivative)", KeyBindings::pressDerivative)
                .withShortcut(KeyPress.withAlt(KeyEvent.KEYCODE_D)));
        // Ctrl+S and Ctrl+P insert the Σ and ∏ operators.
        addCommand(MatchingViewAction.create("sum_func", "Σ Sum", KeyBindings::pressSum)
                .withShortcut(KeyPress.withCtrl(KeyEvent.KEYCODE_S)));
        addCommand(MatchingViewAction.create("product_func", "∏ Product", KeyBindings::pressProduct)
                .withShortcut(KeyPress.withCtrl(KeyEvent.KEYCODE_P)));
        // Digits 2 and 3 pair a power with its root: Ctrl gives ^2 or ^3 and Alt gives √ or ³√.
        // The general root ᵃ√ is plain R.
        addCommand(MatchingViewAction.create("square", "^2", KeyBindings::pressSquare)
                .withShortcut(KeyPress.withCtrl(KeyEvent.KEYCODE_2)));
        addCommand(MatchingViewAction.create("sqrt", "√ Sqrt", KeyBindings::pressSqrt)
                .withShortcut(KeyPress.withAlt(KeyEvent.KEYCODE_2)));
        addCommand(MatchingViewAction.create("cubic", "^3", KeyBindings::pressCubic)
                .withShortcut(KeyPress.withCtrl(KeyEvent.KEYCODE_3)));
        addCommand(MatchingViewAction.create("cbrt", "³√", KeyBindings::pressCbrt)
                .withShortcut(KeyPress.withAlt(KeyEvent.KEYCODE_3)));
        addCommand(MatchingViewAction.create("nthroot", "ᵃ√", KeyBindings::pressNthRoot)
                .withShortcut(KeyPress.of(KeyEvent.KEYCODE_R)));
        // The logarithms share L: plain for Ln, Shift for Log and Ctrl for Log(a,b).
        addCommand(MatchingViewAction.create("ln_func", "Ln", KeyBindings::pressLn)
                .withShortcut(KeyPress.of(KeyEvent.KEYCODE_L)));
        addCommand(MatchingViewAction.create("log10_func", "Log", KeyBindings::pressLog10)
                .withShortcut(KeyPress.withShift(KeyEvent.KEYCODE_L)));
        addCommand(MatchingViewAction.create("logbase_func", "Log(a,b)", KeyBindings::pressLogBase)
                .withShortcut(KeyPress.withCtrl(KeyEvent.KEYCODE_L)));
        // Variables use no modifier, so each takes the plain key of its letter that no command
        // above claims without modifiers.
        addCommand(MatchingViewAction.create("a_var", "a variable", KeyBindings::pressVariableA)
                .withShortcut(KeyPress.of(KeyEvent.KEYCODE_A)));
        addCommand(MatchingViewAction.create("b_var", "b variable", KeyBindings::pressVariableB)
                .withShortcut(KeyPress.of(KeyEvent.KEYCODE_B)));
        addCommand(MatchingViewAction.create("c_var", "c variable", KeyBindings::pressVariableC)
                .withShortcut(KeyPress.of(KeyEvent.KEYCODE_C)));
        addCommand(MatchingViewAction.create("d_var", "d variable", KeyBindings::pressVariableD)
                .withShortcut(KeyPress.of(KeyEvent.KEYCODE_D)));
        addCommand(MatchingViewAction.create("e_var", "e variable", KeyBindings::pressVariableE)
                .withShortcut(KeyPress.of(KeyEvent.KEYCODE_E)));
        addCommand(MatchingViewAction.create("f_var", "f variable", KeyBindings::pressVariableF)
                .withShortcut(KeyPress.of(KeyEvent.KEYCODE_F)));
        addCommand(MatchingViewAction.create("m_var", "m variable", KeyBindings::pressVariableM)
                .withShortcut(KeyPress.of(KeyEvent.KEYCODE_M)));
        addCommand(MatchingViewAction.create("t_var", "t variable", KeyBindings::pressVariableT)
                .withShortcut(KeyPress.of(KeyEvent.KEYCODE_T)));
        addCommand(MatchingViewAction.create("x_var", "x variable", KeyBindings::pressVariableX)
                .withShortcut(KeyPress.of(KeyEvent.KEYCODE_X)));
        addCommand(MatchingViewAction.create("y_var", "y variable", KeyBindings::pressVariableY)
                .withShortcut(KeyPress.of(KeyEvent.KEYCODE_Y)));
        addCommand(MatchingViewAction.create("u_var", "u variable", KeyBindings::pressVariableU)
                .withShortcut(KeyPress.of(KeyEvent.KEYCODE_U)));
        addCommand(MatchingViewAction.create("v_var", "v variable", KeyBindings::pressVariableV)
                .withShortcut(KeyPress.of(KeyEvent.KEYCODE_V)));
        // List braces accept the bracket key with or without Shift, so typing either [ or { opens
        // a list on a US layout.
        addCommand(MatchingViewAction.create("open_list", "{ (Open list)", KeyBindings::pressOpenList)
                .withShortcuts(KeyPress.withShift(KeyEvent.KEYCODE_LEFT_BRACKET), KeyPress.of(KeyEvent.KEYCODE_LEFT_BRACKET)));

        addCommand(MatchingViewAction.create("close_list", "} (Close list)", KeyBindings::pressCloseList)
                .withShortcuts(KeyPress.of(KeyEvent.KEYCODE_RIGHT_BRACKET), KeyPress.withShift(KeyEvent.KEYCODE_RIGHT_BRACKET)));
        // Colon accepts the semicolon key plain or shifted, covering both ; and : on a US layout.
        addCommand(MatchingViewAction.create("colon", ": (Colon)", KeyBindings::pressColon)
                .withShortcuts(KeyPress.of(KeyEvent.KEYCODE_SEMICOLON), KeyPress.withShift(KeyEvent.KEYCODE_SEMICOLON)));
        // Shift+period and Shift+comma, which type > and < on a US layout, insert the comparison
        // operators.
        addCommand(MatchingViewAction.create("greater_op", "> (Greater than)", KeyBindings::pressGreater)
                .withShortcut(KeyPress.withShift(KeyEvent.KEYCODE_PERIOD)));
        addCommand(MatchingViewAction.create("less_op", "< (Less than)", KeyBindings::pressLessThan)
                .withShortcut(KeyPress.withShift(KeyEvent.KEYCODE_COMMA)));
    }

    /**
     * The remaining press methods follow the same forwarding pattern. Placing them after
     * registerKeys does not change registration order, which the addCommand calls alone set.
     */
    private static boolean pressDegree(KeyboardHost keyboard) {
        return keyboard.onDegree();
    }

    private static boolean pressEnter(KeyboardHost kb) {
        return kb.onEnter();
    }
    private static boolean pressPercent(KeyboardHost keyboard) {
        return keyboard.onPercent();
    }

    private static boolean pressGraphCurrentExpr(KeyboardHost keyboard) {
        return keyboard.onGraphCurrentExpr();
    }

    private static boolean pressFactorial(KeyboardHost keyboard) {
        return keyboard.onFactorial();
    }

    private static boolean pressPi(KeyboardHost keyboard) {
        return keyboard.onPi();
    }
    private static boolean pressEulerConst(KeyboardHost keyboard) {
        return keyboard.onEulerConst();
    }
    private static boolean pressImaginaryConst(KeyboardHost keyboard) {
        return keyboard.onImaginaryConst();
    }
    private static boolean pressPolar(KeyboardHost keyboard) {
        return keyboard.onPolar();
    }
    /**
     * Sin and Cos here, with Tan above, form the Alt+S, Alt+C and Alt+T group.
     */
    private static boolean pressSin(KeyboardHost keyboard) {
        return keyboard.onSin();
    }
    private static boolean pressCos(KeyboardHost keyboard) {
        return keyboard.onCos();
    }
}
