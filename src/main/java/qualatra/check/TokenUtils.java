package qualatra.check;

import java.util.List;

import qualatra.collect.TermList;
import qualatra.exception.SyntaxException;
import qualatra.exception.UnbalancedBracketException;
import qualatra.rule.BracketToken;
import qualatra.token2.Token;
import qualatra.type.TokenType;

/**
 * Bracket groups and cursor stops of a token list. A group runs from an opening bracket to its
 * matching closer and includes both; brackets of the same kind nest inside it.
 */
public final class TokenUtils {

    private TokenUtils() {
    }

    /**
     * The group whose opening bracket of type open stands at start, brackets included.
     *
     * @throws SyntaxException when the token at start is not of type open, and its subclass
     *                         UnbalancedBracketException when the group is never closed
     */
    public static TermList takeGroupForward(TermList list, int start, TokenType open, TokenType close) {
        if (start < 0 || start >= list.size() || list.get(start).getType() != open) {
            throw new SyntaxException("No " + open + " at index " + start);
        }
        int depth = 0;
        for (int i = start; i < list.size(); i++) {
            TokenType type = list.get(i).getType();
            if (type == open) {
                depth++;
            } else if (type == close && --depth == 0) {
                return new TermList(list.subList(start, i + 1));
            }
        }
        throw new UnbalancedBracketException(list, list.get(start));
    }

    /** The group whose closing bracket of type close stands at end, brackets included. */
    public static TermList takeGroupBackward(TermList list, int end, TokenType open, TokenType close) {
        if (end < 0 || end >= list.size() || list.get(end).getType() != close) {
            throw new SyntaxException("No " + close + " at index " + end);
        }
        int depth = 0;
        for (int i = end; i >= 0; i--) {
            TokenType type = list.get(i).getType();
            if (type == close) {
                depth++;
            } else if (type == open && --depth == 0) {
                return new TermList(list.subList(i, end + 1));
            }
        }
        throw new UnbalancedBracketException(list, list.get(end));
    }

    public static TermList extractGroup(TermList list, int start, TokenType open, TokenType close) {
        return takeGroupForward(list, start, open, close);
    }

    public static List<Token> collectBracketed(TermList list, int start, TokenType open, TokenType close) {
        return takeGroupForward(list, start, open, close);
    }

    /** Parentheses and list braces are typed one by one, so they pair up like any bracket. */
    public static boolean isStandaloneType(TokenType type) {
        switch (type) {
            case B_PARENTHESES_OPEN:
            case B_PARENTHESES_CLOSE:
            case B_LIST_OPEN:
            case B_LIST_CLOSE:
                return true;
            default:
                return false;
        }
    }

    /** A type that opens no group, so it is taken as a single token. */
    public static boolean isUngroupable(TokenType type) {
        return BracketToken.closingFor(type) == null;
    }

    /** Whether the cursor may stand before the token at position. */
    private static boolean isCursorPosition(TermList list, int position) {
        if (position <= 0 || position >= list.size()) {
            return position == 0 || position == list.size();
        }
        return list.get(position - 1).isCursorAfter() || list.get(position).isCursorBefore();
    }

    /** The first index from index on after which the cursor may stand, or -1. */
    public static int findNextStop(TermList list, int index) {
        for (int i = Math.max(index, 0); i < list.size(); i++) {
            if (isCursorPosition(list, i + 1)) {
                return i;
            }
        }
        return -1;
    }

    /** The last cursor position at or before index, or -1. */
    public static int findPreviousStop(TermList list, int index) {
        for (int i = Math.min(index, list.size()); i >= 0; i--) {
            if (isCursorPosition(list, i)) {
                return i;
            }
        }
        return -1;
    }

    /** The index of the last token at or before index after which the cursor may stand, or -1. */
    public static int findTokenAt(TermList list, int index) {
        for (int i = Math.min(index, list.size() - 1); i >= 0; i--) {
            if (isCursorPosition(list, i + 1)) {
                return i;
            }
        }
        return -1;
    }
}
