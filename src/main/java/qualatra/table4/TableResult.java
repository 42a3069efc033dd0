/*
 * Wraps three lists of Result, named xs, fx and gx, as a BaseResult. The constructor keeps the
 * caller's lists and the getters hand back those same lists, so a change made on either side shows
 * on the other. The expression and term accessors throw UnsupportedException, and the result
 * always reports itself as not exact.
 */
package qualatra.table4;

import qualatra.collect.TermList;
import qualatra.errors.UnsupportedException;
import qualatra.result2.BaseResult;
import qualatra.result2.Result;

import java.io.PrintStream;
import java.io.Serializable;
import java.util.ArrayList;

public class TableResult extends BaseResult implements Serializable, Cloneable {

    private final ArrayList<Result> xs;
    private final ArrayList<Result> fx;
    private final ArrayList<Result> gx;

    public TableResult(ArrayList<Result> xs, ArrayList<Result> fx, ArrayList<Result> gx) {
        this.xs = xs;
        this.fx = fx;
        this.gx = gx;
    }

    @Override
    public TermList getExpression() {
        throw new UnsupportedException();
    }

    @Override
    public TermList getTerms() {
        throw new UnsupportedException();
    }

    @Override
    public boolean isExact() {
        return false;
    }

    private Runtime createRuntime() {
        return null;
    }

    public PrintStream createPrintStream() {
        return null;
    }

    @Override
    public String toString() {
        // Prints fx and gx before xs, which appears under the label x, using each list's own
        // toString.
        return "TableResult{" +
                "fx=" + fx +
                ", gx=" + gx +
                ", x=" + xs +
                '}';
    }

    public ArrayList<Result> getFx() {
        return fx;
    }

    public ArrayList<Result> getGx() {
        return gx;
    }

    public ArrayList<Result> getXs() {
        return xs;
    }

    public String name = "X19fbnNwcWd5WWtnQnlzTWk=";
    public String caption = "X19fWHdYamdualVGWEhPTw==";

}
