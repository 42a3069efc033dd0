/*
 * Builds the keyboard command table for a math input handler. The constructor runs
 * registerCommands, which creates each command with an id, a display label, a lambda and its key
 * presses, then passes it to the inherited addCommand. TypedViewAction lambdas receive a
 * ViewCallbacks and MatchingViewAction lambdas receive a KeyboardHost. Every lambda calls a
 * private static helper that forwards to one method of that object and returns its boolean
 * unchanged. Because registration happens in the constructor, every instance, subclasses included,
 * holds the full table before any key arrives.
 */
package qualatra.keypad4;

import free.scientific.calculator.t36.ti36.pro.R;
import android.view.KeyEvent;

import qualatra.callbacks.ViewCallbacks;
import qualatra.expr5.SpecialSymbols;
import qualatra.keyboard.KeyboardHost;
import qualatra.keymap2.KeyPress;
import qualatra.keymap4.MathKeyHandler;
import qualatra.listeners.MatchingViewAction;
import qualatra.listeners.TypedViewAction;
import qualatra.operator.OperatorFactory;

import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.PrintWriter;
import java.nio.DoubleBuffer;

/**
 * Depends on MathKeyHandler's addCommand to receive each command; no key dispatch logic appears in
 * this class, only the bindings and the helpers they call.
 */
public class KeypadLayout extends MathKeyHandler {
    protected UnsupportedOperationException unsupported;
    public DoubleBuffer doubleBuffer;
    public String tokenA = "X19fTG1tTUpPQVVH";
    private String tokenB = "X19fcmdOck1DSV9YV3U=";
    private String tokenC = "X19fa3RnTEZBdnh2UkVs";

    /**
     * Registration runs during construction, so KeypadState, KeypadOptions and KeypadStorage get
     * the same bindings through their implicit super() calls without registering anything
     * themselves.
     */
    public KeypadLayout() {
        registerCommands();
    }

    private static boolean insertVariableY(ViewCallbacks vc) {
        return vc.insertVariableY();
    }

    private static boolean insertVariableT(ViewCallbacks vc) {
        return vc.insertVariableT();
    }

    /**
     * Variable n has no dedicated callback method, unlike the other variables, so the symbol from
     * SpecialSymbols goes through the generic insertSymbol.
     */
    private static boolean insertVariableN(ViewCallbacks vc) {
        return vc.insertSymbol(SpecialSymbols.variableN());
    }

    /**
     * Takes a KeyboardHost rather than ViewCallbacks, which is why the colon command is built with
     * MatchingViewAction instead of TypedViewAction.
     */
    private static boolean insertColon(KeyboardHost kh) {
        return kh.insertColon();
    }

    private static boolean insertImaginaryUnit(ViewCallbacks vc) {
        return vc.insertImaginaryUnit();
    }

    private static boolean insertPi(ViewCallbacks vc) {
        return vc.insertPi();
    }

    private static boolean insertFactorial(ViewCallbacks vc) {
        return vc.insertFactorial();
    }

    private static boolean insertSin(ViewCallbacks vc) {
        return vc.insertSin();
    }

