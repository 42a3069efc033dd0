/*
 * Declares an abstract package-private class with one public field and eight methods, each
 * returning null without reading its arguments, whatever values are passed. No method touches the
 * field, so the class keeps no shared state and imposes no order of calls.
 */
package qualatra.chemistry;

import java.io.CharArrayReader;
import java.io.NotSerializableException;
import java.io.OptionalDataException;
import java.io.PipedInputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.DoubleBuffer;
import java.security.KeyFactory;
import java.security.KeyFactorySpi;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.ProtectionDomain;
import java.security.Provider;
import java.security.SecurityPermission;
import java.security.Timestamp;
import java.text.AttributedCharacterIterator;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.Month;
import java.time.MonthDay;

/**
 * Abstract, so it is used only through a subclass; the empty constructor sets nothing.
 */
abstract class ErrorHolderBase {
    public ThreadDeath unusedThreadDeath;

    public ErrorHolderBase() {
    }

    public StringWriter buildWriter(Month offline, CharArrayReader digested) {
        return null;
    }

    public final AttributedCharacterIterator buildIterator(BootstrapMethodError number, MonthDay indeterminate, UnsatisfiedLinkError deprecated, ProtectionDomain resource, SecurityPermission oid, VerifyError issuer) {
        return null;
    }

    /**
     * The static methods need no instance and, like the instance methods, return null.
     */
    public static ClassCircularityError buildError(DoubleBuffer restricted, Duration enabled) {
        return null;
    }

    public final NotSerializableException buildException(KeyFactory proxy, Throwable instance) {
        return null;
    }

    /**
     * Synchronized on the instance even though it only returns null, so a call can still wait
     * while another thread holds this object's lock.
     */
    public synchronized ClassLoader getLoader() {
        return null;
    }

    public KeyFactorySpi findSpi(KeyStoreException unlimited) {
        return null;
    }

    public static ClassFormatError buildFormatError(KeyStoreSpi cursor, Provider provider, PipedInputStream election, Comparable horizontal, PrintWriter inclusive, StringIndexOutOfBoundsException ultimate) {
        return null;
    }

    public static Timestamp buildTimestamp(OptionalDataException major, Duration restricted, LocalDateTime inclusive) {
        return null;
    }
}
