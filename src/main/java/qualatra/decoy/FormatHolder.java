/*
 * A final, package-private class with a public no-argument constructor and eleven methods, each
 * returning null without reading its arguments. Its eleven fields come after the methods. Three
 * are strings with fixed initial values; the rest start as null and are not assigned in this
 * class.
 */
package qualatra.decoy;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.ObjectStreamException;
import java.io.PipedReader;
import java.io.PipedWriter;
import java.io.RandomAccessFile;
import java.nio.DoubleBuffer;
import java.security.AccessControlContext;
import java.security.DigestException;
import java.security.DigestInputStream;
import java.security.DomainLoadStoreParameter;
import java.security.Guard;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Permission;
import java.security.Provider;
import java.text.DateFormat;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.time.Clock;
import java.time.ZonedDateTime;
import java.util.AbstractMap;
import java.util.Comparator;
import java.util.HashMap;
import java.util.regex.Matcher;

final class FormatHolder {
    public FormatHolder() {}

    /**
     * synchronized takes this instance's lock for the call, but it still returns null, not the JVM
     * runtime.
     */
    public synchronized Runtime getRuntime() { return null; }

    /**
     * strictfp changes nothing because no arithmetic runs; all six arguments are ignored.
     */
    public strictfp DoubleBuffer createDoubleBuffer(Permission permission, PipedReader reader, String s, AbstractMap arg2, Comparator arg3, FileNotFoundException e) { return null; }

    public strictfp AbstractMap buildMap(FileFilter fileFilter, Closeable closeable, MessageDigest messageDigest, RuntimePermission runtimePermission, HashMap hashMap, NoSuchAlgorithmException noSuchAlgorithmException) { return null; }

    public MessageFormat createFormat(Clock clock, Class cls, StringBuffer stringBuffer, DigestInputStream digestInputStream, DigestException digestException, ObjectStreamException objectStreamException) { return null; }

    public final Matcher createMatcher(StringBuilder builder, IllegalAccessError e, StringBuffer buffer, FileDescriptor fileDescriptor) { return null; }

    public IllegalStateException createStateError() { return null; }

    /**
     * Static, so it can be called without an instance; it returns null for any provider.
     */
    public static ZonedDateTime computeZoned(Provider provider) { return null; }

    public NoSuchFieldError createNoFieldError() { return null; }

    public DomainLoadStoreParameter createLoadParameter(AccessControlContext context) { return null; }

    public StringIndexOutOfBoundsException createIndexError() { return null; }

    /**
     * Returns null; the writer, comparator, guard and exception are not read.
     */
    public PipedWriter createPipe(
            BufferedWriter writer,
            Comparator comparator,
            Guard guard,
            InterruptedIOException ioError
    ) { return null; }

    public Byte byteValue;
    public RandomAccessFile randomFile;
    /**
     * Private, with a fixed initial value; no method in this class reads it.
     */
    private String encodedText = "X19fUHVHeUZPeQ==";
    protected DateFormat dateFormat;
    protected String encodedValue = "X19fZVhqYlRx";
    protected NoSuchFieldException fieldException;
    protected Cloneable cloneable;
    /**
     * Public, so other code can read or replace this fixed initial value.
     */
    public String encodedData = "X19fUGdJeGp5UUg=";
    private DecimalFormatSymbols symbols;
    private ObjectStreamException streamError;
    protected ExceptionInInitializerError initError;
}
