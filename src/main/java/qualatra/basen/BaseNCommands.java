package qualatra.basen;

import qualatra.keyboard.KeyboardHost;
import qualatra.radix.BaseConverter;
import qualatra.radix.NumberBase;

/**
 * Commands the base-N keypad can issue. In the fragment, base changes return true and insertions
 * return false.
 */
public interface BaseNCommands extends KeyboardHost {

    boolean insertNor();

    boolean insertShiftRight();

    /**
     * from is the base the current digits are written in; to is the base they are converted to.
     */
    boolean changeBase(NumberBase from, NumberBase to);

    boolean switchToOctal();

    boolean insertAnd();

    boolean insertNot();

    boolean insertNand();

    boolean switchToDecimal();

    boolean insertXor();

    boolean insertRotateRight();

    boolean switchToHex();

    boolean insertOr();

    boolean insertXnor();

    boolean insertRotateLeft();

    boolean insertMod();

    boolean insertShiftLeft();

    boolean switchToBinary();

    boolean setBitSize(BaseConverter.BitWidth bits);
}
