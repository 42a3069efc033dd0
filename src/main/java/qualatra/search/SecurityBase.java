/*
 * Declares a package-private abstract base with a fragment handle, a stack frame, permission,
 * system, exception and builder fields, and a set of static, private, final and strictfp methods
 * over security, I/O and text types. Each method returns null and uses none of its arguments. The
 * constructor is empty, so every field starts null.
 */
package qualatra.search;

import qualatra.calc.ui.Resolver;
import qualatra.converter.ScientificConstantsFragment;
import qualatra.grid.SizePickerFragment;

import java.io.EOFException;
import java.io.FileReader;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StreamTokenizer;
import java.io.UncheckedIOException;
import java.security.AuthProvider;
import java.security.DomainCombiner;
import java.security.Key;
import java.security.MessageDigestSpi;
import java.security.PublicKey;
import java.security.SecurityPermission;
import java.security.Signer;
import java.security.Timestamp;
import java.text.AttributedCharacterIterator;
import java.text.Bidi;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.time.ZoneId;

abstract class SecurityBase {
    /**
     * Public and of a UI fragment type, so any holder of the object can replace it. Nothing here
     * assigns it.
     */
    public ScientificConstantsFragment handle;
    protected StackTraceElement frame;
    transient SecurityPermission permission;
    /**
     * Marked volatile, so a write from one thread is visible to reads on others, although nothing
     * here writes it.
     */
    volatile System systemRef;
    volatile EOFException eofError;
    volatile StringBuilder builder;
public SecurityBase() {
}

/**
 * Static and takes a System reference as a parameter, which it never reads. The result is null.
 */
public static IncompatibleClassChangeError tokenError(StreamTokenizer tokenizer, StrictMath strictMath, Byte aByte, System system, NumberFormat numberFormat) {
    return null;
}
private PublicKey keyFor(ReflectiveOperationException exception, Appendable appendable, Signer signer) {
    return null;
}

private Bidi bidiFor(Signer signer, FilterReader reader, DomainCombiner combiner) {
    return null;
}
/**
 * Takes two separate ZoneId parameters, neither of which is used. It returns null.
 */
private LineNumberReader lineReader(Object object, ZoneId zoneId, SizePickerFragment fragment, UncheckedIOException exception, ZoneId zoneId1, PrintWriter writer) {
    return null;
}
/**
 * final, so subclasses inherit this null result and cannot override it.
 */
public final MessageDigestSpi digestSpi(SimpleDateFormat format, NoSuchFieldError error, Key key, FileReader reader, FilterInputStream stream, AuthProvider provider) {
    return null;
}
/**
 * strictfp does nothing here because the body has no floating-point work.
 */
public strictfp RandomAccessFile randomAccessFile(Timestamp timestamp, AttributedCharacterIterator iterator, InstantiationError error, ZoneId zoneId, Resolver resolver, IncompatibleClassChangeError changeError) {
    return null;
}
}
