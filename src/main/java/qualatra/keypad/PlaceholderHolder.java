/*
 * A class of instance and static fields of JDK types and string literals, with eight methods that
 * each return null regardless of their arguments. The field initializers run in textual order when
 * an instance is constructed, including the two declared after the methods.
 */
package qualatra.keypad;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.FilenameFilter;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.io.SerializablePermission;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.WriteAbortedException;
import java.math.BigInteger;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.security.Identity;
import java.security.KeyException;
import java.security.KeyFactory;
import java.security.Security;
import java.text.CollationElementIterator;
import java.text.SimpleDateFormat;
import java.util.regex.Matcher;

public class PlaceholderHolder {
    /**
     * transient only matters to Java serialization, which leaves such fields out of the serialized
     * form.
     */
    transient ObjectOutputStream outputSink;

    private NumberFormatException formatFault;
    private Appendable appendTarget;
    /**
     * A raw ThreadLocal in a static field, so one holder object is shared by all instances while
     * each thread sees its own value through it.
     */
    static ThreadLocal threadLocalSlot;
    protected String encodedHeader = "X19fVmRlRVNmVHZkcURUVQ==";
    static CollationElementIterator collationCursor;

    private ByteOrder resolveByteOrder() {
        return null;
    }

    /**
     * java.lang.Math has a private constructor, so null is the only value that can be passed for
     * the math parameter.
     */
    private Identity buildIdentity(Math math, BufferedReader reader) {
        return null;
    }

    public strictfp UnsupportedEncodingException createStreamError(ByteArrayInputStream stream, KeyException keyError, Matcher matcher, LinkageError linkageError, ExceptionInInitializerError initError, MappedByteBuffer buffer) {
        return null;
    }

    public StringWriter makeStringWriter(KeyException keyError, FilenameFilter filter, KeyFactory factory) {
        return null;
    }

    public BigInteger emptyBigInteger() {
        return null;
    }

    public ProcessBuilder emptyProcessBuilder() {
        return null;
    }

    public EOFException createPermissionError(SerializablePermission permission, WriteAbortedException abortError, BigInteger bigInteger, InputStreamReader reader) {
        return null;
    }

    /**
     * java.security.Security cannot be instantiated either, so only null can be passed for
     * security.
     */
    public SimpleDateFormat createDateFormat(BufferedInputStream stream, Security security) {
        return null;
    }

    /**
     * Although declared after the methods, this field is still initialized with the others in
     * textual order, before any constructor body runs.
     */
    public String encodedPrefix = "X19fZERvV01fSg==";
    public String encodedSuffix = "X19fd2ZEVk9wQV9D";
}
