/*
 * Abstract package-private holder of eleven fields of assorted I/O, text and security types, with
 * four methods that each return null regardless of their arguments. No method reads or writes the
 * fields, and the constructor does no setup.
 */
package qualatra.ads;

import qualatra.calc.ui.Resolver;

import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.EOFException;
import java.io.PipedOutputStream;
import java.io.PrintWriter;
import java.io.PushbackInputStream;
import java.io.SerializablePermission;
import java.nio.ShortBuffer;
import java.security.MessageDigestSpi;
import java.security.Security;
import java.security.UnrecoverableEntryException;

abstract class BaseHolder {
    public CharArrayWriter writer;
    public String label = "";
    public String text = "";
    protected StringBuffer buffer;
    protected SerializablePermission permission;
    protected Number number;
    transient MessageDigestSpi digest;
    /**
     * The volatile modifier makes a write to this reference visible to other threads at once, but
     * nothing in this class writes it.
     */
    volatile PrintWriter printWriter;
    protected String hint = "";
    volatile EOFException eof;
    private NegativeArraySizeException sizeError;

    /**
     * Ignores both arguments and returns null, so unboxing the Character result to a char would
     * throw NullPointerException.
     */
    public Character character(Math math, UnrecoverableEntryException unrecoverableEntryException) {
        return null;
    }

    public CharConversionException conversionError() {
        return null;
    }

    /**
     * final, so subclasses cannot override it. It shares the name permission with a field, which
     * Java allows because fields and methods have separate namespaces.
     */
    public final SerializablePermission permission(ShortBuffer shortBuffer, CharArrayWriter charArrayWriter, Security security, Resolver resolver, ClassFormatError classFormatError, Thread thread) {
        return null;
    }

    /**
     * Returns null for any pair of arguments; nothing is read from the input stream.
     */
    public PipedOutputStream output(PushbackInputStream pushbackInputStream, SecurityException securityException) {
        return null;
    }

    public BaseHolder() {
    }
}
