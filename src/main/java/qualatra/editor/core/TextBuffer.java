/*
 * Keeps formatting, security, memory-mapped buffer, process and error fields with methods that
 * each return null whatever they receive, so no call here touches that state. Being abstract, it
 * exists only as a subclass, which inherits its protected and public fields.
 */
package qualatra.editor.core;

import java.io.Externalizable;
import java.io.FileDescriptor;
import java.io.FilterOutputStream;
import java.io.Serializable;
import java.nio.BufferOverflowException;
import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmConstraints;
import java.security.KeyException;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.security.PolicySpi;
import java.text.CollationElementIterator;
import java.text.DecimalFormat;
import java.util.AbstractQueue;
import java.util.regex.Pattern;

/**
 * Abstract and package-private: it is used only through a subclass in qualatra.editor.core.
 */
abstract class TextBuffer {
    protected NumberFormatException numberError;
    public DecimalFormat decimalFormat;
    public PolicySpi policy;
    private AlgorithmConstraints constraints;
    /**
     * volatile, so a write on one thread is seen by later reads on others.
     */
    volatile Serializable serialState;
    protected MappedByteBuffer byteBuffer;
    private FileDescriptor descriptor;
    protected ProcessBuilder processBuilder;
    protected Exception exceptionState;

    public TextBuffer() {

    }

    private IllegalThreadStateException threadError() {
        return null;
    }

    /**
     * final, so every subclass keeps this null-returning version.
     */
    public final AbstractQueue createQueue(Externalizable externalizable, Error error, CollationElementIterator collationElementIterator) {
        return null;
    }


    public ShortBuffer shortBuffer() {
        return null;
    }

    public Runtime runtime() {
        return null;
    }

    /**
     * One parameter has type System, which has no public constructor, so a caller can only pass
     * null for it.
     */
    private BufferOverflowException buildBuffer(KeyException keyException, Permissions permissions, FilterOutputStream filterOutputStream, System system, Pattern pattern, PermissionCollection permissionCollection) {
        return null;
    }
}
