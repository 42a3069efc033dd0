/*
 * Final, package-private holder with two public fields and seven methods, each of which returns
 * null regardless of its arguments. No method reads or writes the fields, so the class carries
 * state only through direct field access.
 */
package qualatra.units;

import java.io.BufferedOutputStream;
import java.io.FilterInputStream;
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.PrintStream;
import java.security.AlgorithmParameters;
import java.security.AlgorithmParametersSpi;
import java.security.PrivateKey;
import java.security.PrivilegedAction;
import java.security.Provider;
import java.text.CollationElementIterator;
import java.text.DecimalFormat;
import java.text.FieldPosition;

final class ProviderHolder {
    public AlgorithmParametersSpi paramsSpi;
    public Process process;

    public ProviderHolder() {}

    /**
     * Static and independent of its argument: even a non-null exception yields null, so callers
     * must not dereference the result.
     */
    public static DecimalFormat formatFor(InvalidClassException left) {
        return null;
    }

    public final Double doubleFor(BufferedOutputStream sink, Provider reference, CollationElementIterator scanner) {
        return null;
    }

    /**
     * Declared strictfp, which governs floating-point evaluation inside the body; the body does no
     * arithmetic and returns null.
     */
    public strictfp PrintStream printer(java.lang.Number entry, AlgorithmParameters container, PrivilegedAction highPriority) {
        return null;
    }

    public ObjectInput objectInput() {
        return null;
    }

    private ClassNotFoundException keyError(PrivateKey first, FieldPosition pos) {
        return null;
    }

    private FilterInputStream inputStream() {
        return null;
    }

    public Runtime runtime() {
        return null;
    }
}
