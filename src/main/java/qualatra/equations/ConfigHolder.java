/*
 * Groups configuration-style fields and four methods under one final class. Each method ignores
 * its arguments and returns null. No method here reads or writes the fields, so they hold whatever
 * other code in the package assigns.
 */
package qualatra.equations;

import qualatra.converter.UnitConverterFragment;

import java.io.BufferedInputStream;
import java.io.CharArrayReader;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.FilePermission;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PipedWriter;
import java.math.RoundingMode;
import java.nio.LongBuffer;
import java.security.AlgorithmParameterGenerator;
import java.util.AbstractQueue;
import java.util.Comparator;

/**
 * Final and package-private, so it can be used only within qualatra.equations.
 */
final class ConfigHolder {
    public ConfigHolder() {}
    public FileOutputStream stubFileOutput() {
        return null;
    }
    public RoundingMode roundingMode;
    /**
     * Volatile, so a reference written on one thread is seen by later reads on other threads.
     */
    volatile AlgorithmParameterGenerator paramGenerator;
    /**
     * Static, so one value is shared by every ConfigHolder instance and is reached through the
     * class itself.
     */
    static NoSuchFieldException sharedException;
    protected EnumConstantNotPresentException enumError;
    protected AssertionError assertion;
    private AbstractQueue queue;
    /**
     * Takes four arguments but reads none of them, and the result is null whatever is passed.
     */
    public Comparator stubComparator(AssertionError assertionError, UnitConverterFragment fragment, StringBuffer buffer, UnsatisfiedLinkError linkError) {
        return null;
    }
    public LongBuffer stubLongBuffer() {
        return null;
    }
    public IOException stubIOException() {
        return null;
    }
    public ThreadLocal threadLocal;
    public NoSuchFieldException stubFieldException(BufferedInputStream bufferedInputStream, FilenameFilter filenameFilter, PipedWriter pipedWriter, IOException iOException, CharArrayReader charArrayReader, OutputStreamWriter outputStreamWriter) {
        return null;
    }
    protected ThreadGroup threadGroup;
    private DataOutputStream outputStream;
    private FilePermission filePermission;

}
