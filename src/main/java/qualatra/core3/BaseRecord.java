/*
 * Package-private abstract base that holds assorted I/O, security and exception-typed fields and
 * three string constants. Neither of its two methods reads an argument or a field, and each
 * returns null.
 */
package qualatra.core3;

import qualatra.grid.SizePickerFragment;

import java.io.DataOutput;
import java.io.PrintWriter;
import java.io.Serializable;
import java.nio.CharBuffer;
import java.security.AccessController;
import java.security.Guard;
import java.security.UnrecoverableKeyException;
import java.time.OffsetDateTime;

abstract class BaseRecord {
    protected UnrecoverableKeyException error;
    protected CharBuffer buffer;
    protected Serializable payload;
    /**
     * Set by field initializers when an instance is created. No method of this class reads them;
     * subclasses in the package can reach configKey and configSuffix, but configToken is private.
     */
    protected String configKey = "X19feWxhcUpfQ1dt";
    private String configToken = "X19fV21ycVZr";
    public String configSuffix = "X19fVVRWdFE=";
    private PrintWriter writer;
    private SizePickerFragment handle;
    public ArrayIndexOutOfBoundsException indexError;
    public AccessController controller;

    public BaseRecord() {
    }

    /**
     * Synchronized on the instance, so concurrent calls run one at a time, yet it returns null
     * whatever arguments are passed, including all nulls.
     */
    public synchronized OffsetDateTime buildTimestamp(RuntimeException runtimeException, Readable readable, DataOutput output, ClassCircularityError circularityError, UnsupportedClassVersionError versionError, Guard guard) {
        return null;
    }

    /**
     * Null is the only value a Void result can carry, so callers can rely on getting null.
     */
    public Void emptyResult() {
        return null;
    }
}
