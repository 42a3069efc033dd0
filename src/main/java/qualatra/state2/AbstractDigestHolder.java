/*
 * A package-private abstract holder with two fields and a group of builder-style methods, each of
 * which returns null and ignores its parameters. No method touches the fields or calls another
 * method, so there is no call order to keep and no state shared between calls.
 */
package qualatra.state2;

import qualatra.calc.ui.FormatDialog;
import qualatra.calc.ui.Resolver;
import qualatra.converter.ScientificConstantsFragment;

import java.io.DataInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilterReader;
import java.io.IOError;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectInputValidation;
import java.io.OutputStreamWriter;
import java.nio.ByteOrder;
import java.security.CryptoPrimitive;
import java.security.DigestInputStream;
import java.security.DomainLoadStoreParameter;
import java.security.Guard;
import java.security.Identity;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Permissions;
import java.security.Signature;
import java.security.Timestamp;
import java.text.AttributedString;
import java.text.BreakIterator;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.HashMap;

/**
 * Abstract, so it has to be subclassed to be used, and package-private, so only classes in this
 * package can extend it.
 */
abstract class AbstractDigestHolder {
    /**
     * Private and never assigned within the class, so it keeps its default null unless a subclass
     * reaches it by other means.
     */
    private Resolver options;
    /**
     * Volatile, so a reference written by one thread is seen by reads on other threads.
     */
    volatile DigestInputStream digestStream;

    public AbstractDigestHolder() {
    }

    private OutputStreamWriter buildWriter(StackTraceElement stackTraceElement, KeyFactorySpi spi, DateFormat format, Guard guard, Timestamp timestamp) {
        return null;
    }

    /**
     * Static, so callers need no instance; it returns null for any mix of arguments, null ones
     * included.
     */
    public static KeyPairGenerator buildGenerator(ExceptionInInitializerError ex, Key key, FormatDialog dialog, DomainLoadStoreParameter loadStoreParameter, RuntimeException exception, TypeNotPresentException ex2) {
        return null;
    }

    private CryptoPrimitive buildPrimitive(ObjectInputValidation validation, String str, ClassLoader loader, ClassNotFoundException ex, ByteOrder order, ZonedDateTime zonedDateTime) {
        return null;
    }

    /**
     * Callers must be ready for a null result; no AttributedString is ever built here.
     */
    public strictfp AttributedString buildString() {
        return null;
    }

    public NegativeArraySizeException buildWriterError(StackTraceElement stackTraceElement, FilterReader reader, FileOutputStream stream, Identity identity, ZoneOffset offset) {
        return null;
    }

    public IOError buildIOError(Signature signature, KeyStore keyStore, ScientificConstantsFragment fragment) {
        return null;
    }

    public strictfp ClassFormatError buildClassError(ZonedDateTime zonedDateTime, BreakIterator breakIterator, FileWriter fileWriter, VerifyError verifyError, Runnable runnable, DataInputStream dataInputStream) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls on the same object run one after another,
     * although the body only returns null.
     */
    public synchronized ObjectInputStream buildObjectStream(DateFormat format, DateFormat format2, ParsePosition position, HashMap hashMap, InputStreamReader reader, Permissions permissions) {
        return null;
    }
}
