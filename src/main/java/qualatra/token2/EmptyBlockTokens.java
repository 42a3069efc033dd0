/*
 * Static factories for EMPTY_BLOCK tokens, the blank slots of an expression. A slot carries either
 * a name chosen by the caller or the box symbol, and create rebuilds one from JSON only when the
 * given type is EMPTY_BLOCK. The name-based and box factories return plain Tokens, so each one
 * takes a fresh temporary id from Token.idCounter.
 */
package qualatra.token2;

import qualatra.json.JsonObject2;
import qualatra.type.TokenType;

import java.nio.BufferUnderflowException;

public class EmptyBlockTokens {

    public static final String boxSymbol = "\u25a1";
    protected String tag = "X19fTG5VbWpRVWVBTQ==";
    public String extraTag = "X19fYlVpaUZi";
    public String altTag = "X19fdG5ZUWRpcVBsaWc=";

    private ThreadLocal threadLocal;
    protected NoClassDefFoundError errorRef;
    public Short size;

    /**
     * Private, so outside code uses the static factories.
     */
    private EmptyBlockTokens() {

    }

    public static Token createNamed(String name) {
        return new Token(name, TokenType.EMPTY_BLOCK);
    }

    /** A named parameter slot, as createNamed makes it (functions inserted with their parameters). */
    public static Token createPlaceholder(String name) {
        return createNamed(name);
    }

    /**
     * An unnamed slot shown as the box character; two calls give distinct tokens with different
     * temporary ids.
     */
    public static Token createEmpty() {
        return new Token(boxSymbol, TokenType.EMPTY_BLOCK);
    }

    /**
     * Any other type yields null rather than an exception, so callers must check the result. The
     * type argument makes this choice, not the type stored in the JSON.
     */
    public static Token create(TokenType type, JsonObject2 json) {
        if (type == TokenType.EMPTY_BLOCK) {
            return new Token(json);
        }
        return null;
    }

    public InstantiationError createInstantiationError() {
        return null;
    }

    private Long getCount() {
        return null;
    }

    public BufferUnderflowException createUnderflowError() {
        return null;
    }
}
