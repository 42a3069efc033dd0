/*
 * Fills the inherited command list with the calculator's keyboard shortcuts: digits, decimal
 * point, cursor movement, delete and clear, copy and paste, parentheses, comma and the arithmetic
 * operators. Most commands are MatchingViewActions that pair an id and a label with a KeyboardHost
 * method, while copy and paste are ConsumerActions acting on the CalcView. Key presses come from
 * KeyPress.of for a bare key or from withCtrl, withAlt and withShift for a modified one, and the
 * inherited dispatch tries commands in the order they are added here.
 */
package qualatra.keymap4;

import free.scientific.calculator.t36.ti36.pro.R;

import android.view.KeyEvent;

import qualatra.keyboard.KeyboardHost;
import qualatra.keymap2.KeyPress;
import qualatra.listeners.ConsumerAction;
import qualatra.listeners.MatchingViewAction;
import qualatra.calculator.presenter.CalcActivityBase;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

/**
 * Math related key handlers
 */
public class MathKeyHandler extends CommandKeyHandler {
    private DataInputStream dataInput;

    /**
     * Commands are registered in the constructor, so each new handler starts with the full default
     * set, and the inherited save can then replace key maps by command id.
     */
    public MathKeyHandler() {
        registerCommands();
    }

    private void registerCommands() {

        // Each digit takes both its numpad key and its main-row key, so either reaches the same
        // command.
        addCommand(MatchingViewAction.create("0", "0", MathKeyHandler::canInputZero)
                .withTwoKeyPresses(KeyPress.of(KeyEvent.KEYCODE_NUMPAD_0), KeyPress.of(KeyEvent.KEYCODE_0)));
        addCommand(MatchingViewAction.create("1", "1", MathKeyHandler::canInputOne)
                .withTwoKeyPresses(KeyPress.of(KeyEvent.KEYCODE_NUMPAD_1), KeyPress.of(KeyEvent.KEYCODE_1)));
        addCommand(MatchingViewAction.create("2", "2", MathKeyHandler::canInputTwo)
                .withTwoKeyPresses(KeyPress.of(KeyEvent.KEYCODE_NUMPAD_2), KeyPress.of(KeyEvent.KEYCODE_2)));
        addCommand(MatchingViewAction.create("3", "3", MathKeyHandler::canInputThree)
                .withTwoKeyPresses(KeyPress.of(KeyEvent.KEYCODE_NUMPAD_3), KeyPress.of(KeyEvent.KEYCODE_3)));
        addCommand(MatchingViewAction.create("4", "4", MathKeyHandler::canInputFour)
                .withTwoKeyPresses(KeyPress.of(KeyEvent.KEYCODE_NUMPAD_4), KeyPress.of(KeyEvent.KEYCODE_4)));
        addCommand(MatchingViewAction.create("5", "5", MathKeyHandler::canInputFive)
                .withTwoKeyPresses(KeyPress.of(KeyEvent.KEYCODE_NUMPAD_5), KeyPress.of(KeyEvent.KEYCODE_5)));
        addCommand(MatchingViewAction.create("6", "6", MathKeyHandler::canInputSix)
                .withTwoKeyPresses(KeyPress.of(KeyEvent.KEYCODE_NUMPAD_6), KeyPress.of(KeyEvent.KEYCODE_6)));
        addCommand(MatchingViewAction.create("7", "7", MathKeyHandler::canInputSeven)
                .withTwoKeyPresses(KeyPress.of(KeyEvent.KEYCODE_NUMPAD_7), KeyPress.of(KeyEvent.KEYCODE_7)));
        addCommand(MatchingViewAction.create("8", "8", MathKeyHandler::canInputEight)
                .withTwoKeyPresses(KeyPress.of(KeyEvent.KEYCODE_NUMPAD_8), KeyPress.of(KeyEvent.KEYCODE_8)));
        addCommand(MatchingViewAction.create("9", "9", MathKeyHandler::canInputNine)
                .withTwoKeyPresses(KeyPress.of(KeyEvent.KEYCODE_NUMPAD_9), KeyPress.of(KeyEvent.KEYCODE_9)));
        // The decimal point accepts both the main-row period and the numpad dot.
        addCommand(MatchingViewAction.create("decimal_place", "Decimal place", MathKeyHandler::canInputDecimalPlace)
                .withTwoKeyPresses(KeyPress.of(KeyEvent.KEYCODE_PERIOD), KeyPress.of(KeyEvent.KEYCODE_NUMPAD_DOT)));
        // Cursor, delete and clear commands also get an R.id value through setOrder; the other
        // commands get none.
        addCommand(MatchingViewAction.create("move_left", "Move left", MathKeyHandler::canMoveLeft)
                .setOrder(R.id.left)
                .withKeyPress(KeyPress.of(KeyEvent.KEYCODE_DPAD_LEFT)));
        addCommand(MatchingViewAction.create("move_right", "Move right", MathKeyHandler::canMoveRight)
                .setOrder(R.id.right)
                .withKeyPress(KeyPress.of(KeyEvent.KEYCODE_DPAD_RIGHT)));
        addCommand(MatchingViewAction.create("move_up", "Move up", MathKeyHandler::canMoveUp)
                .setOrder(R.id.up)
                .withKeyPress(KeyPress.of(KeyEvent.KEYCODE_DPAD_UP)));
        addCommand(MatchingViewAction.create("move_down", "Move down", MathKeyHandler::canMoveDown)
                .setOrder(R.id.down)
                .withKeyPress(KeyPress.of(KeyEvent.KEYCODE_DPAD_DOWN)));
        // Delete covers both backspace (KEYCODE_DEL) and forward delete.
        addCommand(MatchingViewAction.create("delete", "Delete", MathKeyHandler::canDelete)
                .setOrder(R.id.delete)
                .withTwoKeyPresses(KeyPress.of(KeyEvent.KEYCODE_DEL), KeyPress.of(KeyEvent.KEYCODE_FORWARD_DEL)));
        // Clear takes ctrl, alt or shift with either delete key, six combinations given in two
        // groups of three. Because delete is added first with the bare keys and dispatch stops at
        // the first match, these reach clear only if KeyPress.matches tells a modified delete from
        // a bare one.
        addCommand(MatchingViewAction.create("clear", "Clear", MathKeyHandler::canClear)
                .setOrder(R.id.clear)
                .withThreeKeyPresses(KeyPress.withCtrl(KeyEvent.KEYCODE_DEL), KeyPress.withCtrl(KeyEvent.KEYCODE_FORWARD_DEL), KeyPress.withAlt(KeyEvent.KEYCODE_DEL))
                .withThreeKeyPresses(KeyPress.withAlt(KeyEvent.KEYCODE_FORWARD_DEL), KeyPress.withShift(KeyEvent.KEYCODE_DEL), KeyPress.withShift(KeyEvent.KEYCODE_FORWARD_DEL)));
        // Copy and paste bind ctrl+C and ctrl+V and run against the CalcView for their side
        // effect, with no boolean result.
        addCommand(new ConsumerAction("copy", "Copy", MathKeyHandler::doCopy).withKeyPress(KeyPress.withCtrl(KeyEvent.KEYCODE_C)));
        addCommand(new ConsumerAction("paste", "Paste", MathKeyHandler::doPaste).withKeyPress(KeyPress.withCtrl(KeyEvent.KEYCODE_V)));
        // Shift+9 and shift+0 give the parentheses; the digit commands 9 and 0 are added earlier
        // with the same keycodes, so the same first-match rule applies here.
        addCommand(MatchingViewAction.create("open_parentheses", "Open parentheses", MathKeyHandler::canInputOpenParenthesis)
                .withKeyPress(KeyPress.withShift(KeyEvent.KEYCODE_9)));
        addCommand(MatchingViewAction.create("close_parentheses", "Close parentheses", MathKeyHandler::canInputCloseParenthesis)
                .withKeyPress(KeyPress.withShift(KeyEvent.KEYCODE_0)));
        addCommand(MatchingViewAction.create("comma", "Comma", MathKeyHandler::canInputComma)
                .withTwoKeyPresses(KeyPress.of(KeyEvent.KEYCODE_COMMA), KeyPress.of(KeyEvent.KEYCODE_NUMPAD_COMMA)));
        // Plus is shift+equals and multiply is shift+8, the shifted keys that carry those symbols
        // on a US layout, each next to its numpad key.
        addCommand(MatchingViewAction.create("plus_op", "Plus operator", MathKeyHandler::canInputPlus)
                .withTwoKeyPresses(KeyPress.of(KeyEvent.KEYCODE_NUMPAD_ADD), KeyPress.withShift(KeyEvent.KEYCODE_EQUALS)));
        addCommand(MatchingViewAction.create("subtract_op", "Subtract operator", MathKeyHandler::canInputSubtract)
                .withTwoKeyPresses(KeyPress.of(KeyEvent.KEYCODE_NUMPAD_SUBTRACT), KeyPress.of(KeyEvent.KEYCODE_MINUS)));
        addCommand(MatchingViewAction.create("multiply_op", "Multiply operator", MathKeyHandler::canInputMultiply)
                .withTwoKeyPresses(KeyPress.of(KeyEvent.KEYCODE_NUMPAD_MULTIPLY), KeyPress.withShift(KeyEvent.KEYCODE_8)));
        addCommand(MatchingViewAction.create("divide_op", "Divide operator", MathKeyHandler::canInputDivide)
                .withTwoKeyPresses(KeyPress.of(KeyEvent.KEYCODE_NUMPAD_DIVIDE), KeyPress.of(KeyEvent.KEYCODE_SLASH)));
        // Plain equals and numpad equals run the equals operator; shift+equals is listed under
        // plus, which comes earlier in the list.
        addCommand(MatchingViewAction.create("equal_op", "= Equal operator", MathKeyHandler::canInputEqual)
                .withTwoKeyPresses(KeyPress.of(KeyEvent.KEYCODE_EQUALS), KeyPress.of(KeyEvent.KEYCODE_NUMPAD_EQUALS)));
        // Power is shift+6, the caret key on a US layout.
        addCommand(MatchingViewAction.create("pow_op", "Power operator", MathKeyHandler::canInputPower)
                .withKeyPress(KeyPress.withShift(KeyEvent.KEYCODE_6)));
        // The fraction template takes the slash key with shift, ctrl or alt; the bare slash is
        // listed under divide, which is registered first.
        addCommand(MatchingViewAction.create("fraction_template", "Fraction template (a/b)", MathKeyHandler::canInputFraction)
                .withThreeKeyPresses(KeyPress.withShift(KeyEvent.KEYCODE_SLASH), KeyPress.withCtrl(KeyEvent.KEYCODE_SLASH), KeyPress.withAlt(KeyEvent.KEYCODE_SLASH)));
    }

