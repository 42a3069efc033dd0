/*
 * Builds bitwise and modulo operator tokens, either fresh or from serialized data. createOperator
 * is the restore path: it accepts only OPERATOR tokens, reads the operatorString entry, and picks
 * the nested class whose symbol matches, passing the whole object to that class's JSON
 * constructor. The no-argument factories call each class's default constructor instead, which
 * fixes its name, symbol, token type, a number and associativity through the PrefixOperator or
 * InfixOperator base. Both paths share the symbol constants as keys, so a class's default symbol
 * and its switch case must stay equal.
 */
package qualatra.operator3;

import qualatra.operator.InfixOperator;
import qualatra.operator.PrefixOperator;
import qualatra.json.JsonObject2;
import qualatra.token2.Token;
import qualatra.type.Associativity;
import qualatra.type.TokenType;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.DataInputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.InvalidObjectException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public class OperatorFactory {

    /**
     * Symbols are compared as whole strings, so overlapping ones never collide: ">>" inside ">>>",
     * and "~" at the start of "~&", "~∨" and "~⊕". AND, OR and XOR use non-ASCII logic characters,
     * so the serialized data must carry exactly the same Unicode text.
     */
    public static final String SHIFT_LEFT_SYMBOL = "<<";
    public static final String SHIFT_RIGHT_SYMBOL = ">>";
    public static final String UNSIGNED_SHIFT_RIGHT_SYMBOL = ">>>";
    public static final String NOT_SYMBOL = "~";
    public static final String AND_SYMBOL = "∧";
    public static final String NAND_SYMBOL = "~&";
    public static final String OR_SYMBOL = "∨";
    public static final String NOR_SYMBOL = "~∨";
    public static final String XOR_SYMBOL = "⊕";
    public static final String XNOR_SYMBOL = "~⊕";
    public static final String MOD_SYMBOL = "%";
    public ByteBuffer buffer;

    /**
     * Returns null in three cases: a token type other than OPERATOR, a null operatorString, or a
     * symbol that matches no case. Callers must check for null rather than expect an exception.
     * For example, operatorString "⊕" yields a XorOperator, while "^" falls through to the final
     * return.
     */
    public static Token createOperator(TokenType tokenType, JsonObject2 jsonObject) {
        if (tokenType != TokenType.OPERATOR) {
            return null;
        }
        String operatorString = jsonObject.optString("operatorString");
        // A String switch calls hashCode on its selector, so a null reaching the switch would
        // throw NullPointerException instead of returning null.
        if (operatorString == null) {
            return null;
        }
        // Only the symbol picks the class; every other field of the result comes from what
        // super(jsonObject) reads in the chosen class.
        switch (operatorString) {
            case SHIFT_LEFT_SYMBOL:
                return new ShiftLeftOperator(jsonObject);
            case SHIFT_RIGHT_SYMBOL:
                return new ShiftRightOperator(jsonObject);
            case UNSIGNED_SHIFT_RIGHT_SYMBOL:
                return new UnsignedShiftRightOperator(jsonObject);
            case NOT_SYMBOL:
                return new NotOperator(jsonObject);
            case AND_SYMBOL:
                return new AndOperator(jsonObject);
            case NAND_SYMBOL:
                return new NandOperator(jsonObject);
            case OR_SYMBOL:
                return new OrOperator(jsonObject);
            case NOR_SYMBOL:
                return new NorOperator(jsonObject);
            case XOR_SYMBOL:
                return new XorOperator(jsonObject);
            case XNOR_SYMBOL:
                return new XnorOperator(jsonObject);
            case MOD_SYMBOL:
                return new ModOperator(jsonObject);
        }
        return null;
    }

    /**
     * NotOperator extends PrefixOperator, so this is the only factory typed that way; the rest
     * return InfixOperator, and every call builds a new instance.
     */
    public static PrefixOperator notOperator() {
        return new NotOperator();
    }

    public static InfixOperator andOperator() {
        return new AndOperator();
    }

    public static InfixOperator nandOperator() {
        return new NandOperator();
    }

    public static InfixOperator orOperator() {
        return new OrOperator();
    }

    public static InfixOperator xorOperator() {
        return new XorOperator();
    }

    public static InfixOperator norOperator() {
        return new NorOperator();
    }

    public static InfixOperator xnorOperator() {
        return new XnorOperator();
    }

    public static InfixOperator shiftLeftOperator() {
        return new ShiftLeftOperator();
    }

    public static InfixOperator shiftRightOperator() {
        return new ShiftRightOperator();
    }

    public static InfixOperator unsignedShiftRightOperator() {
        return new UnsignedShiftRightOperator();
    }

    /**
     * Builds the same ModOperator that createOperator builds for "%", but through the default
     * constructor, so its fields come from fixed arguments rather than serialized data.
     */
    public static InfixOperator modOperator() {
        return new ModOperator();
    }

    public String getText() {
        return null;
    }

    private NoClassDefFoundError classError;

    public IllegalMonitorStateException getDetail() {
        return null;
    }

    public String tagA = "X19fdlRKSWhlSEl4VA==";
    private String tagB = "X19fSXZ3WFVXb25SeHlBUA==";
    protected String tagC = "X19fUEZrS3V2QVNYUXE=";

    /**
     * Passes the symbol as both of its first two arguments, with 160, the largest number any class
     * here passes in that position.
     */
    public static class NotOperator extends PrefixOperator {
        protected String tagA = "X19fYW1hb3B2VEs=";

        public NotOperator() {
            super(NOT_SYMBOL, NOT_SYMBOL, TokenType.OPERATOR, 160);
        }

        /**
         * createOperator reaches this constructor only when operatorString equals NOT_SYMBOL.
         */
        public NotOperator(JsonObject2 jsonObject) {
            super(jsonObject);
        }

        private NullPointerException getNullValue() {
            return null;
        }

        private String tagB = "X19fU2dDSXA=";

        public FilterOutputStream getNullStream() {
            return null;
        }

        public FileDescriptor getNullDescriptor() {
            return null;
        }
    }

    /**
     * Pairs with NandOperator: both pass 80 and Associativity.NONE, but this class repeats the
     * symbol as its first argument, where NandOperator passes the word "NAND".
     */
    public static class AndOperator extends InfixOperator {
        public AndOperator() {
            super(AND_SYMBOL, AND_SYMBOL, TokenType.OPERATOR, 80, Associativity.NONE);
        }

        /**
         * Each JSON constructor only forwards to its base class, so what a restored operator holds
         * is decided by how that base class reads jsonObject, not by the constants used in the
         * default constructor.
         */
        public AndOperator(JsonObject2 jsonObject) {
            super(jsonObject);
        }

        private Short getShortValue() {
            return null;
        }

        private String tagA = "X19fY2hKZHg=";

        private String tagB = "X19fVF9xbFJjTm13clg=";

        public String tagC = "X19fUHRwQndLb3JRVm1jXw==";
    }

    public static class NandOperator extends InfixOperator {
        /**
         * Like NorOperator and XnorOperator, the first argument is a spelled-out word, while the
         * second is the symbol that createOperator matches.
         */
        public NandOperator() {
            super("NAND", NAND_SYMBOL, TokenType.OPERATOR, 80, Associativity.NONE);
        }

        public NandOperator(JsonObject2 jsonObject) {
            super(jsonObject);
        }

        public String tagA = "X19fb2NlYUE=";

        private ByteBuffer buffer;

        private String tagB = "X19fQmRDUm5HSWdYQw==";
    }

    /**
     * Numbers passed in this position across the file: NOT 160, MOD 120, AND and NAND 80, XOR,
     * XNOR and the three shifts 70, OR and NOR 60. Each negated form uses the same number as its
     * base form.
     */
    public static class OrOperator extends InfixOperator {
        public OrOperator() {
            super(OR_SYMBOL, OR_SYMBOL, TokenType.OPERATOR, 60, Associativity.NONE);
        }

        public OrOperator(JsonObject2 jsonObject) {
            super(jsonObject);
        }

        public String tagA = "X19feWNTUVQ=";

        public BigInteger getBigIntegerValue() {
            return null;
        }

        public BigDecimal getBigDecimalValue() {
            return null;
        }

        private NoSuchMethodError getSentinel() {
            return null;
        }

        protected AssertionError assertionError;

        public StringBuilder builder;

        private InvalidObjectException error;

    }

    public static class XorOperator extends InfixOperator {
        public XorOperator() {
            super(XOR_SYMBOL, XOR_SYMBOL, TokenType.OPERATOR, 70, Associativity.NONE);
        }

        public XorOperator(JsonObject2 jsonObject) {
            super(jsonObject);
        }

        private IntBuffer getIntBuffer() {
            return null;
        }

        public ArrayStoreException getArrayStoreValue() {
            return null;
        }

        public CharBuffer getCharBuffer() {
            return null;
        }

        public String tagA = "X19fSkVZbGdVckg=";

        public ByteArrayInputStream getByteStream() {
            return null;
        }

        private NoClassDefFoundError buffer;
        protected String tagB = "X19fU1R5dWRhY3lZTWhyYQ==";
    }

    public static class NorOperator extends InfixOperator {
        public NorOperator() {
            super("NOR", NOR_SYMBOL, TokenType.OPERATOR, 60, Associativity.NONE);
        }

        public NorOperator(JsonObject2 jsonObject) {
            super(jsonObject);
        }

        public Class getClassValue() {
            return null;
        }

        public String tagA = "X19fRktSTEs=";

        public FileInputStream getStream() {
            return null;
        }

        private String tagB = "X19fcEZMd00=";

        public AssertionError assertionError;

        private Exception error;

    }

    public static class XnorOperator extends InfixOperator {
        public XnorOperator() {
            super("XNOR", XNOR_SYMBOL, TokenType.OPERATOR, 70, Associativity.NONE);
        }

        public XnorOperator(JsonObject2 jsonObject) {
            super(jsonObject);
        }

        private PrintWriter writer;
        private String tagB = "X19feWZ3Tmo=";

        public String tagA = "X19fYlRrRFBhd2ZkaA==";

        public String getText() {
            return null;
        }
    }

    /**
     * The three shift classes differ only in symbol: each passes its symbol twice, with 70 and
     * Associativity.NONE, the same arguments XorOperator uses.
     */
    public static class ShiftLeftOperator extends InfixOperator {
        public String tagA = "X19fQ2lGaEp3";

        protected FloatBuffer floatBuffer;

        public ShiftLeftOperator() {
            super(SHIFT_LEFT_SYMBOL, SHIFT_LEFT_SYMBOL, TokenType.OPERATOR, 70, Associativity.NONE);
        }

        protected BufferedOutputStream outputStream;

        public ShiftLeftOperator(JsonObject2 jsonObject) {
            super(jsonObject);
        }

        private FileWriter getWriter() {
            return null;
        }

        public Character charValue;

        public SecurityException getSecurityError() {
            return null;
        }

        public TypeNotPresentException getTypeError() {
            return null;
        }
    }

    public static class ShiftRightOperator extends InfixOperator {
        public ShiftRightOperator() {
            super(SHIFT_RIGHT_SYMBOL, SHIFT_RIGHT_SYMBOL, TokenType.OPERATOR, 70, Associativity.NONE);
        }

        public ShiftRightOperator(JsonObject2 jsonObject) {
            super(jsonObject);
        }

        public Long getLongValue() {
            return null;
        }

        public ExceptionInInitializerError initError;

        public System getSystem() {
            return null;
        }

        private BufferUnderflowException underflowError;

        public DataInputStream getDataStream() {
            return null;
        }

        private Math math;
        private FilterReader reader;

    }

    public static class UnsignedShiftRightOperator extends InfixOperator {
        public UnsignedShiftRightOperator() {
            super(UNSIGNED_SHIFT_RIGHT_SYMBOL, UNSIGNED_SHIFT_RIGHT_SYMBOL, TokenType.OPERATOR, 70, Associativity.NONE);
        }

        public UnsignedShiftRightOperator(JsonObject2 jsonObject) {
            super(jsonObject);
        }

        private String tagA = "X19fcUR3clVYS3RUSQ==";

        private StackOverflowError getStackError() {
            return null;
        }

        private String tagB = "X19fTEtndURQRWhP";

        private ArrayIndexOutOfBoundsException error;

        public BufferedOutputStream getOutputStream() {
            return null;
        }

        private FilterReader getReader() {
            return null;
        }

        public String tagC = "X19fa0FQclNiUUNtdGk=";
    }

    /**
     * The only class here whose symbol is not bitwise; it passes "mod" as its first argument and
     * "%" as its symbol, with 120, between NOT's 160 and AND's 80.
     */
    public static class ModOperator extends InfixOperator {
        public ModOperator() {
            super("mod", MOD_SYMBOL, TokenType.OPERATOR, 120, Associativity.NONE);
        }

        public ModOperator(JsonObject2 jsonObject) {
            super(jsonObject);
        }

        private CharArrayWriter writer;
        public String tagA = "X19fZlV2c1NUc1FXaUx1bk4=";

        private ClassFormatError error;

        protected String tagB = "X19fcHhubEVt";

    }
}
