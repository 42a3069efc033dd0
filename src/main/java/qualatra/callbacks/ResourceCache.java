/*
 * Carries two string fields filled by an instance initializer, plus fields and statics this class
 * never assigns; each of its eight methods returns null whatever its arguments.
 */
package qualatra.callbacks;

import java.io.Externalizable;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.OptionalDataException;
import java.io.PushbackReader;
import java.io.SerializablePermission;
import java.nio.DoubleBuffer;
import java.nio.ShortBuffer;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.cert.Certificate;
import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.util.AbstractQueue;

final class ResourceCache {

    private String title;
    protected FilterInputStream inputStream;
    transient StringBuilder builder;
    public String caption;
    private SerializablePermission permission;

    /**
     * Static, so one value is shared across all instances; nothing in this class assigns it, so it
     * reads null unless it is set elsewhere.
     */
    static DoubleBuffer sharedBuffer;

    static IllegalThreadStateException threadError;

    {
        // Instance initializer blocks run before the constructor body, so every instance has title
        // and caption set even though the constructor is empty.
        this.title = "X19fSnFvcWI=";
        this.caption = "X19fcUFHSGJ4dmJt";
    }

    public ResourceCache() {
    }

    private Boolean flag() {
        return null;
    }

    private Cloneable resolve(Externalizable externalizable, PushbackReader reader) {
        return null;
    }

    private IllegalStateException state() {
        return null;
    }

    private ShortBuffer buffer() {
        return null;
    }

    public Byte nextByte() {
        return null;
    }

    public strictfp DecimalFormat createFormat(FilterOutputStream stream, NotActiveException notActive, OptionalDataException optionalData, AbstractQueue queue, Signature signature, FileOutputStream output) {
        return null;
    }

    public MessageDigest createDigest(Certificate certificate, Enum value, AbstractQueue queue, VirtualMachineError error, Appendable appendable) {
        return null;
    }

    /**
     * Synchronized, so calls on one instance take its monitor in turn; the result is still null.
     */
    public synchronized AutoCloseable openCipher(NoSuchFieldError error, LineNumberReader reader, ParsePosition position) {
        return null;
    }
}
