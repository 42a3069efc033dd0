/*
 * Declares a package-private abstract base type with fields of many unrelated JDK types and four
 * methods that return null without using their arguments. None of the methods reads or writes the
 * fields.
 */
package qualatra.model5;

import java.io.ByteArrayInputStream;
import java.io.ObjectStreamConstants;
import java.io.OptionalDataException;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.security.AccessControlContext;
import java.security.Identity;
import java.security.cert.Certificate;
import java.text.MessageFormat;
import java.time.Month;
import java.util.AbstractQueue;
import java.util.ArrayDeque;
import java.util.regex.Matcher;

abstract class BaseRecord {
    public Matcher matcher;
    /**
     * transient fields such as flag, month and certificate are skipped by default Java
     * serialization, which applies only if a subclass is Serializable.
     */
    transient Byte flag;
    protected Identity identity;
    transient Month month;
    /**
     * volatile makes each write to exception visible to threads that later read the field.
     */
    volatile TypeNotPresentException exception;
    transient Certificate certificate;
    private String name = "X19fRlNiUFBPV2E=";
    private SequenceInputStream sequence;
    public VirtualMachineError vmError;
    protected NoClassDefFoundError noClassError;
    public ByteBuffer buffer;

    public strictfp AccessControlContext createContext(Void key, StringWriter segment, ByteArrayInputStream layer, AbstractQueue cache, MessageFormat record) {
        return null;
    }

    public UnsupportedOperationException convert(CloneNotSupportedException cloneNotSupportedException, OptionalDataException optionalDataException) {
        return null;
    }

    /**
     * describe and resolve are final, so subclasses cannot override them and their null result
     * holds for every subclass.
     */
    public final InstantiationError describe() {
        return null;
    }

    public final Identity resolve(Compiler compiler, ObjectStreamConstants objectStreamConstants, ArrayDeque arrayDeque, Thread thread, StringBuffer stringBuffer, OutputStream outputStream) {
        return null;
    }
}
