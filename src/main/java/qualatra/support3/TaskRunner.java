/*
 * Public runner keeping a task and a callback to run, a resolver state, a last access error, and a
 * counter and matcher shared statically across instances. The callback, state and error fields are
 * volatile so threads see updates to them, and readError and startThread are synchronized on the
 * runner, so they never overlap on one instance. Every method returns null without reading its
 * arguments, so callers must null-check each result.
 */
package qualatra.support3;

import qualatra.calc.ui.FormatDialog;
import qualatra.calc.ui.Resolver;

import java.io.BufferedWriter;
import java.io.FilenameFilter;
import java.io.FilterReader;
import java.io.ObjectInput;
import java.io.ObjectInputValidation;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.math.BigInteger;
import java.nio.LongBuffer;
import java.security.AccessControlException;
import java.security.AlgorithmParametersSpi;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyPair;
import java.security.Policy;
import java.security.Timestamp;
import java.text.AttributedCharacterIterator;
import java.text.FieldPosition;
import java.util.regex.Matcher;

public class TaskRunner {
    /**
     * Static and unsynchronized: all runners share one counter and one matcher, and the boxed
     * counter starts as null.
     */
    static Long counter;
    static Matcher matcher;
    volatile AccessControlException error;
    protected Runnable task;
    volatile Runnable callback;
    volatile Resolver state;

    public synchronized Exception readError(Reader reader) {
        return null;
    }

    public strictfp KeyPair createPair(BufferedWriter writer, StrictMath math, AlgorithmParametersSpi parameters, PipedOutputStream output) {
        return null;
    }

    /**
     * Although it takes a thread, it starts nothing and returns a null resolver.
     */
    public synchronized Resolver startThread(Thread thread, FormatDialog dialog, CharSequence text, ObjectInputValidation validation) {
        return null;
    }

    public strictfp PipedInputStream createStream(FilenameFilter filter, Key key, FilterReader reader, Enum value) {
        return null;
    }

    public strictfp Policy createPolicy (Process process, ClassCastException castError, BigInteger number, Timestamp timestamp, AttributedCharacterIterator iterator) {
        return null;
    }

    public final FieldPosition position (StringReader reader, Boolean enabled, InstantiationError instantiationError, GeneralSecurityException securityError) {
        return null;
    }

    public GeneralSecurityException readValue(ObjectInput input, LongBuffer buffer, EnumConstantNotPresentException enumError, String name) {
        return null;
    }
}
