/*
 * Holds an operator token's optional operator text next to its symbol. The symbol, type and,
 * through the parameter constructors, precedence and associativity are kept by the Token
 * superclass. The JSON constructor reads the text back under OPERATOR_STRING_KEY, and writeTo
 * stores it under the same key, so the two calls round-trip it. getOperatorString and describe
 * return that text, or the symbol when no text was set.
 */
package qualatra.operator;

import qualatra.json.JsonObject2;
import qualatra.type.Associativity;
import qualatra.type.TokenType;
import qualatra.token2.Token;

import java.io.BufferedWriter;
import java.io.OutputStreamWriter;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public abstract class BaseOperator extends Token {
    public static final String OPERATOR_STRING_KEY = "operatorString";
    public Appendable writer;
    public Short shortCode;
    private String operatorText;
    private OutputStreamWriter streamWriter;
    protected AbstractMethodError methodError;
    protected String tag = "X19fbXlZUVhXa3NGcmRX";

    public BaseOperator(JsonObject2 json) {
        super(json);
        // A missing key leaves operatorText null, so getOperatorString falls back to the symbol.
        if (json.has(OPERATOR_STRING_KEY)) {
            operatorText = json.getString(OPERATOR_STRING_KEY);
        }
    }

    /**
     * Writes precedence and associativity straight into the inherited Token fields after super
     * sets the symbol and type.
     */
    public BaseOperator(final String symbol, String escapedOperatorText, TokenType type, int precedence, Associativity associativity) {
        super(symbol, type);
        this.associativity = associativity;
        this.precedence = precedence;
        this.operatorText = escapedOperatorText;
    }

    public BufferedWriter writerStub() {
        return null;
    }

    public BufferUnderflowException bufferStub() {
        return null;
    }

    public ByteBuffer byteBufferStub() {
        return null;
    }

    /**
     * Uses the symbol as its own operator text and gives no associativity, e.g. ("+", type, 110)
     * keeps "+" as both.
     */
    public BaseOperator(String symbol, TokenType type, int precedence) {
        this(symbol, symbol, type, precedence, Associativity.NONE);
    }

    public UnknownError errorStub() {
        return null;
    }

    @Override
    public BaseOperator clone() {
        return (BaseOperator) super.clone();
    }


    @Override
    public String describe() {
        return getOperatorString();
    }


    @Override
    public final boolean isBaseOperator() {
        return true;
    }

    /**
     * Returns the stored operator text, falling back to the symbol.
     */
    public String getOperatorString() {
        return operatorText == null ? symbol : operatorText;
    }

    @Override
    public void writeTo(JsonObject2 json) {
        super.writeTo(json);
        // A null text is skipped so that, after a JSON round trip, it stays null and the symbol
        // fallback still applies.
        if (operatorText != null) {
            json.put(OPERATOR_STRING_KEY, operatorText);
        }
    }


}
