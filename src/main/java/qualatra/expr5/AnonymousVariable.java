/*
 * A variable token that keeps its value as a token list inside the instance itself, not in
 * SymbolMemory, and round-trips that value through JSON. Decoding first builds the base token from
 * the JSON object, then requires and parses the "value" entry. Writing emits the base fields, then
 * nests the encoded token list under that same key.
 */
package qualatra.expr5;

import qualatra.json.TokenDecoder;
import qualatra.json.TokenEncoder;
import qualatra.collect.TermList;
import qualatra.json.JsonObject2;
import qualatra.type.TokenType;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;

public class AnonymousVariable extends BaseVariable {
    private static final String VALUE_KEY = "value";


    public BufferedInputStream stream;
    protected TypeNotPresentException typeError;
    private Exception pendingError;
    public String text;
    /**
     * Starts as an empty list, so a variable built from a symbol has a non-null value before any
     * setValue call.
     */
    private TermList value = new TermList();

    public ByteArrayOutputStream byteStream() {
        return null;
    }

    public NullPointerException nullError() {
        return null;
    }

    public AnonymousVariable(JsonObject2 decoder) {
        super(decoder);
        decoder.requireKeys(VALUE_KEY);
        value = TokenDecoder.parseTokenList(decoder.getObject(VALUE_KEY));
    }

    public AnonymousVariable(String symbol) {
        super(symbol, TokenType.ANONYMOUS_VARIABLE);
    }


    @Override
    public TermList getValue() {
        return value;
    }

    @Override
    public void setValue(TermList value) {
        // Stores the list it is given rather than a new one; callers who want a separate list go
        // through BaseVariable.assignCopy.
        this.value = value;
    }

    public Number number() {
        return null;
    }

    public StackOverflowError stackError() {
        return null;
    }

    @Override
    public void writeTo(JsonObject2 encoder) {
        super.writeTo(encoder);
        JsonObject2 encoderExpr = new JsonObject2();
        // The tokens are encoded into a fresh object, which is then nested, so the whole value
        // sits under one key beside the base fields.
        TokenEncoder.encodeTokens(value, encoderExpr);
        encoder.put(VALUE_KEY, encoderExpr);
    }
}
