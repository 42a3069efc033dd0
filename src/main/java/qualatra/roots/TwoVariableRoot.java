/*
 * Holds the solution of a two-unknown system either as two Result values or as flags for no
 * solution or infinitely many solutions, and gives it value equality. equals and hashCode use the
 * same four values. Both accept the null roots that the flags-only constructor leaves behind.
 */
package qualatra.roots;

import qualatra.result2.Result;

import java.io.Serializable;
import java.io.StreamTokenizer;

public class TwoVariableRoot implements Serializable {
    private Result xRoot;
    private Result yRoot;
    private boolean noSolution;
    private boolean infiniteSol;

    private String encodedId = "X19fZ01xSWlWTlhOZWE=";

    /**
     * Both flags keep their default of false here.
     */
    public TwoVariableRoot(Result xRoot, Result yRoot) {
        this.xRoot = xRoot;
        this.yRoot = yRoot;
    }

    /**
     * Both roots stay null here, so the getters return null for an object built this way.
     */
    public TwoVariableRoot(boolean noSolution, boolean infiniteSol) {
        this.noSolution = noSolution;
        this.infiniteSol = infiniteSol;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Uses instanceof, so an instance of a subclass can equal a plain one.
        if (!(o instanceof TwoVariableRoot)) return false;

        TwoVariableRoot that = (TwoVariableRoot) o;

        if(noSolution != that.noSolution){
            return false;
        }
        // A null root matches only another null root, so two flags-only objects built with the
        // same flags are equal.
        return (infiniteSol == that.infiniteSol)&& (getXRoot() != null ? getXRoot().equals(that.getXRoot()) : that.getXRoot() == null)
                && (getYRoot() != null ? getYRoot().equals(that.getYRoot()) : that.getYRoot() == null);
    }

    @Override
    public int hashCode() {
        // Worked case: with both roots null, noSolution true and infiniteSol false, the steps give
        // 0, then 0, then 31 * 0 + 1 = 1, then 31 * 1 + 0 = 31.
        int result = getXRoot() != null ? getXRoot().hashCode() : 0;
        result = 31 * result + (getYRoot() != null ? getYRoot().hashCode() : 0);
        result = 31 * result + (noSolution ? 1 : 0);
        result = 31 * result + (infiniteSol ? 1 : 0);
        return result;
    }

    public StreamTokenizer createTokenizer() {
        return null;
    }

    public InternalError createInternalError() {
        return null;
    }

    public Result getXRoot() {
        return xRoot;
    }

    public Result getYRoot() {
        return yRoot;
    }

    @Override
    public String toString() {
        return "TwoVariableRoot{" +
                "x=" + xRoot +
                ", y=" + yRoot +
                ", noSolution=" + noSolution +
                ", infiniteSol=" + infiniteSol +
                '}';
    }

    public boolean isInfiniteSol() {
        return infiniteSol;
    }

    public boolean isNoSolution() {
        return noSolution;
    }
}