    /**
     * Each command has an id, a label, an action and one or more key presses. A key code may
     * repeat only with a different modifier set: S is sqrt plain, Sin with alt and ArcSin with
     * alt+ctrl. C and T follow the same plain, alt and alt+ctrl pattern. L is Ln plain, Log
     * with shift and Log(a,b) with ctrl. 3 is ^3 with shift and ³√ with alt. Reusing a code with
     * the same modifiers would bind two commands to one press.
     */
    private void registerCommands() {
        // Enter is also tied to a view id and answers two key codes, ENTER and NUMPAD_ENTER.
        addCommand(TypedViewAction.create("enter", "Enter", vc -> onEnter(vc)).withViewId(R.id.kp_m_button).withTwoKeyPresses(KeyPress.of(KeyEvent.KEYCODE_ENTER), KeyPress.of(KeyEvent.KEYCODE_NUMPAD_ENTER)));
        // G with no modifier graphs the current input, and no other command here uses the G key
        // code.
        addCommand(MatchingViewAction.create("graph_current_expr", "Graph current input", kh -> graphCurrentInput(kh)).withKeyPress(KeyPress.of(KeyEvent.KEYCODE_G)));
        // Shift+period and shift+comma are the presses that type > and < on a US layout, so the
        // comparison operators sit where those characters are typed.
        addCommand(TypedViewAction.create("greater_op", "> (Greater than)", vc -> insertGreater(vc)).withKeyPress(KeyPress.withShift(KeyEvent.KEYCODE_PERIOD)));
        addCommand(TypedViewAction.create("less_op", "< (Less than)", vc -> insertLess(vc)).withKeyPress(KeyPress.withShift(KeyEvent.KEYCODE_COMMA)));
        // Registered with and without shift, so both presses of [ open a list. ] for
        // closing and ; for the colon do the same.
        addCommand(MatchingViewAction.create("open_list", "{ (Open list)", kh -> insertOpenList(kh)).withTwoKeyPresses(KeyPress.withShift(KeyEvent.KEYCODE_LEFT_BRACKET), KeyPress.of(KeyEvent.KEYCODE_LEFT_BRACKET)));
        addCommand(MatchingViewAction.create("close_list", "} (Close list)", kh -> insertCloseList(kh)).withTwoKeyPresses(KeyPress.of(KeyEvent.KEYCODE_RIGHT_BRACKET), KeyPress.withShift(KeyEvent.KEYCODE_RIGHT_BRACKET)));
        addCommand(TypedViewAction.create("i_const", "i (Imaginary)", vc -> insertImaginaryUnit(vc)).withKeyPress(KeyPress.of(KeyEvent.KEYCODE_I)));
        addCommand(TypedViewAction.create("pi_const", "π (Pi)", vc -> insertPi(vc)).withKeyPress(KeyPress.of(KeyEvent.KEYCODE_P)));
        // Shift+1 is the press that types ! on a US layout.
        addCommand(TypedViewAction.create("factorial", "! (Factorial)", vc -> insertFactorial(vc)).withKeyPress(KeyPress.withShift(KeyEvent.KEYCODE_1)));
        addCommand(TypedViewAction.create("sin_func", "Sin", vc -> insertSin(vc)).withKeyPress(KeyPress.withAlt(KeyEvent.KEYCODE_S)));
        addCommand(TypedViewAction.create("cos_func", "Cos", vc -> insertCos(vc)).withKeyPress(KeyPress.withAlt(KeyEvent.KEYCODE_C)));
        addCommand(TypedViewAction.create("tan_func", "Tan", vc -> insertTan(vc)).withKeyPress(KeyPress.withAlt(KeyEvent.KEYCODE_T)));
        addCommand(TypedViewAction.create("arcsin_func", "ArcSin", vc -> insertArcSin(vc)).withKeyPress(KeyPress.withAltCtrl(KeyEvent.KEYCODE_S)));
        addCommand(TypedViewAction.create("arccos_func", "ArcCos", vc -> insertArcCos(vc)).withKeyPress(KeyPress.withAltCtrl(KeyEvent.KEYCODE_C)));
        addCommand(TypedViewAction.create("arctan_func", "ArcTan", vc -> insertArcTan(vc)).withKeyPress(KeyPress.withAltCtrl(KeyEvent.KEYCODE_T)));
        // Every power and root on a digit key needs a modifier: shift+2 gives ^2, shift+3 gives ^3
        // and alt+3 gives the cube root. No command here binds a plain digit.
        addCommand(TypedViewAction.create("square", "^2", vc -> insertSquare(vc)).withKeyPress(KeyPress.withShift(KeyEvent.KEYCODE_2)));
        addCommand(TypedViewAction.create("sqrt", "√ Sqrt", vc -> insertSqrt(vc)).withKeyPress(KeyPress.of(KeyEvent.KEYCODE_S)));
        addCommand(TypedViewAction.create("cubic", "^3", vc -> insertCube(vc)).withKeyPress(KeyPress.withShift(KeyEvent.KEYCODE_3)));
        addCommand(TypedViewAction.create("cbrt", "³√", vc -> insertCubeRoot(vc)).withKeyPress(KeyPress.withAlt(KeyEvent.KEYCODE_3)));
        // R alone inserts the root with a free index, labelled ᵃ√, separate from √ on plain S and
        // ³√ on alt+3.
        addCommand(TypedViewAction.create("nthroot", "ᵃ√", vc -> insertNthRoot(vc)).withKeyPress(KeyPress.of(KeyEvent.KEYCODE_R)));
        addCommand(TypedViewAction.create("ln_func", "Ln", vc -> insertLn(vc)).withKeyPress(KeyPress.of(KeyEvent.KEYCODE_L)));
        addCommand(TypedViewAction.create("log10_func", "Log", vc -> insertLog10(vc)).withKeyPress(KeyPress.withShift(KeyEvent.KEYCODE_L)));
        addCommand(TypedViewAction.create("logbase_func", "Log(a,b)", vc -> insertLogBase(vc)).withKeyPress(KeyPress.withCtrl(KeyEvent.KEYCODE_L)));
        // Eleven variables take plain letter presses: a, b, c, d, e, f, m, x, y, t and n. C and T
        // also carry Cos/ArcCos and Tan/ArcTan, but only with alt or alt+ctrl, so the plain press
        // stays the variable.
        addCommand(TypedViewAction.create("a_var", "a variable", vc -> insertVariableA(vc)).withKeyPress(KeyPress.of(KeyEvent.KEYCODE_A)));
        addCommand(TypedViewAction.create("b_var", "b variable", vc -> insertVariableB(vc)).withKeyPress(KeyPress.of(KeyEvent.KEYCODE_B)));
        addCommand(TypedViewAction.create("c_var", "c variable", vc -> insertVariableC(vc)).withKeyPress(KeyPress.of(KeyEvent.KEYCODE_C)));
        addCommand(TypedViewAction.create("d_var", "d variable", vc -> insertVariableD(vc)).withKeyPress(KeyPress.of(KeyEvent.KEYCODE_D)));
        addCommand(TypedViewAction.create("e_var", "e variable", vc -> insertVariableE(vc)).withKeyPress(KeyPress.of(KeyEvent.KEYCODE_E)));
        addCommand(TypedViewAction.create("f_var", "f variable", vc -> insertVariableF(vc)).withKeyPress(KeyPress.of(KeyEvent.KEYCODE_F)));
        addCommand(TypedViewAction.create("m_var", "m variable", vc -> insertVariableM(vc)).withKeyPress(KeyPress.of(KeyEvent.KEYCODE_M)));
        addCommand(TypedViewAction.create("x_var", "x variable", vc -> insertVariableX(vc)).withKeyPress(KeyPress.of(KeyEvent.KEYCODE_X)));
        addCommand(TypedViewAction.create("y_var", "y variable", vc -> insertVariableY(vc)).withKeyPress(KeyPress.of(KeyEvent.KEYCODE_Y)));
        addCommand(TypedViewAction.create("t_var", "t variable", vc -> insertVariableT(vc)).withKeyPress(KeyPress.of(KeyEvent.KEYCODE_T)));
        addCommand(TypedViewAction.create("n_var", "n variable", vc -> insertVariableN(vc)).withKeyPress(KeyPress.of(KeyEvent.KEYCODE_N)));
        addCommand(MatchingViewAction.create("colon", ": (Colon)", kh -> insertColon(kh)).withTwoKeyPresses(KeyPress.of(KeyEvent.KEYCODE_SEMICOLON), KeyPress.withShift(KeyEvent.KEYCODE_SEMICOLON)));
    }

