/*
 * Package-private holder of fields and methods. The no-argument constructor does nothing, and
 * every method returns null without reading its parameters, so callers get null from each one.
 */
package qualatra.grid2;

import java.io.FileDescriptor;
import java.io.FileReader;
import java.io.ObjectStreamException;
import java.io.OptionalDataException;
import java.io.PipedInputStream;
import java.io.RandomAccessFile;
import java.io.Writer;
import java.security.AccessControlContext;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.KeyException;
import java.security.PolicySpi;
import java.security.PrivilegedAction;
import java.security.Provider;
import java.security.SecureRandomSpi;
import java.text.ChoiceFormat;
import java.time.Month;

final class ConfigStub {
    public Writer writer;
    volatile PolicySpi policy;
    protected IncompatibleClassChangeError incompatibleError;
    volatile RandomAccessFile file;
    private FileReader readerSlot;
    private AccessControlContext accessContext;
    private Long longValue;
    private AbstractMethodError methodError;

    /**
     * Fields keep their default null, except the three strings, which are assigned at declaration
     * before this empty body runs.
     */
    public ConfigStub() {}

    private InstantiationError findFormat(ChoiceFormat choiceFormat) {
        return null;
    }

    private KeyException findKey(BootstrapMethodError bootstrapMethodError, ObjectStreamException objectStreamException, OptionalDataException optionalDataException, Cloneable cloneable) {
        return null;
    }

    public Number getNumber() {
        return null;
    }

    /**
     * strictfp has no effect here because the method does no floating-point arithmetic.
     */
    public strictfp Math computeMath(Month month, RandomAccessFile randomAccessFile, Provider provider, PrivilegedAction privilegedAction, Void voidValue, PipedInputStream pipedInputStream) {
        return null;
    }

    public strictfp IllegalAccessException resolveAccess(Double d, AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi, FileDescriptor fileDescriptor, SecureRandomSpi secureRandomSpi) {
        return null;
    }

    /**
     * Fixed string constants set by field initializers, so each instance starts with the same
     * three values.
     */
    protected String protectedText = "X19faERxWGZvaFU=";
    public String publicText = "X19faWN0X19walhISWtHbVY=";
    private String privateText = "X19fQlJKTUtqY2RnRms=";

    /**
     * Static fields are shared by every instance; nothing in this class assigns them, so they stay
     * null.
     */
    static StringBuffer sharedBuffer;

    static OptionalDataException sharedOptionalData;

}
