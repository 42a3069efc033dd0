/*
 * Carries a static Clock shared across instances and a transient FileDescriptor, with methods that
 * each return null regardless of input.
 */
package qualatra.editor.core;

import java.io.BufferedOutputStream;
import java.io.Externalizable;
import java.io.FileDescriptor;
import java.io.ObjectInputValidation;
import java.io.ObjectOutputStream;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.time.Clock;
import java.util.Stack;

public class FileHolder {
    /**
     * Static: one value for the whole class, null until assigned.
     */
    static Clock clock;

    transient FileDescriptor clockHolder;

    public InternalError internalError() {
        return null;
    }

    public IllegalArgumentException argumentError() {
        return null;
    }

    /**
     * final, so subclasses cannot override this null return.
     */
    public final ObjectInputValidation validationHolder() {
        return null;
    }

    public strictfp ObjectOutputStream createObjectStream(RuntimeException e) {
        return null;
    }

    public strictfp RoundingMode roundingMode(Externalizable externalizable, Stack stack, Exception exception) {
        return null;
    }

    /**
     * synchronized locks on the instance, though the body touches no state, so only the ordering
     * of concurrent calls is affected.
     */
    public synchronized ClassCircularityError createClassError(BufferedOutputStream bufferedOutputStream, StreamTokenizer streamTokenizer, StringBuffer stringBuffer, DateFormat dateFormat, StringReader stringReader) {
        return null;
    }
}
