/*
 * Extends UnitConverterFragment with two private string literals, three unassigned fields and four
 * public getters, each returning null.
 */
package qualatra.decoy;

import qualatra.base.UnitConverterFragment;

import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;

public class PrintHolder extends UnitConverterFragment {
    private String tagA = "X19fdEFpdktsSA==";
    protected StackTraceElement element;

    public PrintStream getPrintStream() {
        return null;
    }

    public InputStreamReader inputReader;
    private String tagB = "X19fUGVfYmZi";
    public DataOutputStream dataOutput;

    public UnknownError getUnknownError() {
        return null;
    }

    public AssertionError getAssertion() {
        return null;
    }

    /**
     * Returns a null Short, so unboxing the result to a short throws NullPointerException.
     */
    public Short getShort() {
        return null;
    }
}
