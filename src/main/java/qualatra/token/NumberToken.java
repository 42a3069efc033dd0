/*
 * Holds a numeric literal both as its decimal text and as a BigDecimal parsed from that text,
 * together with display settings: a radix, a bit size, rationalization settings and a
 * high-precision flag. The String constructors drop a trailing ".0" before parsing, and writeTo
 * and the JSON constructor form a pair so TokenFactory can rebuild a saved token. Display goes
 * through getSymbol and toRadixString. These return the stored text for plain decimals; otherwise
 * they format in a radix, narrowing integers to the bit size or expanding fractions digit by
 * digit. Predicates such as isZero and isEven compare the BigDecimal.
 */
package qualatra.token;

import qualatra.collect.TermList;
import qualatra.config2.GlobalSettings;
import qualatra.json.JsonObject2;
import qualatra.expr5.ConstantFactory;
import qualatra.json.JsonFormatException;
import qualatra.radix.BaseConverter.BitWidth;
import qualatra.radix.NumberBase;
import qualatra.operator.OperatorFactory2;
import qualatra.token2.Token;
import qualatra.type.TokenType;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Locale;

/**
 * a number.
 */
public class NumberToken extends Token {

    /**
     * Every constructor here assigns a BigDecimal parsed from value, so toBigDecimal returns this
     * object directly.
     */
    private final Number number;
    /**
     * Decimal text as given, with a trailing ".0" removed by the String constructors; getSymbol
     * and toRadixString return it verbatim for decimal display, and writeTo saves it.
     */
    private final String value;
    private int radix = 10;
    /**
     * A value <= 0 means no fixed width, so getSymbol in radix 10 returns value and toRadixString
     * skips narrowing; 8, 16 and 32 select those widths, and 64 or any other positive size uses
     * the full long.
     */
    private int bitSize = -1;
    private boolean rationalize = true;
    /**
     * UNSPECIFIED unless set or loaded; stored in JSON as its integer code.
     */
    private RationalizationMode rationalizationMode = RationalizationMode.UNSPECIFIED;
    private boolean highPrecision = false;

    /**
     * d is boxed to Double and goes through NumberToken(Number, int), so 3.0 becomes "3.0" and
     * then "3"; NaN or an infinity would reach new BigDecimal as "NaN" or "Infinity" and throw
     * NumberFormatException, and fromDouble handles those before calling here.
     */
    public NumberToken(double d) {
        this(d, 10);
    }

    /**
     * i is boxed to Integer, so 5 becomes the text "5" in radix 10.
     */
    public NumberToken(int i) {
        this(i, 10);
    }

    public NumberToken(long l) {
        this(l, 10);
    }

    /**
     * Reads the keys writeTo writes. highPrecision and rationalizationMode are optional and keep
     * their defaults when absent, and an unknown mode code maps to UNSPECIFIED. The text is not
     * passed through stripPointZero, so a saved "3.0" stays "3.0" and its BigDecimal keeps scale
     * 1.
     */
    public NumberToken(JsonObject2 jsonObject2) {
        super(jsonObject2);
        jsonObject2.requireKeys("displayRadix", "bitSize", "value", "rationalize");
        radix = jsonObject2.getInt("displayRadix");
        bitSize = jsonObject2.getInt("bitSize");
        value = jsonObject2.getString("value");
        rationalize = jsonObject2.getBoolean("rationalize");

        if (jsonObject2.containsKey("highPrecision")) {
            highPrecision = jsonObject2.getBoolean("highPrecision");
        }
        if (jsonObject2.containsKey("rationalizationMode")) {
            rationalizationMode = RationalizationMode.fromCode(jsonObject2.getInt("rationalizationMode"));
        }

        // A null value is reported as a JsonFormatException before new BigDecimal could throw a
        // NullPointerException; non-numeric text still throws NumberFormatException when parsed.
        if (value == null) {
            throw new JsonFormatException(jsonObject2);
        }
        number = new BigDecimal(value);
    }

    /**
     * Uses number.toString(), so the text depends on the Number subclass; a Double gives "2.5", an
     * Integer gives "2".
     */
    public NumberToken(Number number, int radix) {
        this(number.toString(), radix);
    }

    public NumberToken(Number number, int radix, int bitSize) {
        this(number.toString(), radix, bitSize);
    }

    public NumberToken(String value) {
        this(value, 10);

    }

    public NumberToken(String value, int radix) {
        this(value, radix, -1);
    }

