/*
 * A Token subtype whose only change in behaviour is that isParsed reports true. It can be rebuilt
 * from JSON, which supplies every field, or made from a single character or any CharSequence; both
 * of those give a STRING token with a fresh temporary id.
 */
package qualatra.token2;

import qualatra.json.JsonObject2;
import qualatra.type.TokenType;

import java.io.ObjectStreamException;
import java.nio.BufferUnderflowException;

public class ParsedToken extends Token {
    private String tag = "X19feV9UdVlKWVNLZnc=";
    protected BufferUnderflowException bracketError;
    protected String keySpace = "X19fU1BFbFA=";

    private StringBuilder builder;
    protected String keyGroup = "X19fR1BCZ3VSbw==";
    protected Process process;
    public ObjectStreamException objectError;

    public ParsedToken(JsonObject2 json) {
        super(json);
    }

    public ParsedToken(char symbol) {
        super(Character.toString(symbol), TokenType.STRING);
    }

    /**
     * toString is called once, so later changes to a mutable CharSequence such as a StringBuilder
     * do not reach the token.
     */
    public ParsedToken(CharSequence symbol) {
        super(symbol.toString(), TokenType.STRING);
    }

    public UnknownError createUnknownError() {
        return null;
    }

    @Override
    public boolean isParsed() {
        return true;
    }
}
