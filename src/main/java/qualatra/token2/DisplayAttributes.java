/*
 * Per-token display flags (deletable, cursor allowed before or after, error mark) plus checks on
 * which neighbouring tokens a token accepts.
 */
package qualatra.token2;

public interface DisplayAttributes {
    boolean allowsAfter(Token token);

    boolean isDeletable();

    void setCursorBefore(boolean v);

    String getSymbol();

    void setError(boolean error);

    boolean isCursorBefore();

    boolean hasError();

    void setCursorAfter(boolean v);

    boolean allowsBefore(Token token);

    void setDeletable(boolean value);

    boolean isCursorAfter();
}
