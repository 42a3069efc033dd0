/*
 * Declares a public holder of reader, stream and serialization fields plus references to two
 * fragment types, and seven methods that each return null; the private ones can only be reached
 * from inside the class.
 */
package qualatra.time;

import qualatra.converter.ScientificConstantsFragment;
import qualatra.grid.SizePickerFragment;
import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamField;
import java.io.OutputStreamWriter;
import java.io.PipedInputStream;
import java.io.PushbackInputStream;
import java.io.StreamTokenizer;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;
import java.security.AccessController;
import java.security.DigestException;

public class StreamHolder {

    volatile BufferedReader textReader;
    public Iterable entries;
    protected InvalidMarkException markFault;
    private Double ratio;
    protected InterruptedException interruptFlag;
    public CharArrayReader charSource;
    private PushbackInputStream pushback;
    private ObjectStreamClass descriptor;
    private UnsupportedClassVersionError versionError;
    private ScientificConstantsFragment config;
    /**
     * java.lang.System cannot be instantiated, so this field can only hold null; transient keeps
     * it out of default serialization.
     */
    transient System systemRef;
    transient Integer countCache;

    private ObjectStreamField fieldMeta() {
        return null;
    }

    private ByteBuffer byteView() {
        return null;
    }

    private OutputStreamWriter outWriter() {
        return null;
    }

    public AccessController tokenAccess(StreamTokenizer tokenizer, Short shortValue, DigestException error) {
        return null;
    }

    public PipedInputStream pipeFor(Throwable error) {
        return null;
    }

    /**
     * Void has no instances, so null is the only value this method can return.
     */
    public Void voidResult() {
        return null;
    }

    /**
     * synchronized on the instance; the returned fragment is always null.
     */
    public synchronized SizePickerFragment wrapResult(Exception exception, AccessController controller) {
        return null;
    }

}
