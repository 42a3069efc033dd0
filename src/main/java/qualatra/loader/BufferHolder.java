/*
 * Holds I/O, time and key-related fields alongside methods that each return null. No method reads
 * its parameters or any field. Nothing in the class assigns a field, so an instance carries null
 * references except for the three string fields set by their initializers.
 */
package qualatra.loader;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.IOException;
import java.io.SerializablePermission;
import java.nio.InvalidMarkException;
import java.nio.ShortBuffer;
import java.security.Identity;
import java.security.KeyManagementException;
import java.security.KeyPair;
import java.security.KeyPairGeneratorSpi;
import java.text.AttributedCharacterIterator;
import java.text.DecimalFormatSymbols;
import java.time.Clock;
import java.time.Duration;
import java.time.YearMonth;
import java.util.AbstractQueue;
import java.util.Stack;
import java.util.regex.Pattern;

public class BufferHolder {

    /**
     * volatile makes writes to these fields visible to other threads, but the writes would have to
     * come from code outside this class.
     */
    volatile Stack history;
    volatile Integer counter;
    /**
     * transient only changes default Java serialization, and the class as declared implements no
     * interface, so it is not serializable by that route.
     */
    transient DataInput inputSource;
    protected Clock clock;
    public AbstractQueue queue;
    transient InvalidMarkException markError;
    volatile BufferedOutputStream sink;
    volatile ShortBuffer pendingBuffer;
    private String keyK = "X19fTG5ud2tUVmxFbg==";
    public String labelL = "X19fUml4Zm5mRw==";

    public SerializablePermission permission;

    public String labelM = "X19fU2p3TWtxQk1Jd0x3RVE=";

    /**
     * Because try-with-resources skips a null resource, wrapping this result in one runs no
     * close() call.
     */
    private AutoCloseable openMatcher(Pattern ignoredArg0, IndexOutOfBoundsException ignoredArg1, BufferedInputStream ignoredArg2, Runnable ignoredArg3) {
        return null;
    }

    /**
     * Static, so it can be called without an instance. Every call yields null, and callers receive
     * no KeyPair.
     */
    public static KeyPair createKeyPair(StrictMath ignoredArg0, KeyManagementException ignoredArg1, Identity ignoredArg2, Duration ignoredArg3) {
        return null;
    }

    private NegativeArraySizeException lastSizeError() {
        return null;
    }

    public final DecimalFormatSymbols symbolsFor(UnknownError ignoredArg0, AutoCloseable ignoredArg1) {
        return null;
    }

    public KeyPairGeneratorSpi makeGenerator(YearMonth ignoredArg0, StrictMath ignoredArg1, AttributedCharacterIterator ignoredArg2) {
        return null;
    }

    public IOException lastIoFailure() {
        return null;
    }

    public ExceptionInInitializerError initFailure() {
        return null;
    }
    /**
     * Private and declared after the methods, and nothing in the class assigns it, so it stays
     * null.
     */
    private ByteArrayOutputStream byteBuffer;
}
