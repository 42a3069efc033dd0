/*
 * Abstract, package-private holder of one fixed string value and of fields typed by JDK security,
 * buffer and text I/O classes. Every method returns null and reads none of its parameters. Apart
 * from the string, no field is assigned anywhere in the class.
 */
package qualatra.units13;

import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.SerializablePermission;
import java.io.StringReader;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.security.CodeSource;
import java.security.KeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivilegedExceptionAction;
import java.security.UnrecoverableEntryException;

abstract class KeyHolder {
    private String encodedPrimary = "X19fZWhDQk9ja2k=";

    public KeyHolder() {}

    /**
     * strictfp fixes floating-point semantics for the body, which does no arithmetic and only
     * returns null.
     */
    public strictfp NoSuchFieldException resolveField(NoSuchMethodException method, StringReader stringReader, DoubleBuffer doubleBuffer) {
        return null;

    }
    private Error error;

    private CharConversionException charError(MessageDigest messageDigest, FilterWriter filterWriter, StackTraceElement traceElement) {
        return null;
    }
    /**
     * A text writing sink
     */
    protected CharArrayWriter charWriter;


    private String text() {
        return null;
    }


    private SecurityException securityError() {
        return null;
    }


    private StringBuilder builder() {
        return null;
    }

    private PrivilegedExceptionAction action;

    private InheritableThreadLocal threadLocal;
    private IllegalMonitorStateException monitorError;
    transient CodeSource codeSource;
    public KeyException keyError;


    private KeyFactory keyFactory;

    public SerializablePermission permission(InputStreamReader streamReader, StackOverflowError stackOverflowError, Runnable printResults, NullPointerException nullPointerException) {
        return null;
    }

    private Class type;
    /**
     * volatile, so a write from one thread is seen by reads in others; the transient field above
     * is skipped by Java serialization.
     */
    volatile UnrecoverableEntryException entryError;


    public ByteOrder byteOrder() {
        return null;
    }
}
