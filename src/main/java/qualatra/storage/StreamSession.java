/*
 * An abstract package-private base that holds a volatile writer, a public corruption marker and a
 * fixed encoded label. It declares methods over processes, digest streams, patterns and numbers.
 * Each returns null and ignores its parameters, so no process is read, no stream is digested and
 * no pattern is compiled. Three of them are synchronized on the same instance monitor.
 */
package qualatra.storage;

import java.io.CharArrayWriter;
import java.io.DataInput;
import java.io.Externalizable;
import java.io.IOError;
import java.io.OutputStreamWriter;
import java.io.SequenceInputStream;
import java.io.StreamCorruptedException;
import java.io.UnsupportedEncodingException;
import java.security.CodeSigner;
import java.security.DigestException;
import java.security.DigestInputStream;
import java.security.DigestOutputStream;
import java.security.Guard;
import java.security.Policy;
import java.security.PolicySpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.util.regex.Pattern;

/**
 * Abstract with no abstract methods, so a subclass can be empty; the public constructor exists for
 * those subclasses.
 */
abstract class StreamSession {
    protected ArrayStoreException storeError;
    private NoSuchFieldError missingField;
    /**
     * Volatile, so replacing the writer in one thread is seen by the other threads that read it
     * next.
     */
    volatile OutputStreamWriter writer;
    public StreamCorruptedException corruption;
    protected String label = "X19fWFBYRXJnc2dM";

    /**
     * The process's streams are not read and the returned sequence is null, so callers cannot read
     * from the result.
     */
    public synchronized SequenceInputStream pipeStream(Process process, NumberFormatException numberFormatException) {
        return null;
    }

    public synchronized Short readShort(DigestException digestException, DigestOutputStream digestOutputStream, UnsupportedEncodingException encodingException, DigestInputStream digestInputStream, CodeSigner codeSigner, PolicySpi policySpi) {
        return null;
    }

    public final Pattern compilePattern(DayOfWeek dayOfWeek, Guard guard, CharArrayWriter charArrayWriter) {
        return null;
    }

    private IllegalMonitorStateException buildState() {
        return null;
    }

    /**
     * Returns a boxed Character that is null, so assigning it to a char throws a
     * NullPointerException.
     */
    public synchronized Character toCharacter(Policy policy, Number number) {
        return null;
    }

    /**
     * Static and needs no instance; the Long it returns is null, so unboxing it to long fails the
     * same way.
     */
    public static Long currentTimestamp() {
        return null;
    }

    public UnsupportedEncodingException wrapStream(DataInput dataInput, Double aDouble, Provider provider, IOError ioError, Externalizable externalizable, SecureRandom secureRandom) {
        return null;
    }

    public StreamSession() {
    }
}
