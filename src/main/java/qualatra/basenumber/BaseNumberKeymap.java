/*
 * Extends the common math key handler with eight base-N commands, registered when the object is
 * built. Each command pairs an id and a label with a BaseNCommands method and a key chord. add
 * wraps the method so that it runs only when the keyboard host implements BaseNCommands.
 */
package qualatra.basenumber;

import android.view.KeyEvent;

import qualatra.basen.BaseNCommands;
import qualatra.keyboard.KeyboardHost;
import qualatra.keymap2.KeyPress;
import qualatra.keymap4.MathKeyHandler;
import qualatra.listeners.MatchingViewAction;

import java.util.function.Predicate;

/**
 * The base-N keypad's shortcuts: the bitwise operators and the four bases, on top of the common
 * math keys. A host that is no base-N keypad answers false to them.
 */
public class BaseNumberKeymap extends MathKeyHandler {

    public BaseNumberKeymap() {
        // On a US layout these shifted keys type &, |, ^ and ~, the usual signs for AND, OR, XOR
        // and NOT.
        add("base_and", "AND", BaseNCommands::insertAnd, KeyPress.withShift(KeyEvent.KEYCODE_7));
        add("base_or", "OR", BaseNCommands::insertOr, KeyPress.withShift(KeyEvent.KEYCODE_BACKSLASH));
        add("base_xor", "XOR", BaseNCommands::insertXor, KeyPress.withShift(KeyEvent.KEYCODE_6));
        add("base_not", "NOT", BaseNCommands::insertNot, KeyPress.withShift(KeyEvent.KEYCODE_GRAVE));
        // Each base uses Alt with the first letter of that base's label.
        add("base_hex", "HEX", BaseNCommands::switchToHex, KeyPress.withAlt(KeyEvent.KEYCODE_H));
        add("base_dec", "DEC", BaseNCommands::switchToDecimal, KeyPress.withAlt(KeyEvent.KEYCODE_D));
        add("base_oct", "OCT", BaseNCommands::switchToOctal, KeyPress.withAlt(KeyEvent.KEYCODE_O));
        add("base_bin", "BIN", BaseNCommands::switchToBinary, KeyPress.withAlt(KeyEvent.KEYCODE_B));
    }

    private void add(String id, String label, Predicate<BaseNCommands> action, KeyPress keyPress) {
        // The instanceof test comes first, so a host of another type gives false without a
        // ClassCastException; otherwise the method's own boolean is the result.
        Predicate<KeyboardHost> onHost = host -> host instanceof BaseNCommands && action.test((BaseNCommands) host);
        addCommand(MatchingViewAction.create(id, label, onHost).withKeyPress(keyPress));
    }
}
