/*
 * Final package-private class whose constructor does nothing and whose five methods all return
 * null; its three fields are never set here.
 */
package qualatra.clipboard;

import java.io.FilterReader;
import java.io.SequenceInputStream;
import java.io.StringBufferInputStream;
import java.io.UTFDataFormatException;
import java.math.BigInteger;
import java.nio.LongBuffer;
import java.security.PermissionCollection;
import java.security.SecureClassLoader;
import java.security.SecurityPermission;
import java.security.SignedObject;
import java.text.MessageFormat;
import java.util.Comparator;
import java.util.Locale;

final class PermissionHolder {
    volatile SequenceInputStream sequenceStream;
    /**
     * Static, so one value is shared by all instances.
     */
    static Number number;
    protected VirtualMachineError machineError;

    public PermissionHolder() {
    }

    /**
     * Static, so it needs no instance; all four arguments are ignored.
     */
    public static StringBufferInputStream createStream(LongBuffer longBuffer, Comparator comparator, Float value, FilterReader reader){
        return null;
    }

    public static PermissionCollection createPermissions(NoSuchMethodError methodError){
        return null;
    }

    public MessageFormat createFormat(SecureClassLoader loader, UTFDataFormatException formatError, BigInteger integer, SignedObject signedObject){
        return null;
    }

    /**
     * Callers receive null, not a default Locale.
     */
    public Locale createLocale(SecurityPermission permission){
        return null;
    }

    /**
     * Final adds nothing here because the class is already final.
     */
    public final NoSuchFieldException createFieldException(Short value){
        return null;
    }
}
