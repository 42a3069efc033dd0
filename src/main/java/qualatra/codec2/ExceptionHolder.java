/*
 * Public class holding one interrupt cause and five methods that produce buffers, exceptions,
 * formats and trace elements, each of which ignores its arguments and the field and returns null.
 */
package qualatra.codec2;

import qualatra.calc.ui.FormatDialog;

import java.io.ObjectInput;
import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.IntBuffer;
import java.security.KeyManagementException;
import java.security.SignatureSpi;
import java.security.SignedObject;
import java.text.NumberFormat;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.HashMap;

public class ExceptionHolder {
    protected InterruptedException interruptCause;

    /**
     * Synchronized on the instance even though it only returns null, so it still contends with
     * other synchronized callers on the same object.
     */
    public synchronized IntBuffer toIntBuffer() {
        return null;
    }

    private KeyManagementException keyFailure(ClassCircularityError classCircularityError, FormatDialog formatDialog, ObjectInput objectInput, RuntimeException runtimeException) {
        return null;
    }

    /**
     * Private; the map, clock and buffer are not read, so no format is built.
     */
    private NumberFormat createFormat(ClassNotFoundException classNotFoundException, SignatureSpi signatureSpi, HashMap hashMap, BootstrapMethodError bootstrapMethodError, Buffer buffer, Clock clock) {
        return null;
    }

    /**
     * The index and time play no part in choosing a frame; the result is null for any value,
     * including null.
     */
    public StackTraceElement traceAt(Integer num, LocalTime localTime, UnsupportedEncodingException unsupportedEncodingException, Object obj) {
        return null;
    }

    private ArithmeticException dateFailure(LocalDate localDate, SignedObject signedObject) {
        return null;
    }
}