    /**
     * Every can* helper forwards to the KeyboardHost method for the same input and returns its
     * result unchanged; that boolean is what the MatchingViewAction receives, and these helpers
     * add no checks of their own.
     */
    private static boolean canInputZero(KeyboardHost calc) {
        return calc.inputZero();
    }

    private static boolean canInputOne(KeyboardHost calc) {
        return calc.inputOne();
    }

    private static boolean canInputDecimalPlace(KeyboardHost calc) {
        return calc.inputDecimalPlace();
    }

    /**
     * moveLeft, moveRight, moveUp and moveDown map one to one to the four DPAD commands registered
     * above.
     */
    private static boolean canMoveLeft(KeyboardHost calc) {
        return calc.moveLeft();
    }

    private static boolean canMoveRight(KeyboardHost calc) {
        return calc.moveRight();
    }

    private static boolean canMoveUp(KeyboardHost calc) {
        return calc.moveUp();
    }

    private static boolean canMoveDown(KeyboardHost calc) {
        return calc.moveDown();
    }

    /**
     * Delete and clear both return the host's result; the host's clear is the method behind all
     * six modified delete presses.
     */
    private static boolean canDelete(KeyboardHost calc) {
        return calc.delete();
    }

    private static boolean canClear(KeyboardHost calc) {
        return calc.clear();
    }

