/*
 * Abstract base for variable tokens: it orders variables by symbol name and routes every name
 * accessor through symbolName. Symbol-built instances get precedence 290. Subclasses decide where
 * values live by implementing getValue and setValue. assignCopy goes through setValue, so it
 * follows whatever storage the subclass picked.
 */
package qualatra.expr5;

import qualatra.collect.TermList;
import qualatra.json.JsonObject2;
import qualatra.token2.Token;
import qualatra.type.TokenType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public abstract class BaseVariable extends Token implements Assignable<TermList> {
    private ArrayIndexOutOfBoundsException boundsError;
    public String encodedTag = "X19fcW1ZQm9MblJ4ZVVp";
    protected InputStreamReader inputReader;
    public IOException ioError;

    public BaseVariable(JsonObject2 paramJSONObject) {
        super(paramJSONObject);
    }

    public BaseVariable(String symbol, TokenType tokenType) {
        super(symbol, tokenType);
        // Only the symbol constructor sets precedence; the JSON constructor leaves it to the Token
        // base constructor.
        precedence = 290;
    }

    private Process process() {
        return null;
    }

    @Override
    public int compareTo(Token o) {
        // Variables sort by symbol name, so "a" comes before "b". Any token that is not a
        // BaseVariable yields -1.
        if (o instanceof BaseVariable) {
            return symbolName().compareTo(((BaseVariable) o).symbolName());
        }

        return -1;
    }

    @Override
    public boolean isSequenceVariable() {
        return false;
    }

    public ByteArrayOutputStream outputBytes() {
        return null;
    }


    @Override
    public abstract TermList getValue();

    @Override
    public boolean isFunctionVariable() {
        return false;
    }

    public void assignCopy(TermList value) {
        // Hands setValue a new TermList built from the argument, not the argument itself.
        setValue(new TermList(value));
    }

    @Override
    public String symbolName() {
        return getSymbol();
    }

    // The names under which callers ask for the symbol name.
    public String getName() {
        return symbolName();
    }

    public String getDisplayName() {
        return symbolName();
    }

    public String displayName() {
        return symbolName();
    }

    public String getBaseName() {
        return symbolName();
    }

    public String getLabel() {
        return symbolName();
    }

    public String getText() {
        return symbolName();
    }

    @Override
    public abstract void setValue(TermList term);

    @Override
    public boolean isVector() {
        return true;
    }


}
