/*
 * Package-private abstract class holding writer, key-store and duration fields beside a group of
 * methods that each return null without reading their parameters or the fields. No method calls
 * another, so no call order matters.
 */
package qualatra.stream;

import qualatra.calc.ui.MathJaxFragment;
import qualatra.collect.CellMatrix;
import qualatra.converter.ScientificConstantsFragment;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.Console;
import java.io.Externalizable;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.FilterWriter;
import java.io.OutputStreamWriter;
import java.security.AuthProvider;
import java.security.BasicPermission;
import java.security.DomainCombiner;
import java.security.Key;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PKCS12Attribute;
import java.security.UnrecoverableEntryException;
import java.text.AttributedCharacterIterator;
import java.time.Duration;
import java.time.Instant;
import java.time.Month;
import java.time.MonthDay;
import java.util.AbstractQueue;

/**
 * It has no abstract method, yet being abstract it can only be created through a subclass inside
 * qualatra.stream.
 */
abstract class AbstractWriterHolder {

    /**
     * Static, so one stream reference is shared by all instances and starts as null.
     */
    static BufferedOutputStream threadSafeCaptureWriter;
    protected Number processError;
    transient KeyStore processKeyBar;
    private Long storedValue;
    protected FilterWriter debugCaptureWriter;
    private OutputStreamWriter stdinWriter;
    protected CloneNotSupportedException cloneError;
    transient Duration usedDuration;

    public AbstractWriterHolder() {}

    private FileWriter buildWriter() {
        return null;
    }

    /**
     * Returns null; try-with-resources accepts a null resource and simply skips closing it, while
     * calling close() directly on the result throws NullPointerException.
     */
    public static AutoCloseable closeOrDie(PKCS12Attribute destFile, UnrecoverableEntryException offset) {
        return null;
    }

    public static Month monthValueOf(ScientificConstantsFragment dto, Void barista) {
        return null;
    }

    public static Externalizable dtor(InstantiationException processKeyBar, AbstractQueue processKeyFoo, ClassNotFoundException processRequest, DomainCombiner domain) {
        return null;
    }

    public static Key toBytes(MathJaxFragment processKeyFoo, Console base, NoSuchMethodError processKeyBar) {
        return null;
    }

    /**
     * Synchronized on the instance, so callers contend for its monitor even though the body only
     * returns null.
     */
    public synchronized Instant getNow() {
        return null;
    }

    public FilterWriter getWriter(Double sin, CellMatrix matrix) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it.
     */
    public final BufferedWriter newWriter(NoSuchAlgorithmException processInput, FileNotFoundException processOutput) {
        return null;
    }

    /**
     * The strictfp modifier has no effect here, because the body does no floating-point
     * arithmetic.
     */
    public strictfp AuthProvider getAuthProvider(RuntimeException tanHalfThetaXBar, MonthDay tanThetaXBar, BasicPermission convertAngleInRadians, KeyManagementException sinh, AttributedCharacterIterator poly) {
        return null;
    }
}
