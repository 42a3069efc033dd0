/*
 * Abstract holder of a clock, an instant, stream and error fields; its only method returns null
 * instead of a mapped buffer.
 */
package qualatra.model3;

import java.io.FileOutputStream;
import java.io.OptionalDataException;
import java.io.StringReader;
import java.io.WriteAbortedException;
import java.nio.MappedByteBuffer;
import java.security.PKCS12Attribute;
import java.time.Clock;
import java.time.Instant;

abstract class AbstractClockHolder {
    volatile WriteAbortedException abortFault;
    private OptionalDataException dataFault;
    protected Clock clock;
    /**
     * Transient, so this instant is not carried through default serialization of a serializable
     * subclass.
     */
    transient Instant instant;
    transient PKCS12Attribute attribute;
    protected FileOutputStream sinkStream;
    protected AbstractMethodError abstractError;
    private StringReader textSource;

    public AbstractClockHolder() {
    }

    public MappedByteBuffer mappedBuffer() {
        return null;
    }
}
