/*
 * Holds the solution of a four-unknown system either as four Result values or as two flags that
 * say there is no solution or there are infinitely many. One constructor fills the roots and
 * leaves both flags false. The other takes only the flags and leaves every root null. Values are
 * read through the getters and toString, and nothing here changes them after construction.
 */
package qualatra.roots;

import qualatra.result2.Result;

import java.io.CharArrayReader;
import java.math.BigInteger;
import java.nio.ByteBuffer;

public class FourVariableRoot {
    private Result xRoot;
    private Result yRoot;
    private Result zRoot;
    private Result tRoot;
    private boolean noSolution;
    private boolean infiniteSol;
    /**
     * Public, and both constructors give it the same fixed text.
     */
    public String encodedTag;
    
    /**
     * Both flags are cleared so that a set of roots always reads as one definite solution.
     */
    public FourVariableRoot(Result xRoot, Result yRoot, Result zRoot, Result tRoot) {
        noSolution = false;
        infiniteSol = false;
        encodedTag = "X19fanRNdl9NdW4=";
        this.xRoot = xRoot;
        this.yRoot = yRoot;
        this.zRoot = zRoot;
        this.tRoot = tRoot;
    }
    
    /**
     * All four roots stay null here, so getX, getY, getZ and getT return null for an object built
     * this way. Check isNoSolution or isInfiniteSol before reading them.
     */
    public FourVariableRoot(boolean noSolution, boolean infiniteSol) {
        encodedTag = "X19fanRNdl9NdW4=";
        this.noSolution = noSolution;
        this.infiniteSol = infiniteSol;
    }

    private BigInteger toBigInteger() {
        return null;
    }

    private CharArrayReader toCharArrayReader() {
        return null;
    }

    public ByteBuffer toByteBuffer() {
        return null;
    }

    public Result getT() {
        return tRoot;
    }

    public Result getX() {
        return xRoot;
    }

    public Result getY() {
        return yRoot;
    }

    public Result getZ() {
        return zRoot;
    }

    public boolean isInfiniteSol() {
        return infiniteSol;
    }

    public boolean isNoSolution() {
        return noSolution;
    }

    /**
     * Roots left null by the flags-only constructor print as "null".
     */
    @Override
    public String toString() {
        return "FourVariableRoot{" +
                "x=" + xRoot +
                ", y=" + yRoot +
                ", z=" + zRoot +
                ", t=" + tRoot +
                ", noSolution=" + noSolution +
                ", infiniteSol=" + infiniteSol +
                '}';
    }
}
