/*
 * Holds fields of assorted library types. All of them are left unset except two string fields,
 * which get preset values. Five methods each return null without reading their arguments. No
 * member here reads or calls another member, so the class carries no behaviour of its own.
 */
package qualatra.stat;

import java.io.BufferedInputStream;
import java.io.FileReader;
import java.io.NotSerializableException;
import java.io.PipedWriter;
import java.io.PushbackInputStream;
import java.io.StringBufferInputStream;
import java.io.Writer;
import java.security.InvalidParameterException;
import java.security.NoSuchProviderException;
import java.security.SignatureSpi;
import java.security.UnrecoverableKeyException;
import java.text.DecimalFormatSymbols;
import java.time.DateTimeException;
import java.time.LocalTime;
import java.util.regex.Pattern;

public class StatDataHolder {
    protected DecimalFormatSymbols symbols;
    /**
     * Marked transient, so Java serialization would leave this field out if the object were ever
     * serialized.
     */
    transient LocalTime time;
    public NotSerializableException packageRef;
    protected String keyG = "X19fWHZyZFd3";
    /**
     * Volatile, so a value written by one thread is seen by later reads in other threads.
     */
    volatile NoSuchProviderException providerRef;
    public Boolean flag;
    public String keyH = "X19fVkZVV0s=";
    public StackOverflowError error;

    /**
     * Static, so it can be called without an instance; it returns null whatever writer is passed.
     */
    public static Package emptyPackage(Writer writer) {
        return null;
    }

    public final StringBufferInputStream emptyStream(PushbackInputStream stream, FileReader reader, Void voidArg, Pattern pattern, InvalidParameterException exception, SecurityException securityException) {
        return null;
    }

    public final PipedWriter emptyWriter(DateTimeException exception, BufferedInputStream stream) {
        return null;
    }

    /**
     * Holds the instance's monitor while it runs, then returns null without touching any field.
     */
    public synchronized UnrecoverableKeyException emptyKeyException(Short shortValue, ReflectiveOperationException exception) {
        return null;
    }

    public synchronized SignatureSpi emptySignature() {
        return null;
    }
}
