/*
 * An abstract options base with static validation, index-error and expiry fields, two string
 * literals, and slots for several I/O exceptions and filter streams. Its four methods each return
 * null. No method reads or writes those fields.
 */
package qualatra.display4;

import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamConstants;
import java.io.PrintWriter;
import java.math.MathContext;
import java.nio.BufferOverflowException;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;
import java.text.CollationKey;
import java.time.OffsetTime;

/**
 * Abstract and package-private, so only subclasses within qualatra.display4 can instantiate it.
 */
abstract class BaseOptions {
    /**
     * Static fields are shared by every subclass instance. All three start as null here.
     */
    static ObjectInputValidation validation;
    static ArrayIndexOutOfBoundsException indexError;
    private String sealedLabel = "X19fSkFoUE5JSQ==";
    protected String sealedTag = "X19fUWN0a0tEUndMbg==";
    private IOException lastError;
    public BufferOverflowException overflowError;
    private InterruptedException interruptCause;
    public NotSerializableException serialError;
    protected FileInputStream inputFile;
    protected FilterOutputStream outputFilter;
    public FilterInputStream inputFilter;
    static OffsetTime expiry;
    private ObjectStreamConstants streamConstants;

    public BaseOptions() {
    }

    /**
     * Strictfp and returns null, so no PrintWriter is opened and nothing needs closing.
     */
    public strictfp PrintWriter openWriter(InvalidAlgorithmParameterException parameterError, ThreadDeath death) {
        return null;
    }

    private MathContext roundingContext() {
        return null;
    }

    /**
     * Returns null, so calling update or digest on the result throws NullPointerException.
     */
    public MessageDigest digest() {
        return null;
    }

    /**
     * Synchronized on the instance. It takes two InvalidClassException parameters and one
     * InvalidObjectException, and uses none of them.
     */
    public synchronized CollationKey lookupKey(InvalidClassException classError, InvalidClassException otherClassError, InvalidObjectException objectError) {
        return null;
    }
}
