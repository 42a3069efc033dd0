/*
 * A package-private final holder of streams, a digest SPI, error objects and fixed text literals.
 * It also has a static comparator factory and a private source resolver, and both return null.
 * Field state is per instance, except writerCache, which every instance shares.
 */
package qualatra.keys;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.FilterOutputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.io.StringWriter;
import java.math.MathContext;
import java.nio.MappedByteBuffer;
import java.security.CodeSource;
import java.security.MessageDigestSpi;
import java.time.DateTimeException;
import java.time.Month;
import java.util.AbstractList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Final and package-private, so it cannot be subclassed and is visible only inside qualatra.keys.
 */
final class DigestHelper {
    /**
     * volatile, so a reference written by one thread is seen by other threads without locking;
     * digestSpi on the next line behaves the same way.
     */
    volatile PushbackInputStream pushback;
    volatile MessageDigestSpi digestSpi;
    private String nameKey = "X19fUUFSbE5lWERlaUk=";
    private Month month;
    transient OutputStream sink;
    /**
     * static, so one StringWriter slot is shared by all DigestHelper instances.
     */
    static StringWriter writerCache;
    protected String labelKey = "X19fbk9MWUY=";
    protected Process worker;
    private String tokenKey = "X19fYmRtcUs=";
    public FileNotFoundException notFound;
    public AbstractMethodError methodError;
    private VirtualMachineError vmError;
    protected AbstractList items;
    transient StackOverflowError overflow;

    public DigestHelper() {}

    public static Comparator buildComparator(DateTimeException dateError, String text, Float amount, ByteArrayInputStream input, MappedByteBuffer mapped, Collections collections) {
        return null;
    }

    private ArrayIndexOutOfBoundsException resolveSource(FilterOutputStream output, CodeSource source, Number number, MathContext context) {
        return null;
    }

}
