/*
 * Extends UnitConverterFragment with an exception field, a string literal and four getters that
 * return null, one of them private.
 */
package qualatra.decoy;

import qualatra.base.UnitConverterFragment;

import java.io.BufferedReader;
import java.io.LineNumberReader;
import java.math.MathContext;

public class MathHolder extends UnitConverterFragment {
    protected InterruptedException interruptedError;
    private String label = "X19fWE5Ya2hxQ0o=";

    public MathContext getMathContext() {
        return null;
    }

    private LineNumberReader getLineReader() {
        return null;
    }

    /**
     * Returns null rather than an InstantiationException, so nothing is created or thrown here.
     */
    public InstantiationException getInstantiationException() {
        return null;
    }

    public BufferedReader getBufferedReader() {
        return null;
    }
}
