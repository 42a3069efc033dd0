/*
 * Declares a package-private abstract base that holds formatting, date, time and math-context
 * fields and a group of public and private methods over I/O, security and map argument types. Each
 * method returns null without reading its arguments or any field. The constructor does nothing, so
 * every field starts null.
 */
package qualatra.search;

import qualatra.calc.ui.Resolver;
import qualatra.converter.ScientificConstantsFragment;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.Externalizable;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectStreamClass;
import java.io.PrintStream;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.math.MathContext;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.security.AccessController;
import java.security.InvalidKeyException;
import java.security.KeyStoreSpi;
import java.security.NoSuchProviderException;
import java.security.PrivilegedExceptionAction;
import java.security.SignatureException;
import java.text.Collator;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.MonthDay;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.AbstractMap;
import java.util.AbstractQueue;
import java.util.HashMap;
import java.util.regex.Pattern;

abstract class FormatBase {
    public DecimalFormat decimalFormat;
public FormatBase() {
}
volatile ThreadDeath deathError;
/**
 * Static, so one MathContext slot is shared by all subclasses and instances. Nothing in this class
 * sets it.
 */
static MathContext mathContext;
private ZonedDateTime zonedTime;
protected MonthDay monthDay;
transient SimpleDateFormat dateFormat;
protected SignatureException signatureError;
/**
 * Private with no caller here; it takes four arguments and returns null.
 */
private AbstractQueue reflectionQueue(NoSuchMethodException exception, ReflectiveOperationException reflectiveOperationException, ScientificConstantsFragment fragment, IllegalAccessException accessException) {
    return null;
}

/**
 * strictfp only governs floating-point arithmetic, and this body has none, so the modifier does
 * not change the result.
 */
public strictfp ObjectInputStream objectInput(NoSuchProviderException exception, Process process) {
    return null;
}
/**
 * final stops subclasses from overriding it, so every subclass inherits this null result.
 */
public final SyncFailedException syncError() {
    return null;
}

public strictfp PrivilegedExceptionAction privilegedAction(KeyStoreSpi spi) {
    return null;
}
public AccessController accessController(ByteArrayInputStream inputStream, UTFDataFormatException exception, Integer integer) {
    return null;
}

/**
 * synchronized takes the instance lock for the call, so calls to this and the other synchronized
 * methods on the same object are serialized.
 */
public synchronized ZoneId zoneFor(AbstractMap abstractMap, Resolver resolver, ProcessBuilder builder, ZoneOffset offset, ObjectStreamClass objectStreamClass, DataInput dataInput) {
    return null;
}

/**
 * Returns null whatever date, buffer or error is passed in, including null arguments.
 */
public strictfp AbstractMethodError methodError(LocalDate date, IncompatibleClassChangeError error, CharBuffer buffer, Externalizable externalizable) {
    return null;
}

/**
 * Raw HashMap parameter, so any map type is accepted without generic checks.
 */
public DoubleBuffer doubleBufferFor(HashMap map, PrintStream stream, Pattern pattern) {
    return null;
}
public ObjectOutput objectOutput(Enum value, OffsetDateTime time, InvalidKeyException keyException, Collator collator, String text) {
    return null;
}
}
