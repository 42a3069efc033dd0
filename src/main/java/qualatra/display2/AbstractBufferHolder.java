/*
 * Abstract holder that keeps a buffer, a byte order, a filename filter and an access-control
 * reference as fields. Its methods each return null whatever they are passed. No method reads or
 * writes the fields, so subclasses or code in the same package must set them directly.
 */
package qualatra.display2;

import java.io.ByteArrayOutputStream;
import java.io.FilenameFilter;
import java.io.PipedInputStream;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.security.AccessController;
import java.security.CodeSigner;
import java.time.LocalDateTime;

abstract class AbstractBufferHolder {
    public AbstractBufferHolder() {}

    /**
     * Ignores all four arguments and returns null, so a caller must cope with getting no exception
     * object.
     */
    public final IndexOutOfBoundsException computeIndexError(LocalDateTime time, StringBuffer buffer, RoundingMode mode, CodeSigner signer) {
        return null;
    }

    public final PipedInputStream createPipedStream(UTFDataFormatException utfError, UnsupportedEncodingException encodingError) {
        return null;
    }

    private IncompatibleClassChangeError getIncompatibleError() {
        return null;
    }

    private ByteArrayOutputStream buildOutputBuffer(ThreadGroup group, Object value) {
        return null;
    }

    protected AccessController accessControl;
    public IllegalArgumentException getIllegalArgument() {
        return null;
    }

    public Buffer bufferHolder;
    transient ByteOrder byteOrder;
    volatile FilenameFilter filenameFilter;
}
