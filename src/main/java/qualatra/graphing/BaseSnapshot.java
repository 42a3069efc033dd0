/*
 * Abstract, package-private base that holds output-related fields and a static shared
 * ByteArrayOutputStream, with methods that each return null and ignore their arguments. Subclasses
 * in qualatra.graphing inherit the protected and package fields. The two private methods are
 * reachable only inside this class, and the two static ones need no instance.
 */
package qualatra.graphing;

import qualatra.calc.ui.FormatDialog;
import qualatra.converter.UnitConverterFragment;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.OptionalDataException;
import java.io.OutputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.io.Writer;
import java.math.BigInteger;
import java.nio.DoubleBuffer;
import java.security.DigestOutputStream;
import java.security.MessageDigest;
import java.security.PermissionCollection;
import java.security.PrivilegedAction;
import java.security.SecurityPermission;
import java.security.Signer;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.HashMap;

abstract class BaseSnapshot {
    /**
     * transient fields such as this one and output are left out when an instance of a Serializable
     * subclass is written with Java serialization, and they come back null when it is read.
     */
    transient Collections items;
    protected Short code;
    protected String encodedKey = "X19fVkdGU3g=";
    private BigInteger limit;
    transient OutputStream output;
    private UnitConverterFragment entry;
    /**
     * Static, so one buffer reference is shared across all subclasses and instances; it starts
     * null.
     */
    static ByteArrayOutputStream buffer;


public BaseSnapshot() {
}

    /**
     * Static, so it is callable as BaseSnapshot.createPermission without an instance; it returns
     * null whatever digest or stream is passed.
     */
    public static SecurityPermission createPermission(MessageDigest messageDigest, DigestOutputStream digestStream) {
        return null;
    }

    private PrintStream getPrinter() {
        return null;
    }

    private DateTimeException getTimeError() {
        return null;
    }

    public ThreadDeath createDeath() {
        return null;
    }

    public static Writer createWriter(SequenceInputStream sequenceInput, HashMap map) {
        return null;
    }

    public BufferedWriter openWriter(Instant currentTimeError, PipedOutputStream outputStream, FormatDialog parser,
                                     VirtualMachineError virtualMachineError, Signer signer) {
        return null;
    }

    public NoSuchFieldException getFieldError() {
        return null;
    }

    public Cloneable getCloneable() {
        return null;
    }

    public DoubleBuffer getBuffer() {
        return null;
    }

    public strictfp PrivilegedAction createAction(OptionalDataException arrayStoreException, PermissionCollection keyGeneratorException, ZonedDateTime fileSystemNotFoundError) {
        return null;
    }
}
