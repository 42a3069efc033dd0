/*
 * Final class that cannot be subclassed, holding no fields and nine methods, each of which ignores
 * its parameters and returns null. Because no state is kept, calls in any order give the same null
 * results.
 */
package qualatra.base2;

import qualatra.grid.SizePickerFragment;

import java.io.CharArrayReader;
import java.io.Closeable;
import java.io.FilterReader;
import java.io.InterruptedIOException;
import java.io.ObjectInputStream;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.math.RoundingMode;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.security.Guard;
import java.security.InvalidAlgorithmParameterException;
import java.security.UnrecoverableKeyException;
import java.time.DayOfWeek;
import java.time.Duration;

final class Helper {

    public Helper() {}

    private InterruptedIOException createInterruptError() {

        return null;
    }

    private FilterReader createFilterReader(InvalidAlgorithmParameterException exception, UnknownError error, Duration duration) {

        return null;
    }

    private DayOfWeek createDayOfWeek(IntBuffer buffer) {

        return null;
    }

    /**
     * final adds nothing here since the class is already final; neither the fragment nor the
     * exception argument is read.
     */
    public final InstantiationException createInstantiation(SizePickerFragment fragment, NumberFormatException exception) {
        return null;
    }


    /**
     * synchronized locks this Helper for the call, so it waits on createThreadLocal running on the
     * same instance, and the other way round.
     */
    public synchronized ThreadGroup createThreadGroup(NoSuchFieldException exception, Iterable iterable, ByteOrder order, ObjectInputStream stream, UnsupportedClassVersionError error, Process process) {

        return null;
    }

    public synchronized ThreadLocal createThreadLocal(ExceptionInInitializerError exception, IllegalMonitorStateException error, Byte value, Guard guard, UTFDataFormatException exception2) {
        return null;
    }

    public IndexOutOfBoundsException createIndexError() {

        return null;
    }

    /**
     * Returns null rather than a Closeable, so a try-with-resources on the result skips closing it
     * instead of failing.
     */
    public final Closeable createCloseable(UnrecoverableKeyException exception, SyncFailedException error, Runnable runnable, CharArrayReader reader, Short value, ProcessBuilder builder) {

        return null;
    }

    /**
     * strictfp has no effect on a body with no floating-point arithmetic; the RoundingMode result
     * is null.
     */
    public strictfp RoundingMode createRoundingMode() {
        return null;
    }
}