    /**
     * The string is always parsed as base-10 decimal text, whatever radix is, so radix only
     * affects display: NumberToken("FF", 16) throws NumberFormatException. The empty symbol given
     * to Token is not what getSymbol returns, since that method builds its text from value.
     */
    public NumberToken(String value, int radix, int bitSize) {
        super("", TokenType.NUMBER);
        this.value = stripPointZero(value);
        this.bitSize = bitSize;

        // 290, the same precedence DigitToken uses.
        precedence = 290;
        this.radix = radix;

        this.number = new BigDecimal(this.value);
    }

    /**
     * BigDecimal.toString can use exponent form, e.g. new BigDecimal("1E+3") gives "1E+3", which
     * parses back to the same value.
     */
    public NumberToken(BigDecimal value) {
        this(value.toString(), 10);
    }

    /**
     * A BigInteger is a Number, so this delegates to NumberToken(Number, int) with radix 10.
     */
    public NumberToken(BigInteger bigInteger) {
        this(bigInteger, 10);
    }

    /**
     * Removes only an exact trailing ".0": "5.0" gives "5", "-0.0" gives "-0", but "5.00", "5.10"
     * and "1.0E20" are returned unchanged.
     */
    private static String stripPointZero(String value) {
        if (value.endsWith(".0")) {
            return value.substring(0, value.length() - 2);
        }
        return value;
    }

    /**
     * Maps a double to a term list. NaN gives the indeterminate constant, and negative infinity
     * gives two terms, subtract then infinity. Positive infinity gives infinity, and every finite
     * value, including -0.0, gives a single NumberToken.
     */
    public static TermList fromDouble(double d) {
        if (Double.isNaN(d)) {
            return new TermList(
                    ConstantFactory.indeterminate());
        } else if (d == Double.NEGATIVE_INFINITY) {
            // negative infinity is written as a minus sign followed by infinity
            return new TermList(
                    OperatorFactory2.subtractOperator(), ConstantFactory.infinity());
        } else if (d == Double.POSITIVE_INFINITY) {
            return new TermList(
                        ConstantFactory.infinity());
        } else {
            return new TermList(
                    new NumberToken(d));
        }
    }

    /**
     * Formats the value as an integer in radix, narrowed to the bit size: byteValue, shortValue
     * and intValue keep only the low 8, 16 or 32 bits. A value that is not an integer is passed to
     * formatDecimal instead, so a fraction is never truncated here.
     */
    private String formatInteger(int radix) {
        if (isNonInteger())
            return formatDecimal(radix).toUpperCase(Locale.US);
        String s2;
        switch (radix) {
            case 2: {
                switch (getBitSize()) {
                    case 8: {
                        // Masking the sign-extended byte to 0..255 makes negatives show as
                        // unsigned two's complement: -1 gives 11111111 instead of 32 ones.
                        String ss = Integer.toBinaryString(number.byteValue() & 0xff);
                        s2 = ss;
                        break;
                    }
                    case 16: {
                        String ss = Integer.toBinaryString(number.shortValue() & 0xFFFF);
                        s2 = ss;
                        break;
                    }
                    case 32: {
                        // No mask needed: toBinaryString already treats the int as unsigned, so -1
                        // gives 32 ones.
                        s2 = Integer.toBinaryString(number.intValue());
                        break;
                    }
                    // Any width not listed, including -1 when getSymbol reaches here for radix 2,
                    // uses the whole long.
                    case 64:
                    default: {
                        s2 = Long.toBinaryString(number.longValue());
                        break;
                    }
                }
                break;
            }
            case 8: {
                switch (getBitSize()) {
                    case 8: {
                        String ss = Integer.toOctalString(number.byteValue() & 0xFF);
                        s2 = ss;
                        break;
                    }
                    case 16: {
                        String ss = Integer.toOctalString(number.shortValue() & 0xFFFF);
                        s2 = ss;
                        break;
                    }
                    case 32: {
                        s2 = Integer.toOctalString(number.intValue());
                        break;
                    }
                    case 64:
                    default: {
                        s2 = Long.toOctalString(number.longValue());
                        break;
                    }
                }
                break;
            }
            case 10: {
                switch (getBitSize()) {
                    // Radix 10 keeps the sign after narrowing: 300 at 8 bits keeps the low byte
                    // 0x2C and prints 44, and 200 prints -56.
                    case 8: {
                        String ss = Byte.toString(number.byteValue()).toUpperCase(Locale.US);
                        s2 = ss;
                        break;
                    }
                    case 16: {
                        String ss = Short.toString(number.shortValue()).toUpperCase(Locale.US);
                        s2 = ss;
                        break;
                    }
                    case 32: {
                        String ss = Integer.toString(number.intValue()).toUpperCase(Locale.US);
                        s2 = ss;
                        break;
                    }
                    case 64:
                    default: {
                        String ss = Long.toString(number.longValue()).toUpperCase(Locale.US);
                        s2 = ss;
                    }
                }
                break;
            }
            case 16: {
                switch (getBitSize()) {
                    case 8: {
                        // -1 at 8 bits gives FF; letters are uppercased because toHexString emits
                        // lowercase.
                        s2 = Integer.toHexString(number.byteValue() & 0xFF).toUpperCase(Locale.US);
                        break;
                    }
                    case 16: {
                        s2 = Integer.toHexString(number.shortValue() & 0xFFFF).toUpperCase(Locale.US);
                        break;
                    }
                    case 32: {
                        s2 = Integer.toHexString(number.intValue()).toUpperCase(Locale.US);
                        break;
                    }
                    case 64:
                    default: {
                        s2 = Long.toHexString(number.longValue()).toUpperCase(Locale.US);
                        break;
                    }
                }
                break;
            }
            default: {
                // Other radixes use Long.toString, which writes a minus sign instead of two's
                // complement and ignores bitSize: -10 in radix 3 gives -101. A radix outside 2..36
                // falls back to base 10.
                s2 = Long.toString(number.longValue(), radix).toUpperCase(Locale.US);
                break;
            }
        }

        return s2;
    }


