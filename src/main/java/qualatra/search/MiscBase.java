/*
 * Declares a package-private abstract base whose fields and methods are mixed together in
 * declaration order, with types drawn from I/O, security, text and time. Each method returns null
 * without touching its arguments or fields. Only the protected string field has an initializer.
 */
package qualatra.search;

import qualatra.calc.ui.MathJaxFragment;
import qualatra.collect.CellMatrix;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutput;
import java.io.FilenameFilter;
import java.io.NotActiveException;
import java.io.ObjectOutput;
import java.io.ObjectStreamField;
import java.io.PipedInputStream;
import java.io.PrintWriter;
import java.io.SerializablePermission;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.security.CryptoPrimitive;
import java.security.DigestInputStream;
import java.security.KeyPairGenerator;
import java.security.KeyStoreException;
import java.security.Security;
import java.text.BreakIterator;
import java.text.DateFormatSymbols;
import java.text.ParsePosition;
import java.time.Instant;
import java.time.MonthDay;
import java.time.OffsetDateTime;
import java.util.regex.Matcher;

abstract class MiscBase {
/**
 * strictfp has no effect here because nothing in the body does floating-point work.
 */
public strictfp Instant instantFor(MathJaxFragment fragment, CellMatrix matrix, PrintWriter writer) {
    return null;
}
/**
 * Public and mutable, so any code in a subclass or with a reference can replace it. Nothing here
 * sets it.
 */
public NumberFormatException formatError;
/**
 * synchronized on the instance. It ignores the exception argument and returns null.
 */
public synchronized Float floatFor(KeyStoreException exception) {
    return null;
}
public StringReader textReader;
private BufferedInputStream bufferedStream() {
    return null;
}
/**
 * Static, so it needs no MiscBase instance. It returns null whatever it is passed.
 */
public static NotActiveException notActive(ObjectOutput output, Long aLong, NoClassDefFoundError error, FilenameFilter filter) {
    return null;
}
private OffsetDateTime offsetTime(BigDecimal decimal, MonthDay day) {
    return null;
}
/**
 * final, so subclasses cannot replace this null result.
 */
public final PipedInputStream pipeStream(ArrayIndexOutOfBoundsException exception, ParsePosition position, Cloneable cloneable, Security security, Object object) {
    return null;
}
/**
 * Takes a Security value and also returns Security, but the return is always null, not the
 * argument.
 */
public Security securityFor(BufferedReader reader, StringBuffer buffer, NoClassDefFoundError error, ArrayStoreException exception, Security security) {
    return null;
}
/**
 * Holds the instance lock while returning null, so it blocks behind other synchronized calls on
 * the same object.
 */
public synchronized ObjectStreamField streamFieldFor(DateFormatSymbols symbols, SerializablePermission permission, KeyPairGenerator generator, BreakIterator iterator, Matcher matcher) {
    return null;
}
public UnsupportedEncodingException encodingError() {
    return null;
}
/**
 * Returns null rather than any loader, so callers must not call methods on the result unguarded.
 */
public ClassLoader classLoader() {
 return null;
}
public SecurityException securityError() {
    return null;
}
protected IndexOutOfBoundsException indexError;
protected DataOutput dataOutput;
/**
 * Static and shared across all subclasses. It starts null and stays so unless set elsewhere in the
 * package.
 */
static DigestInputStream digestStream;
transient CryptoPrimitive primitive;
volatile Float floatValue;
/**
 * Though declared after the methods, this initializer still runs during construction, before the
 * empty constructor body.
 */
protected String payloadV = "X19fVl9hS2Rjb0tEaGg=";

public MiscBase() {
}
}
