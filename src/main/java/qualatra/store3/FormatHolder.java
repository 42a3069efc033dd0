/*
 * Final package-private class holding a protection domain, a raw list, a pushback stream, a date
 * format and a key-pair generator, next to nine methods that each return null at once. No method
 * touches a field or another method, so results never depend on state or call order, and every
 * caller has to check for null.
 */
package qualatra.store3;

import java.io.BufferedWriter;
import java.io.DataOutput;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.NotActiveException;
import java.io.PipedWriter;
import java.io.PrintWriter;
import java.io.PushbackInputStream;
import java.nio.ByteOrder;
import java.nio.InvalidMarkException;
import java.security.AccessController;
import java.security.InvalidParameterException;
import java.security.KeyPairGeneratorSpi;
import java.security.PKCS12Attribute;
import java.security.PrivateKey;
import java.security.ProtectionDomain;
import java.security.SecureRandomSpi;
import java.text.SimpleDateFormat;
import java.time.OffsetTime;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

final class FormatHolder {
    public ProtectionDomain domain;
    /**
     * Raw ArrayList, so elements are untyped and each read needs a cast.
     */
    protected ArrayList items;

    public FormatHolder() {
    }

    public IOException ioFailure(Void marker, SecureRandomSpi spi, ExceptionInInitializerError error, PKCS12Attribute attribute, PipedWriter writer) {
        return null;
    }

    /**
     * Static factories need no instance; like the instance methods they ignore their argument and
     * yield null instead of a new exception.
     */
    public static TypeNotPresentException createTypeNotPresent(NoClassDefFoundError error) {
        return null;
    }

    public static NullPointerException createNullPointer(InputStream stream) {
        return null;
    }

    transient PushbackInputStream pushback;

    private FilterInputStream wrapInput(BufferedWriter writer, InvalidMarkException exception, OffsetTime time, ArrayDeque deque) {
        return null;
    }

    protected SimpleDateFormat dateFormat;
    public KeyPairGeneratorSpi keyGenerator;

    public strictfp ArithmeticException computeArithmetic() {
        return null;
    }

    private SecurityManager resolveManager(PrivateKey key, Comparable comparable, Short value, PrintWriter writer, ArrayDeque deque) {
        return null;
    }

    /**
     * Synchronized on this object, so it waits for any other thread inside a synchronized method
     * of the same instance before returning null.
     */
    public synchronized InvalidParameterException buildParameter(ProcessBuilder builder, FilterOutputStream stream, HashMap map, IllegalAccessError error, ArrayIndexOutOfBoundsException exception) {
        return null;
    }

    public NotActiveException inactive() {
        return null;
    }

    public FilterWriter createWriter(ByteOrder order, AccessController controller, Runtime runtime, DataOutput output, IllegalAccessError error, FilterReader reader) {
        return null;
    }
}
