/*
 * Each nested class fixes one storage unit by passing its size in bits, written as a decimal
 * string, to the shared constructor. That constructor parses the string into a BigDecimal and
 * hands it to the inherited validate. The subclasses add no state or methods and differ only in
 * that string.
 */
package qualatra.math;

import qualatra.units8.ScaledUnit;

import java.math.BigDecimal;

/**
 * Data storage units; the factor gives bits (byte 8, kibibyte 2^13, nibble 4, word 16, block 4096).
 */
public abstract class DecimalContext extends ScaledUnit {

    /**
     * Parsing from a string keeps even the largest power of two exact. A string that is not a
     * number makes new BigDecimal throw NumberFormatException before validate runs.
     */
    protected DecimalContext(String factor) {
        validate(new BigDecimal(factor));
    }

    public static class Precision3Alt extends DecimalContext {
        public Precision3Alt() {
            super("8");
        }
    }

    /**
     * From here to Precision63 each factor is 1024 times the one before: 8192 = 2^13, 8388608 =
     * 2^23, and so on up to 2^63.
     */
    public static class Precision13 extends DecimalContext {
        public Precision13() {
            super("8192");
        }
    }

    public static class Precision23 extends DecimalContext {
        public Precision23() {
            super("8388608");
        }
    }

    public static class Precision33 extends DecimalContext {
        public Precision33() {
            super("8589934592");
        }
    }

    public static class Precision43 extends DecimalContext {
        public Precision43() {
            super("8796093022208");
        }
    }

    public static class Precision53 extends DecimalContext {
        public Precision53() {
            super("9007199254740992");
        }
    }

    /**
     * 2^63 is one more than Long.MAX_VALUE, so only a string or a BigDecimal can carry this
     * factor.
     */
    public static class Precision63 extends DecimalContext {
        public Precision63() {
            super("9223372036854775808");
        }
    }

    public static class UnitPrecision extends DecimalContext {
        public UnitPrecision() {
            super("1");
        }
    }

    /**
     * This series also climbs in steps of 1024, from 2^10 to 2^60, but without the extra factor of
     * 8 that the series above carries.
     */
    public static class Precision10 extends DecimalContext {
        public Precision10() {
            super("1024");
        }
    }

    public static class Precision20 extends DecimalContext {
        public Precision20() {
            super("1048576");
        }
    }

    public static class Precision30 extends DecimalContext {
        public Precision30() {
            super("1073741824");
        }
    }

    public static class Precision40 extends DecimalContext {
        public Precision40() {
            super("1099511627776");
        }
    }

    public static class Precision50 extends DecimalContext {
        public Precision50() {
            super("1125899906842624");
        }
    }

    public static class Precision60 extends DecimalContext {
        public Precision60() {
            super("1152921504606846976");
        }
    }

    public static class Precision2 extends DecimalContext {
        public Precision2() {
            super("4");
        }
    }

    /**
     * This repeats the factor 8 of Precision3Alt, so both classes describe the same size.
     */
    public static class Precision3 extends DecimalContext {
        public Precision3() {
            super("8");
        }
    }

    public static class Precision16 extends DecimalContext {
        public Precision16() {
            super("16");
        }
    }

    public static class Precision12 extends DecimalContext {
        public Precision12() {
            super("4096");
        }
    }
}
