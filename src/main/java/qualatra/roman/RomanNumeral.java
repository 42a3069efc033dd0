package qualatra.roman;

import java.util.Arrays;
import java.util.List;

/**
 * The roman symbols, with the subtractive pairs, from the largest value down.
 */
public enum RomanNumeral {
    M(1000), CM(900), D(500), CD(400), C(100), XC(90), L(50), XL(40), X(10), IX(9), V(5), IV(4), I(1);

    private final int value;

    RomanNumeral(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** All symbols, largest first. */
    public static List<RomanNumeral> all() {
        return Arrays.asList(values());
    }
}
