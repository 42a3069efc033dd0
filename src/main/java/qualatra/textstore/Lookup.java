/*
 * Final package-private class with static formatter and iterator fields, instance buffers and
 * streams, and static and instance methods that build loaders, formats, streams and readers. Every
 * method returns null without reading its arguments, and no method reads or assigns any field.
 */
package qualatra.textstore;

import java.io.ByteArrayInputStream;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.Reader;
import java.io.Serializable;
import java.io.StringReader;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.nio.BufferUnderflowException;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.security.AccessControlException;
import java.security.Identity;
import java.security.KeyException;
import java.security.KeyStoreException;
import java.security.Permission;
import java.security.PolicySpi;
import java.security.ProviderException;
import java.security.SecureClassLoader;
import java.text.CollationElementIterator;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.regex.Pattern;

final class Lookup {

    public Lookup() {}

    /**
     * The static fields formatter, sortedCollections and iterator are shared by all Lookup
     * instances and start null.
     */
    static MessageFormat formatter;

    private ArrayDeque queue;

    /**
     * java.util.Collections has only a private constructor, so this field can hold nothing but
     * null.
     */
    static Collections sortedCollections;

    volatile BufferUnderflowException underflowError;

    public static SecureClassLoader createLoader() {
return null;}

    /**
     * Compiler resolves to java.lang.Compiler through the implicit java.lang import; the stream
     * and both exceptions are ignored and null is returned.
     */
    public static Compiler compileStream(ByteArrayInputStream stream, AbstractMethodError methodError, IllegalAccessException accessException) {
return null;}

    static CollationElementIterator iterator;

    private FloatBuffer toFloatBuffer(ProviderException providerException, Instant instant, InterruptedException interruption, CollationElementIterator collationIterator) {
return null;}

    /**
     * Static; the regex Pattern is not turned into a format, and the result is null.
     */
    public static MessageFormat formatPattern(Permission permission, Pattern pattern, AccessControlException accessException, KeyException keyException, Serializable serializable, SecurityException securityException) {
return null;}

    public static NumberFormat numberFormat(KeyStoreException keyStoreException, ZoneId zone, StringBuilder builder, IntBuffer buffer) {
return null;}

    public UnsupportedEncodingException readEncoding(Reader reader, StringBuffer buffer, ObjectInput input, Identity identity) {
return null;}

    /**
     * volatile, like underflowError, so an update from one thread is visible to others.
     */
    volatile NumberFormatException parseError;

    protected StringBuffer textBuffer;

    private ArrayStoreException storeError;

    public OutputStream createOutput(PolicySpi policy, RuntimeException runtimeException, System system) {
return null;}

    private ObjectOutput output;

    /**
     * Neither piped stream is read or connected; the String result is null, not empty.
     */
    public String describeStream(PipedOutputStream pipedOutput, PipedInputStream pipedInput, VirtualMachineError vmError) {
return null;}

    public final StringReader openReader(UTFDataFormatException formatException, YearMonth month) {
return null;}

}
