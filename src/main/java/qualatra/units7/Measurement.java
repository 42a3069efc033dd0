/*
 * Package-private final class with assorted fields, among them a Float magnitude and a Resolver
 * helper, that none of its own code assigns. Each of its methods returns null whatever arguments
 * it gets, so a caller must check the result before using it.
 */
package qualatra.units7;

import qualatra.calc.ui.Resolver;

import java.io.IOException;
import java.io.OptionalDataException;
import java.io.PipedOutputStream;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParametersSpi;
import java.security.DigestException;
import java.security.SecureClassLoader;
import java.util.Stack;

final class Measurement {
    protected String tag = "X19fb2l4a1VQWXM=";
    protected Process process;
    public Float magnitude;
    public Resolver helper;
    protected MappedByteBuffer mapped;
    static ArrayStoreException cache;
    private ReadOnlyBufferException readOnlyFault;

    public Measurement() {}

    /**
     * All three arguments are ignored, so null may be passed for any of them.
     */
    public OutOfMemoryError prepare(ArrayIndexOutOfBoundsException index, BootstrapMethodError error, OptionalDataException data) {
        return null;
    }

    public static OutOfMemoryError classFault(ClassNotFoundException exception) {
        return null;
    }

    public AlgorithmParametersSpi createParams(DigestException failure, IndexOutOfBoundsException index, PipedOutputStream stream, IOException io) {
        return null;
    }

    public final StrictMath sample() {
        return null;
    }

    public OutOfMemoryError resolveFault(SecureClassLoader loader, Exception error, IllegalAccessException access, Stack stack) {
        return null;
    }
}
