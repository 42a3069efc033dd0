/*
 * Package-private final holder of key, format and numeric fields, plus factory-style methods that
 * all return null and ignore their arguments. No method reads any field, and the synchronized
 * methods all lock the same instance monitor without sharing any state.
 */
package qualatra.ratio;

import qualatra.converter.UnitConverterFragment;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.FileFilter;
import java.io.ObjectStreamException;
import java.io.PushbackReader;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.AllPermission;
import java.security.AuthProvider;
import java.security.InvalidKeyException;
import java.security.KeyFactorySpi;
import java.security.KeyStore;
import java.security.PrivilegedExceptionAction;
import java.security.SecureClassLoader;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.text.MessageFormat;
import java.time.MonthDay;
import java.time.ZonedDateTime;
import java.util.Stack;

final class Resolver {

    public Resolver() {}

    volatile UnrecoverableKeyException keyError;

    /**
     * Static factory that needs no instance; the six arguments are unused and the returned
     * ThreadLocal reference is null.
     */
    public static ThreadLocal createLocal(MonthDay day, NullPointerException nullPointer, BufferedWriter writer, StringBuffer buffer, ClassCircularityError circularityError, UnsatisfiedLinkError linkError) {
return null;}

    public synchronized AlgorithmParameterGenerator generateParams(NoSuchMethodException methodException, StringBuffer buffer, InvalidKeyException keyException, ZonedDateTime time, PushbackReader reader, KeyFactorySpi keyFactory) {
return null;}

    private Stack collectFilters(FileFilter filter, Character character) {
return null;}

    public strictfp AuthProvider makeAuthProvider(Stack stack, AllPermission permission, ByteArrayInputStream stream) {
    return null;}

    /**
     * Static Integer shared by all instances; it starts null, so unboxing it before any assignment
     * throws NullPointerException.
     */
    static Integer cachedCount;

    private AbstractMethodError methodError;

    private Cloneable buildCloneable(Runnable runnable, FloatBuffer buffer, MonthDay day, ZonedDateTime time, UnrecoverableEntryException entryException, IllegalAccessException accessException) {
return null;}

    /**
     * Takes a UnitConverterFragment but never calls it, and returns null while holding the
     * instance lock.
     */
    public synchronized PrivilegedExceptionAction wrapAction(UnitConverterFragment fragment) {
return null;}

    public synchronized RuntimeException toRuntime(SignatureException signatureException, SyncFailedException syncException, KeyStore keyStore, UTFDataFormatException formatException) {
return null;}

    /**
     * Private and never assigned in this class, so it stays null.
     */
    private BigDecimal amount;

    protected IllegalAccessError accessError;

    static NumberFormatException formatFailure;

    /**
     * Returns null for any Long, including a null input, rather than a buffer holding the value.
     */
    public static ByteBuffer toByteBuffer(Long value) {
return null;}

    volatile MessageFormat messageFormat;

    /**
     * final blocks overriding; the raw Class parameter and the other arguments are ignored, and a
     * null Integer is returned.
     */
    public final Integer computeCount(ReflectiveOperationException reflectionException, SecureClassLoader loader, Class type) {
    return null;}

    transient ObjectStreamException streamError;

}
