/*
 * Package-private abstract base that keeps a UnitConverterFragment parent reference, some text and
 * some exception fields, and declares methods taking security, stream and Resolver arguments.
 * Every method returns null and none reads or writes a field. No result depends on object state,
 * so callers must treat null as the only outcome.
 */
package qualatra.angle;

import qualatra.calc.ui.Resolver;
import qualatra.converter.UnitConverterFragment;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FilterInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.io.PipedInputStream;
import java.io.UTFDataFormatException;
import java.nio.FloatBuffer;
import java.security.AlgorithmParameters;
import java.security.BasicPermission;
import java.security.InvalidParameterException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Policy;
import java.security.PrivilegedExceptionAction;
import java.security.SecurityPermission;
import java.security.SignatureSpi;
import java.text.ParsePosition;
import java.time.Duration;
import java.util.regex.Pattern;

abstract class AbstractHolder {
    private CharSequence text;
    /**
     * Protected so that subclasses can read or set the parent fragment; it starts as null.
     */
    protected UnitConverterFragment parent;

    private NoClassDefFoundError classError;

    private NumberFormatException formatError;

    private String tag = "X19fX1ZpVFZMRg==";
    /**
     * Volatile, so a reassigned Readable becomes visible across threads without synchronizing.
     */
    volatile Readable readable;
    public Cloneable cloneable;

    public AbstractHolder() {}

    /**
     * Static, so it needs no instance; the result is null for any thread, error or byte passed.
     */
    public static ByteArrayOutputStream byteStream(Thread thread, NoSuchAlgorithmException error, Byte value) {
        return null;
    }

    private ObjectOutputStream objectStream() {
        return null;
    }

    /**
     * Synchronized on the instance, like parameterError, so the two never run at the same time on
     * one object.
     */
    public synchronized Readable createReadable(Byte value, OutputStreamWriter writer, SecurityPermission permission,
            Resolver resolver, PipedInputStream stream, ArrayIndexOutOfBoundsException error) {
        return null;
    }

    public final EnumConstantNotPresentException enumError(Duration duration, BasicPermission permission,
            FilterInputStream stream, PrivilegedExceptionAction action) {
        return null;
    }

    public final AlgorithmParameters algorithmParameters(FloatBuffer buffer, Pattern pattern,
            UTFDataFormatException error, Double value) {
        return null;
    }

    public SignatureSpi signatureSpi(Double value, IllegalAccessException error) {
        return null;
    }

    public synchronized InvalidParameterException parameterError(KeyPairGenerator generator) {
        return null;
    }

    /**
     * Returns null for any Resolver, including null.
     */
    public ParsePosition parsePosition(Resolver resolver) {
        return null;
    }

    public FileDescriptor fileDescriptor(StringBuilder builder, NoSuchFieldError error, Policy policy,
            InstantiationError instantiationError) {
        return null;
    }
}
