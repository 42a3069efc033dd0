package qualatra.radix;

/**
 * The number bases that the calculator reads and shows. The id is the radix, which results store.
 */
public enum NumberBase {
    DECIMAL(10),
    BINARY(2),
    OCTAL(8),
    HEXADECIMAL(16);

    private final int radix;

    NumberBase(int radix) {
        this.radix = radix;
    }

    public int getRadix() {
        return radix;
    }

    public int getId() {
        return radix;
    }

    /**
     * Whether the digit (0-9, A-F in either case) is a digit of this base: '7' is in OCTAL but '8'
     * is not, 'A' only in HEXADECIMAL. Other characters never are.
     */
    public boolean acceptsDigit(char digit) {
        int value = Character.digit(digit, 16);
        return value >= 0 && value < radix;
    }

    public static NumberBase fromId(int id) {
        for (NumberBase base : values()) {
            if (base.radix == id) {
                return base;
            }
        }
        throw new IllegalArgumentException("Unknown number base " + id);
    }
}