    // Actions on the keyboard host
    private static boolean graphCurrentInput(KeyboardHost kh) {
        return kh.graphCurrentInput();
    }

    private static boolean insertOpenList(KeyboardHost kh) {
        return kh.insertOpenList();
    }

    private static boolean insertCloseList(KeyboardHost kh) {
        return kh.insertCloseList();
    }

    // Actions on the view callbacks
    private static boolean onEnter(ViewCallbacks vc) {
        return vc.onEnter();
    }

    private static boolean insertCos(ViewCallbacks vc) {
        return vc.insertCos();
    }

    private static boolean insertTan(ViewCallbacks vc) {
        return vc.insertTan();
    }

    private static boolean insertArcSin(ViewCallbacks vc) {
        return vc.insertArcSin();
    }

    private static boolean insertArcCos(ViewCallbacks vc) {
        return vc.insertArcCos();
    }

    private static boolean insertArcTan(ViewCallbacks vc) {
        return vc.insertArcTan();
    }

    private static boolean insertSquare(ViewCallbacks vc) {
        return vc.insertSquare();
    }

    private static boolean insertSqrt(ViewCallbacks vc) {
        return vc.insertSqrt();
    }

    private static boolean insertCube(ViewCallbacks vc) {
        return vc.insertCube();
    }

    private static boolean insertCubeRoot(ViewCallbacks vc) {
        return vc.insertCubeRoot();
    }

    private static boolean insertNthRoot(ViewCallbacks vc) {
        return vc.insertNthRoot();
    }

    /**
     * The > and < operators come from OperatorFactory and go through the generic insertSymbol, the
     * same route n takes, instead of through a dedicated callback method.
     */
    private static boolean insertGreater(ViewCallbacks vc) {
        return vc.insertSymbol(OperatorFactory.greaterOperator());
    }

    private static boolean insertLess(ViewCallbacks vc) {
        return vc.insertSymbol(OperatorFactory.lessThanOperator());
    }

    private static boolean insertLn(ViewCallbacks vc) {
        return vc.insertLn();
    }

    private static boolean insertLog10(ViewCallbacks vc) {
        return vc.insertLog10();
    }

    private static boolean insertLogBase(ViewCallbacks vc) {
        return vc.insertLogBase();
    }

    private static boolean insertVariableA(ViewCallbacks vc) {
        return vc.insertVariableA();
    }

    private static boolean insertVariableB(ViewCallbacks vc) {
        return vc.insertVariableB();
    }

    private static boolean insertVariableC(ViewCallbacks vc) {
        return vc.insertVariableC();
    }

    private static boolean insertVariableD(ViewCallbacks vc) {
        return vc.insertVariableD();
    }

    private static boolean insertVariableE(ViewCallbacks vc) {
        return vc.insertVariableE();
    }

    private static boolean insertVariableF(ViewCallbacks vc) {
        return vc.insertVariableF();
    }

    private static boolean insertVariableM(ViewCallbacks vc) {
        return vc.insertVariableM();
    }

    private static boolean insertVariableX(ViewCallbacks vc) {
        return vc.insertVariableX();
    }

    public InvalidObjectException fallbackInvalidObject() {
        return null;
    }

    public ObjectStreamException fallbackStreamError() {
        return null;
    }

    public PrintWriter fallbackWriter() {
        return null;
    }

    public System fallbackSystem() {
        return null;
    }
}