    /**
     * Copy exports the current expression from the view; nothing is returned, so the
     * ConsumerAction has no result to pass on.
     */
    private static void doCopy(CalcActivityBase.CalcView view) {
        view.exportExpression();
    }

    /**
     * Paste hands the work to the view's loadSavedItems and, like copy, returns nothing.
     */
    private static void doPaste(CalcActivityBase.CalcView view) {
        view.loadSavedItems();
    }

    /**
     * The helpers are declared in a different order from registration; their order here has no
     * effect, since only the method references in registerCommands decide the bindings.
     */
    private static boolean canInputOpenParenthesis(KeyboardHost calc) {
        return calc.inputOpenParenthesis();
    }

    private static boolean canInputTwo(KeyboardHost calc) {
        return calc.inputTwo();
    }

    private static boolean canInputCloseParenthesis(KeyboardHost calc) {
        return calc.inputCloseParenthesis();
    }

    private static boolean canInputComma(KeyboardHost calc) {
        return calc.inputComma();
    }

    private static boolean canInputPlus(KeyboardHost calc) {
        return calc.inputPlus();
    }

    private static boolean canInputSubtract(KeyboardHost calc) {
        return calc.inputSubtract();
    }

    private static boolean canInputMultiply(KeyboardHost calc) {
        return calc.inputMultiply();
    }

    private static boolean canInputDivide(KeyboardHost calc) {
        return calc.inputDivide();
    }

    private static boolean canInputEqual(KeyboardHost calc) {
        return calc.inputEqual();
    }

    private static boolean canInputPower(KeyboardHost calc) {
        return calc.inputPower();
    }

    private static boolean canInputFraction(KeyboardHost calc) {
        return calc.inputFraction();
    }

    /**
     * Digits three to nine follow the same one-call pattern as zero, one and two.
     */
    private static boolean canInputThree(KeyboardHost calc) {
        return calc.inputThree();
    }

    private static boolean canInputFour(KeyboardHost calc) {
        return calc.inputFour();
    }

    private static boolean canInputFive(KeyboardHost calc) {
        return calc.inputFive();
    }

    private static boolean canInputSix(KeyboardHost calc) {
        return calc.inputSix();
    }

    private static boolean canInputSeven(KeyboardHost calc) {
        return calc.inputSeven();
    }

    private static boolean canInputEight(KeyboardHost calc) {
        return calc.inputEight();
    }

    private static boolean canInputNine(KeyboardHost calc) {
        return calc.inputNine();
    }

    public ByteArrayInputStream createEmptyInput() {
        return null;
    }
}
