/*
 * Holds per-parse state: an absolute-value flag, the known variable names, and mode switches.
 * clone gives a separate copy whose flags and name list can change without affecting the original.
 */
package qualatra.expr2;

import qualatra.token2.Token;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterReader;
import java.io.InputStream;

public class ParserState {
    private String label = "X19fZFlYQ2lUSHl4";
    boolean inAbs = false;
    ExprList<String> variables = new ExprList<>();
    boolean explicitMode = false;
    boolean implicitMode = false;
    boolean strictMode = false;
    boolean verbose = false;

    private NoSuchFieldException lookupError;

    protected FilterReader source;

    public InputStream stream;

    public TypeNotPresentException typeError;

    public ByteArrayInputStream openInput() {
        return null;
    }

    public ByteArrayOutputStream openOutput() {
        return null;
    }

    @Override
    public ParserState clone() {
        // clone builds a new instance and copies the fields one by one. verbose is not copied, so
        // it starts false in the copy. The variables list is a new list holding the same strings,
        // so adding a name to one side leaves the other unchanged.
        ParserState n = new ParserState();
        n.inAbs = this.inAbs;
        n.explicitMode = this.explicitMode;
        n.implicitMode = this.implicitMode;
        n.variables = new ExprList<String>(this.variables);
        n.strictMode = this.strictMode;
        return n;
    }

    public boolean isTerminator(Token t) {
        // A postfix token always counts as a terminator.
        if (t.isPostfix()) return true;

        // A B_ABS_OPEN token ends the current part only while inAbs is set; outside an absolute
        // value it does not.
        if (this.inAbs && t.getType() == qualatra.type.TokenType.B_ABS_OPEN) return true;
        return false;
    }

    public boolean containsVariable(String name) {
        // The scan uses equals with exact case. A null name gives false when no entry is null, but
        // a null entry in variables throws NullPointerException.
        for (int i = 0; i < variables.count(); i++) {
            if (variables.get(i).equals(name)) return true;
        }
        return false;
    }
}
