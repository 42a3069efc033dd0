/*
 * Declares an abstract base that pairs two class-wide settings, a policy and a date format, with
 * per-instance buffer, error and reader fields. It also offers factory-style methods that return
 * null for any input.
 */
package qualatra.units8;

import qualatra.calc.ui.Resolver;
import qualatra.converter.ScientificConstantsFragment;

import java.io.Closeable;
import java.io.File;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.IOException;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.io.PrintStream;
import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.security.AccessControlException;
import java.security.KeyFactory;
import java.security.Policy;
import java.security.Signer;
import java.text.Bidi;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.util.AbstractList;

abstract class Measure {
    /**
     * Both static fields belong to the class, so a value set through one instance is seen by all
     * instances and subclasses.
     */
    static Policy policy;
    static DateFormat dateFormat;
    public Buffer buffer;
    public TypeNotPresentException error;
    /**
     * Volatile, so a reader stored by one thread is visible to others without a lock.
     */
    volatile FilterReader reader;

    public Measure() {
    }

    public static InternalError createError(PrintStream stream, FloatBuffer buffer, StrictMath math, NotActiveException exception, Signer signer) {
        return null;
    }

    public ZoneId createZone(IOException ioException, ObjectStreamException streamException) {
        return null;
    }

    /**
     * The strictfp modifier has no effect here, since the body does no floating-point arithmetic.
     */
    public strictfp File createFile(IntBuffer buffer) {
        return null;
    }

    public strictfp Bidi createBidi() {
        return null;
    }

    /**
     * Final, so subclasses keep this null result; none of its six arguments is read.
     */
    public final Number createNumber(KeyFactory factory, AccessControlException exception, Resolver resolver, RuntimePermission permission, SimpleDateFormat format, ObjectInputStream stream) {
        return null;
    }

    public final AbstractList createList(FilterOutputStream stream, Comparable comparable, String text, IllegalAccessException exception) {
        return null;
    }

    public ProcessBuilder createProcessBuilder() {
        return null;
    }

    public final Closeable createCloseable(LongBuffer buffer, ScientificConstantsFragment fragment) {
        return null;
    }

}
