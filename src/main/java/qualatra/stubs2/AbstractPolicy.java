/*
 * Declares a package-private abstract base with string and stream fields and eight methods that
 * each return null, ignoring their arguments. The single-type import of qualatra.calc.ui.Resolver
 * shadows the same-package Resolver class, so every Resolver named here is the calc.ui type. Three
 * string fields get fixed literals on each construction. The other fields stay null, and no method
 * depends on another.
 */
package qualatra.stubs2;

import qualatra.calc.ui.Resolver;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.CharArrayWriter;
import java.io.EOFException;
import java.io.FileFilter;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.ObjectStreamConstants;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.InvalidMarkException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AllPermission;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigestSpi;
import java.security.Permission;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.security.SignatureException;
import java.security.Timestamp;
import java.text.CollationKey;
import java.text.DecimalFormatSymbols;
import java.time.MonthDay;
import java.time.ZoneOffset;
import java.util.AbstractList;

abstract class AbstractPolicy {
    /**
     * Static and shared by all instances. It stays null until assigned elsewhere.
     */
    static CharArrayWriter num;
    private IllegalMonitorStateException throwable;
    /**
     * These three literals are assigned on every construction. util and retry are public and
     * mutable, so any caller can replace them, while pattern is private to this class.
     */
    public String util = "X19fZFdRZ0tuVXF4X19JUw==";
    private String pattern = "X19fVnZfdXNrdnVwX1NMSlA=";
    public String retry = "X19fWUhIT1JTZnRhRQ==";
    protected AlgorithmParameterGeneratorSpi key;
    protected IllegalMonitorStateException monitorStateException;
    private OutputStream outputStream;
    private InputStream inputStream;
    private MessageDigestSpi thread;
    public FileFilter eq;

    public AbstractPolicy() {
    }

    /**
     * Both the return type and the Resolver in zoneOffset refer to qualatra.calc.ui.Resolver,
     * because the import shadows the package's own Resolver.
     */
    private Resolver resolver(SignatureException e, FilterWriter writer, AllPermission permission, DecimalFormatSymbols symbols) {
        return null;
    }

    private ProtectionDomain protectionDomain(ReflectiveOperationException e, UnsupportedOperationException e1, CollationKey key, MonthDay day) {
        return null;
    }

    private ZoneOffset zoneOffset(Resolver resolver, LineNumberReader reader, Timestamp timestamp) {
        return null;
    }

    /**
     * Returns a boxed Boolean that is always null, so a test such as if (booleanValue()) throws a
     * NullPointerException when it unboxes.
     */
    public Boolean booleanValue() {
        return null;
    }

    /**
     * System cannot be instantiated, so null is the only value a System return type can carry.
     */
    public System system() {
        return null;
    }

    public StackOverflowError stackOverflowError(AbstractList list, InstantiationError e, BufferedReader reader, FilterWriter writer, InterruptedIOException e1) {
        return null;
    }

    public InvalidMarkException invalidMarkException(NotActiveException e, EOFException e1, InterruptedException e2, ObjectStreamConstants constants, ProtectionDomain domain, AutoCloseable closeable) {
        return null;
    }

    /**
     * Strictfp has no effect here because the body does no floating-point arithmetic.
     */
    public strictfp Permission permission(InvalidAlgorithmParameterException e, PrintWriter writer, PrivilegedAction action, BufferedInputStream stream) {
        return null;
    }
}
