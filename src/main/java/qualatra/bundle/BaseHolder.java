/*
 * An abstract base type that declares a static long buffer, string fields set to fixed literals, a
 * builder, a writer and exception slots. Every method, static or instance, returns null whatever
 * arguments it gets. No method reads or writes any field, so no shared state or call order links
 * the members.
 */
package qualatra.bundle;

import java.io.BufferedOutputStream;
import java.io.CharConversionException;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FilterReader;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.nio.BufferOverflowException;
import java.nio.LongBuffer;
import java.security.AlgorithmConstraints;
import java.security.BasicPermission;
import java.security.DomainCombiner;
import java.security.Security;
import java.text.AttributedCharacterIterator;
import java.text.CollationElementIterator;
import java.time.Clock;
import java.time.LocalDateTime;
import java.util.Collections;
import java.util.Locale;

/**
 * Being abstract, it is instantiated only through a concrete subclass.
 */
abstract class BaseHolder {
    /**
     * Static, so one reference is shared by every instance and subclass. It starts as null until
     * something assigns it.
     */
    static LongBuffer bufferHolder;
    protected String prefixKey = "X19fZlV5RWRVWXVR";
    protected StringBuilder builder;
    public String suffixKey = "X19fZXNCYkJCeEVwSlFORA==";
    private String nameKey = "X19fd0VkbnZic0FuSg==";
    /**
     * The transient modifier only matters under Java serialization, and this class does not
     * implement Serializable itself.
     */
    transient Serializable transientData;
    public Exception exception;
    private Writer writer;

    public BaseHolder() {
    }

    private Clock clock() {
        return null;
    }

    /**
     * Final, so subclasses cannot override it. It returns null for any combination of the six
     * arguments, including all nulls, so callers must handle a null result.
     */
    public final Collections collections(ArrayIndexOutOfBoundsException indexError, LocalDateTime prevDate, DataInput stream, Short shortValue, CollationElementIterator elements, InvalidClassException error) {
        return null;
    }

    public static BasicPermission basicPermission() {
        return null;
    }

    public FileNotFoundException fileError() {
        return null;
    }

    public IOException ioWriter(BufferOverflowException overflowValue, ClassLoader loader, CharSequence sequence, AbstractMethodError error, UnsupportedEncodingException encodingValue) {
        return null;
    }

    /**
     * Static and independent of any instance. It returns null without touching the reader, stream
     * or filter passed in.
     */
    public static DomainCombiner combiner(RuntimePermission permission, FilterReader reader, BufferedOutputStream outputStream, Locale locale, FileFilter filter) {
        return null;
    }

    /**
     * Returns null, so a caller using the result in try-with-resources would get no resource to
     * close.
     */
    public static AutoCloseable closeable(RuntimeException runtimeError, AlgorithmConstraints constraints, AttributedCharacterIterator iterator, CharConversionException conversionError, EnumConstantNotPresentException constantError) {
        return null;
    }

    /**
     * Final like collections and dataOutput's siblings, and likewise returns null without reading
     * its arguments.
     */
    public final DataOutput dataOutput(AbstractMethodError methodError, AutoCloseable closeable, Security security) {
        return null;
    }

    private Writer writerOut() {
        return null;
    }

    public Exception exceptionValue() {
        return null;
    }
}
