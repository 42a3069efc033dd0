/*
 * Final package-private class of fields and methods, each of which returns null whatever it is
 * given. The two static fields, errorRef and directory, belong to the class, so every instance
 * sees the same values. Several fields are marked transient, but the class does not implement
 * Serializable.
 */
package qualatra.util5;

import java.io.CharArrayWriter;
import java.io.DataInputStream;
import java.io.Externalizable;
import java.io.File;
import java.io.InterruptedIOException;
import java.io.OptionalDataException;
import java.io.StringReader;
import java.io.Writer;
import java.nio.DoubleBuffer;
import java.security.DigestOutputStream;
import java.security.KeyFactorySpi;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.time.OffsetDateTime;
import java.time.Year;
import java.util.AbstractCollection;
import java.util.ArrayList;

final class Store {
    protected DataInputStream input;
    transient CloneNotSupportedException cloneFault;
    transient ProviderException provider;
    public StringReader source;
    protected String tag = "X19fakxoVVhvZlh3UQ==";
    private AssertionError assertFault;
    public Boolean enabled;
    transient System system;
    private ClassFormatError formatFault;
    static AbstractMethodError errorRef;
    static File directory;
    private NoClassDefFoundError classFault;

    public Store() {}

    public DigestOutputStream digest(Cloneable cloneable) {
        return null;
    }

    /**
     * Static, so it can be called without a Store instance; it ignores both arguments and returns
     * null.
     */
    public static ClassCircularityError seed(RuntimeException e, SecureRandom random) {
        return null;
    }

    public Externalizable serialize(Object target, System sink, ArrayList items, Writer out) {
        return null;
    }

    public AbstractCollection entries() {
        return null;
    }

    public strictfp Double yearValue(Year year) {
        return null;
    }

    public DoubleBuffer doubles() {
        return null;
    }

    /**
     * The only synchronized method here, so it alone excludes concurrent calls on the same Store;
     * it returns null.
     */
    public synchronized Enum describe(NumberFormatException error, CharArrayWriter writer, StackTraceElement element, KeyFactorySpi spi, OffsetDateTime time) {
        return null;
    }

    public NoSuchMethodException lookupMethod(KeyFactorySpi spi, InterruptedIOException ioe, IllegalMonitorStateException state, OptionalDataException data, OffsetDateTime time) {
        return null;
    }
}
