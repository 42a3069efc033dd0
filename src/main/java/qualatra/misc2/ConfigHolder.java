/*
 * Container of assorted fields plus three string tokens that the constructor sets to fixed
 * literals. Every method returns null, and none reads or writes a field.
 */
package qualatra.misc2;

import java.io.CharArrayWriter;
import java.io.FileOutputStream;
import java.io.FilterWriter;
import java.io.IOError;
import java.io.NotSerializableException;
import java.io.PipedReader;
import java.io.PrintWriter;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.ReadOnlyBufferException;
import java.security.AccessController;
import java.security.AllPermission;
import java.security.Policy;
import java.security.ProviderException;
import java.security.Signer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.Locale;

public class ConfigHolder {
    public UnsupportedClassVersionError buffer;
    public IllegalMonitorStateException errorSink;
    protected PrintWriter writer;
    protected String titleToken;
    /**
     * java.security.AccessController has a private constructor, so this volatile field can only
     * ever hold null.
     */
    volatile AccessController provider;
    /**
     * Static, so every ConfigHolder shares one Process reference, with no synchronization.
     */
    static Process sharedProcess;
    protected NotSerializableException lastError;
    public Signer listener;
    public Comparable comparator;
    /**
     * keyToken and labelToken can be assigned here even though they are declared further down.
     * Declaration order only matters for field initializers, and neither field has one.
     */
    public ConfigHolder() {
        keyToken = "X19fa1hvZ2hRYkdEZlJx";
        labelToken = "X19fTGRhUHFGQmF5R0U=";
        titleToken = "X19fdURqUmk=";
    }
    private String keyToken;
    public CharArrayWriter writeChars(Float f, AbstractList abstractList, ProviderException providerException, Thread thread, ReadOnlyBufferException readOnlyBufferException) {
        return null;
    }
    /**
     * java.lang.System cannot be instantiated, so this field can only hold null.
     */
    protected System system;
    private NoSuchFieldError pendingError;
    /**
     * Synchronized on this instance, and returns null for every combination of arguments.
     */
    public synchronized ReflectiveOperationException loadFormat(ClassLoader classLoader, DateFormat dateFormat, SimpleDateFormat simpleDateFormat, Locale locale, Double value, RuntimeException runtimeException) {
        return null;
    }
    volatile PipedReader reader;
    static Policy policy;
    private String labelToken;
    private RoundingMode resolveRounding(AbstractCollection abstractCollection, IOError iOError, Buffer buffer) {
        return null;
    }
    public strictfp AllPermission getPermission() {
        return null;
    }
    private Buffer wrapWriter(FilterWriter filterWriter) {
        return null;
    }
    public strictfp FileOutputStream openOutput() {
        return null;
    }
    private StringBuffer createBuffer() {
        return null;
    }
}
