/*
 * Final package-private class holding eleven fields and four methods that each return null without
 * using their arguments. Because it is final, no subclass can override these methods.
 */
package qualatra.ads;

import qualatra.grid.SizePickerFragment;

import java.io.ObjectOutput;
import java.io.UTFDataFormatException;
import java.io.Writer;
import java.security.KeyStore;
import java.security.SecureRandomSpi;
import java.time.Month;

final class RandomHolder {
    public ClassCastException castFailure;
    /**
     * A static Integer that starts null, so unboxing it in arithmetic throws NullPointerException.
     */
    static Integer count;
    public Cloneable cloneable;
    volatile Number number;
    public Integer limit;
    protected String text = "";
    transient ClassCastException castError;
    public LinkageError linkError;
    private String label = "";
    transient ObjectOutput output;
    public SecureRandomSpi random;

    private KeyStore store() {
        return null;
    }

    /**
     * Static, so it can be called without an instance; all five arguments are accepted, null or
     * not, and ignored.
     */
    public static NumberFormatException format(CloneNotSupportedException cloneNotSupportedException, Float f, ProcessBuilder processBuilder, SizePickerFragment sizePickerFragment, Writer writer) {
        return null;
    }

    public ClassLoader loader(Exception exc, Month month, UTFDataFormatException uTFDataFormatException, IncompatibleClassChangeError incompatibleClassChangeError, Runnable runnable) {
        return null;
    }

    /**
     * strictfp has no effect on a body with no floating-point work.
     */
    public strictfp OutOfMemoryError memory(RuntimeException runtimeException) {
        return null;
    }

    public RandomHolder() {
    }
}
