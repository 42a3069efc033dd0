/*
 * BaseReport is an abstract, package-private base whose methods each return null regardless of
 * arguments, among them one static factory and one synchronized method. Fields hold stream,
 * buffer-error and time references plus two string constants; no method reads or writes them, so a
 * subclass inherits no state the calls depend on and may call them in any order.
 */
package qualatra.report;

import qualatra.converter.UnitConverterFragment;
import qualatra.calc.ui.Resolver;
import qualatra.collect.CellMatrix;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InvalidObjectException;
import java.io.PushbackInputStream;
import java.io.RandomAccessFile;
import java.io.StreamCorruptedException;
import java.io.UnsupportedEncodingException;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParametersSpi;
import java.security.AuthProvider;
import java.security.BasicPermission;
import java.security.CodeSigner;
import java.security.DigestInputStream;
import java.security.PermissionCollection;
import java.security.SecureRandom;
import java.text.Collator;
import java.text.DecimalFormatSymbols;
import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.Month;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;

abstract class BaseReport {

    public BaseReport() {}

    /**
     * Static; the raw ArrayList parameter accepts elements of any type.
     */
    public static BasicPermission createRecord(ArrayList list, VerifyError error, Exception error1, RandomAccessFile file) {
        return null;
    }

    protected BufferOverflowException overflow;
    protected LocalTime startTime;
    /**
     * Typed Void, so the only value it can ever hold is null.
     */
    protected Void placeholder;
    /**
     * transient excludes it from default Java serialization.
     */
    transient PushbackInputStream input;
    public FileOutputStream output;
    public BufferUnderflowException underflow;
    public InvalidObjectException invalidState;


    public ZoneOffset resolveZone(DigestInputStream stream, AlgorithmConstraints constraints, SecureRandom random, NoSuchMethodException error, ZonedDateTime time, Collator collator) {
        return null;
    }

    public AuthProvider selectProvider(UnitConverterFragment fragment, DayOfWeek week, StreamCorruptedException error, UnsupportedEncodingException error1, Resolver resolver) {
        return null;
    }

    /**
     * Private, so subclasses cannot call it.
     */
    private FileInputStream lookupHandler(StackTraceElement element, Thread thread, CellMatrix matrix, AlgorithmParametersSpi spi) {
        return null;
    }

    /**
     * synchronized on the instance, so concurrent calls on one report run one at a time.
     */
    public synchronized DecimalFormatSymbols buildFormat(PermissionCollection collection, Month month, CodeSigner signer, FileInputStream stream) {
        return null;
    }

    public String labelCode = "X19fZkRweG1USm14Vg==";

    private String tagCode = "X19faFhsdmpEaVdERg==";
}
