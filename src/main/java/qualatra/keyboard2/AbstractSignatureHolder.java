/*
 * An abstract holder of an encoded name literal, a boxed Float, a StringWriter buffer and a
 * signature engine reference. Every method declared here returns null without reading or writing
 * any field, so callers get null for writers, keys, times and error objects alike.
 */
package qualatra.keyboard2;

import qualatra.converter.ScientificConstantsFragment;

import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.FilterWriter;
import java.io.ObjectStreamField;
import java.io.OutputStreamWriter;
import java.io.PipedWriter;
import java.io.PushbackInputStream;
import java.io.Serializable;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.LongBuffer;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.KeyManagementException;
import java.security.MessageDigestSpi;
import java.security.Permission;
import java.security.SignatureSpi;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Month;
import java.time.MonthDay;

abstract class AbstractSignatureHolder {
    /**
     * Set from a fixed literal each time an instance is built, and no method here changes it.
     */
    private String encodedName =
            "X19fbmxVeHVLcmdkVWFh";
    /**
     * A boxed Float that starts null, so unboxing it to a float before anything assigns it throws
     * NullPointerException.
     */
    private Float floatValue;

    protected StringWriter buffer;
    private ClassFormatError formatFailure;
    transient SignatureSpi signature;

    public AbstractSignatureHolder() {
        super();
    }

    private PipedWriter createWriter(Serializable check1, PushbackInputStream s,
                                     ScientificConstantsFragment c, IncompatibleClassChangeError k) {
        return null;
    }

    /**
     * Synchronized on the instance, so calls to this method and the three other synchronized
     * methods wait for each other even though each returns null at once.
     */
    public synchronized InvalidParameterException newParameterError(MessageDigestSpi messageDigestSpi, FileOutputStream fileOutputStream, Permission permission, FilterWriter filterWriter, Writer writer) {
        return null;
    }

    public NoSuchFieldException lookupField() {
        return null;
    }

    public OutputStreamWriter newOutputWriter() {
        return null;
    }

    /**
     * Final, so no subclass can override it, and currentTime and linkFailure return null for every
     * subclass instance.
     */
    public final LocalTime currentTime() {
        return null;
    }

    public final UnsatisfiedLinkError linkFailure() {
        return null;
    }

    public synchronized Key deriveKey(StringBuilder builder, MonthDay monthDay, LocalDateTime dateTime, NoClassDefFoundError classDefFoundError) {
        return null;
    }

    public synchronized Month currentMonth(KeyManagementException exception, DomainLoadStoreParameter loadStoreParameter, FileFilter fileFilter, LongBuffer longBuffer, OutOfMemoryError error, DomainLoadStoreParameter nextParameter) {
        return null;
    }

    public synchronized ObjectStreamField streamField() {
        return null;
    }
}
