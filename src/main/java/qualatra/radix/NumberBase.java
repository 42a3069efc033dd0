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

    public static NumberBase fromId(int id) {
        for (NumberBase base : values()) {
            if (base.radix == id) {
                return base;
            }
        }
        throw new IllegalArgumentException("Unknown number base " + id);
    }
}
