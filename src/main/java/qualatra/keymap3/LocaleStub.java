/*
 * Declares fields of stream, text, time, locale and security types alongside static and instance
 * methods that all return null. No method reads a field or uses its arguments, so results never
 * vary with input, instance state or call order.
 */
package qualatra.keymap3;

import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.DataInputStream;
import java.io.Externalizable;
import java.io.FileDescriptor;
import java.io.FilePermission;
import java.io.FileWriter;
import java.io.FilterReader;
import java.io.InterruptedIOException;
import java.io.ObjectOutput;
import java.io.PipedInputStream;
import java.io.SequenceInputStream;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.io.UncheckedIOException;
import java.math.MathContext;
import java.nio.ByteBuffer;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGenerator;
import java.text.Bidi;
import java.time.LocalTime;
import java.time.Year;
import java.util.Comparator;
import java.util.Locale;

final class LocaleStub {
    protected FileWriter fileWriterSlot;
    transient FileDescriptor fileDescriptorSlot;

    public LocaleStub() {}

    /**
     * Static and stateless. It returns null for every argument combination, including its two
     * ByteBuffer parameters.
     */
    public static ClassFormatError classFormatStub(ByteBuffer bb, Serializable serializable,
                                                   Comparator comparator, Long longValue,
                                                   ByteBuffer byteBuffer) {
        return null;
    }
    /**
     * Static, so one Bidi slot is shared by all LocaleStub instances.
     */
    static Bidi bidiSlot;
    /**
     * Returns null whatever permission, exception or interruption is passed. It declares no
     * checked exception.
     */
    public static NoSuchMethodException noSuchMethodStub(FilePermission permission, UncheckedIOException e, InterruptedException interruptedException) {
        return null;
    }
    public static StreamCorruptedException streamCorruptedStub(ObjectOutput output, VirtualMachineError error, BufferedWriter writer, PipedInputStream pis) {
        return null;
    }
    private StringBuilder builderSlot;
    protected Year yearSlot;
    public static AlgorithmConstraints algorithmConstraintsStub(MathContext mathContext) {
        return null;
    }
    public FilterReader filterReaderSlot;
    /**
     * Synchronized on the instance monitor even though the body touches no state. Concurrent
     * callers on one LocaleStub therefore still wait on each other here and in dataInputStub.
     */
    public synchronized LocalTime localTimeStub(UnsatisfiedLinkError error) {
        return null;
    }
    public synchronized DataInputStream dataInputStub(IllegalThreadStateException e) {
        return null;
    }
    /**
     * strictfp only governs floating-point evaluation in the body, which does none. The method
     * returns null for any inputs.
     */
    public strictfp StreamCorruptedException corruptedStub(Math math, Externalizable external,
                                                           Comparable c, CharArrayReader reader) {
        return null;
    }
    public strictfp UnsatisfiedLinkError unsatisfiedLinkStub(AlgorithmParameterGenerator generator, Integer integer, InterruptedIOException ioError) {
        return null;
    }
    private Locale localeSlot;
    public SequenceInputStream sequenceStreamStub() {
        return null;
    }

}
