/*
 * Public class whose methods all return null whatever their arguments, alongside instance and
 * static fields it never assigns. The static fields lastError, constants and sink are shared by
 * every instance and by static callers.
 */
package qualatra.textlayout;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FilenameFilter;
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.ObjectStreamConstants;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;
import java.security.DigestException;
import java.security.PolicySpi;
import java.security.ProtectionDomain;
import java.security.UnrecoverableKeyException;
import java.text.AttributedCharacterIterator;
import java.util.Collections;

public class PolicyStub {

    /**
     * final prevents overriding; the filter, underflow and input arguments are not read.
     */
    public final Thread makeThread(FilenameFilter filter, BufferUnderflowException underflow, ObjectInput input) {
        return null;
    }

    public synchronized BootstrapMethodError makeBootError() {
        return null;
    }

    volatile PolicySpi policy;

    public Cloneable makeCloneable() {
        return null;
    }

    public ArrayIndexOutOfBoundsException makeIndexError() {
        return null;
    }

    /**
     * transient and volatile here affect only serialization and cross-thread visibility, and the
     * class is not Serializable.
     */
    transient UnrecoverableKeyException keyError;
    static Error lastError;
    /**
     * Collections has a private constructor, so null is the only value this static method could
     * return.
     */
    public static Collections makeCollection(ThreadGroup group, ProtectionDomain domain, PrintWriter writer) {
        return null;
    }
    public InvalidClassException classError;
    transient DigestException digestError;
    protected DataInputStream reader;


    private BigDecimal makeDecimal() {
        return null;
    }

    public AttributedCharacterIterator iterator;

    public DataOutputStream makeStream() {
        return null;
    }

    protected String tagStr = "X19fbl9oY05qc1U=";

    static ObjectStreamConstants constants;

    static OutputStream sink;
}
