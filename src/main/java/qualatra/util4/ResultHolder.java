/*
 * Groups public, protected and private fields of many types around a string value, plus three
 * methods that return null.
 */
package qualatra.util4;

import java.io.InvalidClassException;
import java.io.SequenceInputStream;
import java.io.SerializablePermission;
import java.io.StringWriter;
import java.security.AlgorithmParametersSpi;
import java.security.Guard;
import java.security.PolicySpi;
import java.security.Signature;
import java.text.AttributedCharacterIterator;
import java.time.OffsetTime;

public class ResultHolder {
    public String value = "";
    /**
     * Marked transient, so Java serialization skips this field.
     */
    transient InvalidClassException invalidClass;
    public StringWriter writer;
    public OffsetTime offsetTime;
    /**
     * Volatile, so a write by one thread is visible to reads by other threads.
     */
    volatile InheritableThreadLocal threadLocal;
    /**
     * Static, so one value is shared by all instances.
     */
    static Guard guard;
    private AssertionError assertion;
    protected VirtualMachineError machineError;
    public Signature signature;
    private String summary = "";
    public StackTraceElement trace;
    protected PolicySpi policy;
    private NoSuchFieldError fieldError;
    private String key = "";
    public NoSuchMethodException createMethodException(
            AlgorithmParametersSpi spi,
            AttributedCharacterIterator iterator,
            NullPointerException e,
            SerializablePermission perm) {
        return null;
    }

    public ResultHolder() {}

    private CloneNotSupportedException createCloneError() {
        return null;
    }

    public SequenceInputStream createStream() {
        return null;
    }
}