    /**
     * Works on the absolute value so the integer and fraction parts are formatted without sign,
     * then prefixes "-" for negatives. The fraction digits come from BitWidth.fractionToString,
     * limited to GlobalSettings.precisionDigits.
     */
    private String formatDecimal(int radix) {
        BigDecimal d = toBigDecimal();
        boolean isNeg = d.signum() < 0;
        d = d.abs();
        BigInteger intPart = d.toBigInteger();
        BigDecimal fracPart = d.subtract(new BigDecimal(intPart));
        String str;
        // A zero fraction adds no point at all, so 4 in any radix shows only its integer digits.
        if (fracPart.compareTo(BigDecimal.ZERO) == 0) {
            str = "";
        } else {
            String fp = BitWidth.fractionToString(fracPart, radix, GlobalSettings.precisionDigits);
            // replace removes every "0." in the helper's result, so "0.1" becomes "1" and the
            // string here becomes ".1".
            str = "." + fp.replace("0.", "");
        }
        // BigInteger.toString(radix) emits lowercase letters, so callers uppercase the result.
        return ((isNeg ? "-" : "")) + (intPart.toString(radix)) + (str);
    }

    @Override
    public String describe() {
        // Always base 10: the stored text for plain values, but with a positive bit size it is
        // narrowed, so 300 at 8 bits describes as 44.
        return toRadixString(NumberBase.DECIMAL);
    }

    /**
     * Changes only display and what writeTo saves; the parsed number stays the same.
     */
    public void setRadix(int newRadix) {
        radix = newRadix;
    }

    public RationalizationMode getRationalizationMode() {
        return rationalizationMode;
    }

    public String getValue() {
        return value;
    }

    @Override
    public void writeTo(JsonObject2 jsonObject2) {
        // Writes the keys the JSON constructor requires, the two optional ones, and tokenClass
        // "number", which fromSettings matches to rebuild this type.
        super.writeTo(jsonObject2);
        jsonObject2.put("value", value);
        jsonObject2.put("bitSize", bitSize);
        jsonObject2.put("rationalize", rationalize);
        jsonObject2.put("displayRadix", radix);
        jsonObject2.put("highPrecision", highPrecision);
        jsonObject2.put("rationalizationMode", RationalizationMode.codeOf(rationalizationMode));
        jsonObject2.put("tokenClass", "number");
    }

    public boolean isInteger() {
        // stripTrailingZeros turns 3.00 into 3 (scale 0) and 2.50 into 2.5 (scale 1); a negative
        // scale, as in 1E+3, also counts as an integer.
        BigDecimal d = toBigDecimal();
        d = d.stripTrailingZeros();
        return d.scale() <= 0;
    }

    public boolean isNonInteger() {
        return !isInteger();
    }

    public boolean isRationalize() {
        return rationalize;
    }

