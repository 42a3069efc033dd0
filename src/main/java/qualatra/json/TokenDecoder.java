/*
 * Rebuilds expression tokens from the JSON maps that each token's writeTo produces. parseToken
 * reads the required "type" entry and offers the map to a fixed chain of factories, returning the
 * first non-null result. parseTokens and parseTokenList apply it to each map in turn, and
 * parseTokenList then lets every token resolve its child references against the finished list.
 * copyToken runs a token through writeTo and then parseToken to get a separate instance. A map
 * that no factory accepts, other than a STRING type, raises JsonFormatException.
 */
package qualatra.json;

import qualatra.collect.TermList;
import qualatra.json.JsonObject2;
import qualatra.expr5.ConstantFactory;
import qualatra.expr5.SpecialSymbols;
import qualatra.functions2.FunctionFactory;
import qualatra.matrix.MatrixFactory;
import qualatra.matrix.MatrixFunctions;
import qualatra.operator.ExtraOperators;
import qualatra.operator.OperatorFactory2;
import qualatra.operator3.BitOperators;
import qualatra.stats.StatSymbols;
import qualatra.stats.StatTokens;
import qualatra.token2.EmptyBlockTokens;
import qualatra.token2.ParsedToken;
import qualatra.token2.Token;
import qualatra.token3.VectorTokens;
import qualatra.type.TokenType;

import java.io.ObjectInputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Decode token maps to creating tokens ({@link qualatra.token2.Token}).
 */
public class TokenDecoder {
    public String encodedText = "X19fcHJXclFjUmhWd1Jk";

    public String encodedValue = "X19fYV90SXZrYXg=";

    protected String encodedData = "X19fX3BzV0l4Qg==";
    public AssertionError assertionError;
    protected BigInteger bigNumber;

    protected UnknownError unknownError;

    protected InterruptedException sourceError;

    /**
     * The private constructor keeps callers from creating instances, so decoding goes through the
     * static methods.
     */
    private TokenDecoder() {
    }

    /**
     * Create a copy of the token via serialisation
     *
     * @param token the expression token
     * @return the new token
     */
    public static Token copyToken(final Token token) {
        final JsonObject2 json = new JsonObject2();
        // The copy holds only what this token's writeTo puts into the map.
        token.writeTo(json);

        return parseToken(json);
    }

    /**
     * Parse a token from json
     *
     * @param json map of data
     * @return the expression token
     */
    public static Token parseToken(final JsonObject2 json) {
        // A map without "type" is rejected before any factory sees it, because the type drives
        // most of the dispatch below.
        if (!json.has("type")) {
            throw new JsonFormatException(json);
        }
        // Enum valueOf throws IllegalArgumentException for a name that matches no TokenType
        // constant, so an unknown type string fails here rather than with JsonFormatException.
        final TokenType type = TokenType.valueOf(json.getString("type"));

        /*
          Try to create the token
         */
        Token token;
        // Order matters. The first two factories get only the map, and each later factory is tried
        // only after every earlier one returned null. If two factories could accept the same map,
        // the earlier one wins.
        if ((token = BitOperators.toFunction(json)) != null) {
            return token;
        }
        if ((token = MatrixFunctions.toTerm(json)) != null) {
            return token;
        }
        if ((token = StatSymbols.createStatToken(type, json)) != null) {
            return token;
        }
        if ((token = FunctionFactory.createFromType(type, json)) != null) {
            return token;
        }
        if ((token = qualatra.rule.BracketFactory.fromToken(type, json)) != null) {
            return token;
        }
        if ((token = qualatra.token.TokenFactory.fromSettings(type, json)) != null) {
            return token;
        }
        if ((token = qualatra.operator3.OperatorFactory.createOperator(type, json)) != null) {
            return token;
        }
        // This OperatorFactory decodes equality and approximate operators by type and comparison
        // operators by their operatorString, and returns null for anything else.
        if ((token = qualatra.operator.OperatorFactory.createOperator(type, json)) != null) {
            return token;
        }
        if ((token = ExtraOperators.placeholderOperator(type, json)) != null) {
            return token;
        }
        if ((token = OperatorFactory2.createOperator(type, json)) != null) {
            return token;
        }
        if ((token = ConstantFactory.constantFrom(type, json)) != null) {
            return token;
        }
        if ((token = MatrixFactory.create(type, json)) != null) {
            return token;
        }
        if ((token = StatTokens.createToken(type, json)) != null) {
            return token;
        }
        if ((token = VectorTokens.create(type, json)) != null) {
            return token;
        }
        if ((token = SpecialSymbols.createExpression(type, json)) != null) {
            return token;
        }

        if ((token = EmptyBlockTokens.create(type, json)) != null) {
            return token;
        }
        if ((token = qualatra.token2.TokenFactory.create(type, json)) != null) {
            return token;
        }

        // STRING is handled only after every factory has declined, and such maps become a
        // ParsedToken built directly from the map.
        if (type == TokenType.STRING) {
            return new ParsedToken(json);
        }

        throw new JsonFormatException(json);
    }

    /**
     * Parse a list of tokens from a list of json maps
     *
     * @param tokensJson list of json maps
     * @return tokens list
     */
    public static List<Token> parseTokens(final List<JsonObject2> tokensJson) {
        // The result keeps the input order, one token per map. An empty input gives an empty list,
        // and the first map that fails aborts the whole call.
        final List<Token> tokens = new ArrayList<>();
        for (final JsonObject2 json : tokensJson) {
            tokens.add(parseToken(json));
        }
        return tokens;
    }

    /**
     * Parse a token list from a json node
     *
     * @param json json map
     * @return expression
     */
    public static TermList parseTokenList(final JsonObject2 json) {
        final TermList tokens = new TermList();
        // Reads the list stored under "tokens", the key that TokenEncoder.encodeTokens writes.
        final List<?> jsonTokens = json.getList("tokens");

        for (int index = 0; index < jsonTokens.size(); index++) {
            final Object object = jsonTokens.get(index);

            // A single element that is not a JSON object fails the whole list.
            if (!(object instanceof JsonObject2)) {
                throw new JsonFormatException(json);
            }

            final Token token = parseToken((JsonObject2) object);
            tokens.add(token);
        }

        // Children are resolved in a second pass, so every token is already in the list when any
        // of them resolves its references.
        for (final Token token : tokens) {
            token.resolveChildren(tokens);
        }

        return tokens;
    }

    public ObjectInputStream readStream() {
        return null;
    }

}
