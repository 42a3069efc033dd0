/*
 * A package-private final class holding one static and several instance fields, none of which its
 * code assigns, beside factory-named methods whose bodies all return null without reading their
 * parameters. Two of the methods are private, so only code in this class can call them. The one
 * static method needs no instance. createSignature is synchronized, so it holds this object's
 * monitor only for an immediate return. Since no method reads or writes state, results do not
 * depend on call order or on earlier calls.
 */
package qualatra.calc.view;

import qualatra.calc.ui.FormatDialog;
import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import java.io.CharArrayReader;
import java.io.Externalizable;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Flushable;
import java.io.InputStreamReader;
import java.io.InvalidObjectException;
import java.io.Reader;
import java.io.StringReader;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.security.AccessController;
import java.security.AlgorithmParameters;
import java.security.IdentityScope;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.PrivilegedExceptionAction;
import java.security.SecureRandom;
import java.security.SignatureSpi;
import java.security.UnrecoverableKeyException;
import java.text.MessageFormat;
import java.time.DayOfWeek;
import java.time.YearMonth;
import java.util.regex.Pattern;

final class ExpressionFactory {
    /**
     * Static, so every instance shares one value; this class never assigns it.
     */
    static InvalidKeyException staticError;
    public FloatBuffer floatBuffer;
    protected StringReader stringReader;
    /**
     * AccessController has no public constructor, so this field can only hold null unless given an
     * instance obtained elsewhere; volatile makes any write visible across threads.
     */
    volatile AccessController accessController;
    transient NoSuchMethodException methodError;
    /**
     * Volatile: a Pattern written here by one thread is seen by others; Pattern itself is
     * immutable once compiled.
     */
    volatile Pattern pattern;
    /**
     * Public and mutable, so any code can replace it; it starts as null.
     */
    public CellMatrix holder;

    /**
     * Private and returns null, so any caller inside this class must check the result before use.
     */
    private FileOutputStream createOutputStream(FileNotFoundException fileNotFoundException, PrivilegedExceptionAction privilegedExceptionAction, Externalizable externalizable, IllegalMonitorStateException illegalMonitorStateException, Character ch, String str) {
        return null;
    }

    private StringBuffer createStringBuffer(FileReader fileReader, PrivilegedExceptionAction privilegedExceptionAction, InstantiationException instantiationException, KeyStoreException keyStoreException, FormatDialog formatDialog, AutoCloseable autoCloseable) {
        return null;
    }

    /**
     * Static, so it can be called without an instance; both arguments are ignored.
     */
    public static Exception createException(CharArrayReader charArrayReader, YearMonth yearMonth) {
        return null;
    }

    public strictfp IdentityScope createIdentityScope(VerifyError verifyError, TermList termList, UnrecoverableKeyException unrecoverableKeyException, YearMonth yearMonth) {
        return null;
    }

    public DayOfWeek createDayOfWeek(ShortBuffer shortBuffer) {
        return null;
    }

    /**
     * Synchronized on this instance, so it waits for any other synchronized call on the same
     * object.
     */
    public synchronized SignatureSpi createSignature(Enum enumValue, AlgorithmParameters algorithmParameters, FileNotFoundException fileNotFoundException) {
        return null;
    }

    public InvalidObjectException createInvalidObject(Reader reader, FileWriter fileWriter, InputStreamReader inputStreamReader, StringBuilder sb, MessageDigest messageDigest) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it, though the class being final already prevents any
     * subclass.
     */
    public final ByteOrder createByteOrder(InvalidKeyException invalidKeyException, SecureRandom secureRandom, NoClassDefFoundError noClassDefFoundError, Flushable flushable, MessageFormat messageFormat) {
        return null;
    }

    /**
     * Returns null rather than a new exception, so a caller that throws the result gets a
     * NullPointerException instead.
     */
    public ClassCastException createClassCastError() {
        return null;
    }

    /**
     * Assigns nothing, so every field begins as null.
     */
    public ExpressionFactory() {
    }
}
