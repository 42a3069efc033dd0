/*
 * Declares permission, formatting and fault fields next to methods that all return null whatever
 * arguments they get, so callers receive no signature, principal, collator, buffer or result from
 * a Dispatcher. Three string fields start as fixed literals, while every other field stays at its
 * default because neither the empty constructor nor any method assigns it. The two static fields
 * and two static methods belong to the class rather than to any instance.
 */
package qualatra.nb;

import qualatra.calc.ui.FormatDialog;
import qualatra.calc.ui.Resolver;
import qualatra.converter.ConversionResult;

import java.io.ByteArrayOutputStream;
import java.io.FilePermission;
import java.io.FilenameFilter;
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.SerializablePermission;
import java.io.StreamCorruptedException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.nio.FloatBuffer;
import java.security.InvalidParameterException;
import java.security.KeyManagementException;
import java.security.Principal;
import java.security.Signature;
import java.security.UnrecoverableEntryException;
import java.text.Collator;
import java.text.DateFormat;
import java.time.ZoneOffset;
import java.util.ArrayDeque;

public class Dispatcher {
    private UnsupportedEncodingException encodingFault;
    protected String alias = "X19fc21VWXFLYmRrY3RH";
    volatile SerializablePermission serialPermission;
    public InvalidClassException classFault;
    volatile DateFormat dateFormat;
    /**
     * Static, so one queue slot is shared by every Dispatcher; nothing here assigns it, so it
     * reads as null.
     */
    static ArrayDeque queue;
    private FilePermission filePermission;
    public String tag = "X19fdkNrV29uZlhDbHFGdHc=";
    protected String name = "X19fcml0SFBWbWdk";
    protected UnrecoverableEntryException entryFault;

    /**
     * Final, so subclasses cannot override it; it returns null for any dialog or exception passed
     * in.
     */
    public final Signature signature(FormatDialog fmt, InvalidParameterException ipe) {
        return null;
    }

    /**
     * Synchronized on the instance, so two threads calling this on the same Dispatcher run one
     * after the other.
     */
    public synchronized Principal principal(StreamCorruptedException sce, KeyManagementException kme, ThreadGroup tg) {
        return null;
    }

    public AbstractMethodError methodFault(Principal p, Math m, StringWriter wr) {
        return null;
    }

    /**
     * Static and callable without an instance; returns null for any arguments, including null
     * ones.
     */
    public static Collator collatorFor(StackTraceElement ste, FilenameFilter ff) {
        return null;
    }

    public final FloatBuffer floatBufferFor(ObjectInput oi) {
        return null;
    }

    public ConversionResult resultFor(ByteArrayOutputStream bos, NullPointerException ne) {
        return null;
    }

    private RuntimeException runtimeFault;

    public static BootstrapMethodError errorFor(Resolver resolver, ZoneOffset zo) {
        return null;
    }

    /**
     * Static like queue, so its value is shared by every instance rather than held per object.
     */
    static AbstractMethodError methodError;

    public Dispatcher() {
    }
}