    public void setHighPrecision(boolean highPrecision) {
        this.highPrecision = highPrecision;
    }

    public boolean isPositive() {
        return toBigDecimal().compareTo(BigDecimal.ZERO) > 0;
    }


    public boolean isEven() {
        BigDecimal d = toBigDecimal();
        // remainder keeps the dividend's sign, so -4 leaves 0 and is even, while 2.5 leaves 0.5
        // and is not.
        return d.remainder(new BigDecimal("2")).compareTo(BigDecimal.ZERO) == 0;
    }

    public boolean isTwo() {
        BigDecimal d = toBigDecimal();
        // BigDecimal.equals also compares scale, so 2 passes but 2.00 (scale 2) or a JSON-loaded
        // "2.0" does not; isOne uses compareTo and ignores scale.
        return d.equals(new BigDecimal(2));
    }

    @Override
    public String getSymbol() {

        // Plain base-10 tokens with no bit size return the stored text; any other radix or a
        // positive bit size goes through formatInteger with this token's radix, e.g. 255 in radix
        // 16 gives FF.
        if (radix == 10 && bitSize <= 0)
            return value;
        return formatDefault();

    }

    /**
     * Order matters: non-integers are handled first so a bit size never truncates a fraction, then
     * a positive bit size takes precedence over the plain conversions. The radix comes from base,
     * not the token's own radix field.
     */
    public String toRadixString(NumberBase base) {
        if (isNonInteger()) {
            if (base == NumberBase.DECIMAL) {
                return value;
            } else {
                return formatDecimal(base.getRadix()).toUpperCase(Locale.US);
            }
        }
        if (bitSize > 0)
            return formatInteger(base.getRadix());
        if (base == NumberBase.DECIMAL) {
            return value;
        } else if (number instanceof BigInteger) {
            return ((BigInteger) number).toString(base.getRadix()).toUpperCase(Locale.US);
        } else if (number instanceof BigDecimal) {
            // For an integer BigDecimal, formatDecimal prints only the integer part because the
            // fraction is zero, e.g. 255 in base 16 gives FF.
            return formatDecimal(base.getRadix()).toUpperCase(Locale.US);
        }
        return formatDecimal(base.getRadix()).toUpperCase(Locale.US);
    }

    public String formatDefault() {
        return formatInteger(radix);
    }

    public BigDecimal toBigDecimal() {
        if (number instanceof BigDecimal) {
            return (BigDecimal) number;
        }
        // Falls back to parsing value when number is not a BigDecimal.
        return new BigDecimal(value);
    }

    public void setRationalizationMode(RationalizationMode mode) {
        rationalizationMode = mode;
    }

    public boolean isNegative() {
        return toBigDecimal().compareTo(BigDecimal.ZERO) < 0;
    }

    @Override
    public boolean isNumberOperand() {
        return true;
    }


    public int getBitSize() {
        return bitSize;
    }

    public boolean isOne() {

        // compareTo ignores scale, so 1, 1.0 and 1.00 all count as one.
        return toBigDecimal().compareTo(BigDecimal.ONE) == 0;
    }


    public boolean isHighPrecision() {
        return highPrecision;
    }

    public void setRationalize(boolean mode) {
        rationalize = mode;
    }

    public void setBitSize(int newSize) {
        bitSize = newSize;
    }

    public int getRadix() {
        return radix;
    }

    public boolean isZero() {
        return toBigDecimal().compareTo(BigDecimal.ZERO) == 0;
    }

    public double toDouble() {
        // BigDecimal.doubleValue may round, and gives an infinity for magnitudes beyond the double
        // range.
        return number.doubleValue();
    }

    /**
     * Integer codes stored by writeTo and read back by the JSON constructor.
     */
    public enum RationalizationMode {
        UNSPECIFIED(0), FRACTION(1), RATIONALIZATION_FUNC(2);
        private final int code;

        RationalizationMode(int code) {
            this.code = code;
        }

        public static int codeOf(RationalizationMode mode) {
            // A null mode throws NullPointerException here.
            return mode.code;
        }

        public static RationalizationMode fromCode(int code) {
            // Linear search over the three constants; an unknown code such as 7 returns
            // UNSPECIFIED instead of throwing.
            for (RationalizationMode mode : RationalizationMode.values()) {
                if (mode.code == code)
                    return mode;
            }
            return UNSPECIFIED;
        }

        public int getCode() {
            return code;
        }
    }
}
