/*
 * Declares a package-private abstract class with an empty constructor, several fields and methods
 * that ignore their arguments and return null. Two string fields start as fixed literal values and
 * the rest start as null. No code in this class reads or changes any of these fields, so the class
 * holds no behaviour of its own.
 */
package qualatra.stat2;

import java.io.ObjectInputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.math.RoundingMode;
import java.security.AlgorithmParameterGenerator;
import java.security.NoSuchAlgorithmException;
import java.text.BreakIterator;
import java.util.AbstractCollection;

abstract class UnusedStubBase {
    /**
     * Set to a fixed literal that no method in this class reads.
     */
    public String encodedTextA = "X19fQ2ZTSl9D";
    private String encodedTextB = "X19fUGNESkpC";
    protected Long cachedLong;
    protected LinkageError linkageError;
    protected RoundingMode roundingMode;
    transient BreakIterator breakIterator;
    public UnusedStubBase() {
    }
    public Reader openReader(AbstractCollection<?> abstractCollection) {
        return null;
    }
    public OutputStreamWriter openWriter() {
        return null;
    }
    public ArrayIndexOutOfBoundsException getArrayError() {
        return null;
    }
    public ObjectInputStream openInputStream() {
        return null;
    }
    public Math getMathResult(SecurityManager securityManager) {
        return null;
    }
    public RoundingMode getRoundingMode() {
        return null;
    }
    public final AlgorithmParameterGenerator getParamGenerator(NoSuchAlgorithmException noSuchAlgorithmException) {
        return null;
    }
}
