/*
 * Abstract base with a public no-argument constructor and methods that each return null, whatever
 * arguments they receive. None of the methods reads a field or calls another method. scaleValue
 * and openStream are synchronized, so calls to them on one instance take that instance's lock even
 * though they do no work. localHolder is final, so subclasses cannot override it. The private
 * methods can only be called from inside this class.
 */
package qualatra.util.stub;

import qualatra.grid.SizePickerFragment;
import qualatra.collect.TermList;

import java.io.BufferedInputStream;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.FilePermission;
import java.io.ObjectStreamClass;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.math.RoundingMode;
import java.security.AlgorithmParameters;
import java.security.CodeSigner;
import java.security.KeyRep;
import java.security.MessageDigest;
import java.security.PrivilegedActionException;
import java.security.PublicKey;
import java.security.Signature;
import java.text.BreakIterator;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.time.Clock;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneOffset;

abstract class StubBase {

    public StubBase() {
    }

    private YearMonth pickMonth(Signature signature, SizePickerFragment fragment, Long l, PrintStream printStream) {
        return null;
    }


    private UncheckedIOException wrapError(PrivilegedActionException privilegedActionException, FilePermission permission) {
        return null;
    }

    private TermList buildRecord(ZoneOffset zoneOffset, DecimalFormatSymbols decimalFormatSymbols, Thread thread, Clock clock, PublicKey publicKey, ZoneOffset zoneOffsetVal) {
        return null;
    }


    public ObjectStreamClass describeStream(CodeSigner signer, BufferedInputStream bufferedInputStream, ThreadLocal threadLocal, MessageDigest messageDigest, UnknownError unknownError) {
        return null;
    }


    /**
     * Returns null rather than an exception for any date, including null.
     */
    public Exception dateFailure(LocalDate localDate) {
        return null;
    }

    public final InheritableThreadLocal localHolder() {
        return null;
    }


    public synchronized BootstrapMethodError scaleValue(RoundingMode roundingMode, Double d, FileDescriptor fileDescriptor, NumberFormat numberFormat, IllegalAccessException illegalAccessException, AlgorithmParameters algorithmParameters) {
        return null;
    }


    /**
     * Returns null rather than an open stream, so there is nothing for the caller to close.
     */
    public synchronized FileOutputStream openStream(BreakIterator breakIterator, KeyRep keyRep) {
        return null;
    }
}
