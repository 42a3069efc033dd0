/*
 * Public holder of date, time, buffer and stream references whose methods each return null without
 * reading their parameters or fields, so no value flows from one method to another. Two fields are
 * static and therefore shared by all instances, while the rest belong to each object; none is
 * assigned in the class, so they stay null unless other code sets them.
 */
package qualatra.math4;

import qualatra.calc.ui.Resolver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutput;
import java.io.File;
import java.io.Flushable;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.ObjectInput;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.security.DigestOutputStream;
import java.security.PKCS12Attribute;
import java.security.PrivilegedExceptionAction;
import java.security.SecureRandomSpi;
import java.text.AttributedCharacterIterator;
import java.text.MessageFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Month;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayDeque;

public class DateTimeHolder {
    protected MappedByteBuffer byteBuffer;
    transient NoSuchMethodError methodError;
    /**
     * volatile makes a zone written by one thread visible to other threads on their next read.
     */
    volatile ZoneId zoneId;
    transient CloneNotSupportedException cloneError;
    transient DigestOutputStream digestStream;
    /**
     * Static, so one value is shared across all instances and can be read or written without an
     * object.
     */
    static Month monthValue;
    private AttributedCharacterIterator characterIterator;

    private LocalDate parseDate(Resolver compoundStmt, Month methodDecl,
                                ByteArrayOutputStream programEntry) {
        return null;
    }

    /**
     * Static like monthValue, so all instances see the same ObjectInput reference.
     */
    static ObjectInput objectInput;

    private BigInteger computeBigInteger(VerifyError script, RandomAccessFile treeInfo,
                                         SecureRandomSpi callSuffix, File block,
                                         ObjectInputValidation tree, Compiler uid) {
        return null;
    }

    /**
     * strictfp affects only floating-point expressions and the body has none, so the method simply
     * returns null.
     */
    public strictfp ByteBuffer allocateBuffer(Flushable callSuffix, StringBuilder methodDecl,
                                              MessageFormat scriptEntry,
                                              ObjectStreamException returnTypeOpt,
                                              ClassLoader number) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; it returns null rather than an empty deque, so
     * callers must check before iterating.
     */
    public final ArrayDeque newDeque(ObjectInput intValue, LineNumberReader pkg,
                                     NullPointerException tree) {
        return null;
    }

    public UnsupportedEncodingException createUnsupported(Instant dataByte, IOException byteBuffer,
                                                          Cloneable implClause,
                                                          PrivilegedExceptionAction instruction,
                                                          DataOutput matrix,
                                                          UnsupportedClassVersionError superClause) {
        return null;
    }

    public BigDecimal toBigDecimal(PKCS12Attribute condition) {
        return null;
    }

    /**
     * Returns null, not Period.ZERO, so passing the result to LocalDate.plus throws
     * NullPointerException.
     */
    public final Period buildPeriod() {
        return null;
    }

    public PrintWriter openWriter(Flushable numberEntry, IntBuffer metaInfo,
                                  ClassCircularityError stringLiteral,
                                  UTFDataFormatException script) {
        return null;
    }
}
