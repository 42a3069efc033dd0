/*
 * Abstract base with static and instance fields for error objects, a reader, a pending task and
 * two string tokens, plus five methods that each return null without reading any field or
 * argument. No method in the class assigns the fields, and the constructor does nothing.
 */
package qualatra.stat2;

import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamField;
import java.nio.ShortBuffer;
import java.security.DigestException;
import java.security.KeyManagementException;
import java.security.PublicKey;
import java.text.ParsePosition;

abstract class ResultHolderBase {
    static CharConversionException lastError;
    static StringBuffer lastMessage;
    static IllegalStateException lastIllegalState;
    public ClassFormatError classError;
    protected CharArrayReader reader;
    protected KeyManagementException keyError;
    transient Runnable pendingTask;
    transient ReflectiveOperationException pendingException;
    private String tokenOne = "X19fSFVhZGFZSGNl";
    private String tokenTwo = "X19fTFBTUUhXd3k=";

    public ShortBuffer allocBuffer() {
        return null;
    }

    public StringBuilder buildLabel() {
        return null;
    }

    /**
     * Returns null whatever the three arguments are, including null ones.
     */
    public final ParsePosition createPosition(DigestException digestException, PublicKey publicKey, ObjectStreamField objectStreamField) {
        return null;
    }

    private Long findLongValue() {
        return null;
    }

    public ObjectInputStream openInput() {
        return null;
    }

    public ResultHolderBase() {
    }
}
