/*
 * A public holder of collation, permission, buffer, error and label fields, next to instance and
 * static methods that each return null without reading their arguments or any field. No method
 * reads or changes the shared fields, so other code sets and reads them directly, and the methods
 * can be called in any order. Callers must treat every result as absent.
 */
package qualatra.support6;

import java.io.BufferedOutputStream;
import java.io.FilenameFilter;
import java.io.FilterReader;
import java.io.InvalidObjectException;
import java.io.ObjectInputValidation;
import java.io.PipedWriter;
import java.io.PrintStream;
import java.io.PushbackReader;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameters;
import java.security.DomainCombiner;
import java.security.IdentityScope;
import java.security.PermissionCollection;
import java.security.SecureRandomSpi;
import java.security.SignedObject;
import java.text.BreakIterator;
import java.text.Collator;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.Period;

public class CodecRegistry {
    public Collator collator;
    /**
     * This field is static, so a single value is shared by every instance and by the static
     * methods, though none of those methods reads it.
     */
    static AlgorithmParameters sharedParams;
    protected ByteBuffer payload;
    public PermissionCollection permissions;
    public InvalidObjectException invalidRecord;
    private Iterable sources;
    volatile FilenameFilter nameFilter;
    /**
     * Each new instance gets a fixed string here, and no method in this class reads labelA or
     * labelB.
     */
    protected String labelA = "X19fbWJPeGZZQUZQbFBNag==";
    protected String labelB = "X19fSndpS1NmbENWSHlF";
    protected Error lastError;
    protected Float weight;
    protected BufferOverflowException overflow;

    /**
     * This method returns null for any six arguments, including null ones, and because it is final
     * a subclass cannot override it.
     */
    public final PushbackReader wrapPushback(FilterReader filterReader, SignedObject object, AssertionError assertionError, DomainCombiner domainCombiner, Period superClass, UnsupportedOperationException unsupportedOperationException) {
        return null;
    }

    public ClassLoader loaderOf() {
        return null;
    }

    private NoSuchFieldError findField() {
        return null;
    }

    public ReadOnlyBufferException drainRandom(SecureRandomSpi random, Double v, PipedWriter writer) {
        return null;
    }

    public ParsePosition currentPosition() {
        return null;
    }

    public PrintStream stdoutStream() {
        return null;
    }

    /**
     * This static method needs no instance and returns null for any builder, including a null one.
     */
    public static IdentityScope scopeFor(StringBuilder sb) {
        return null;
    }

    public static ObjectInputValidation createValidation(DoubleBuffer doubleBuffer, NoClassDefFoundError noClassDefFoundError, BreakIterator breakIterator, SimpleDateFormat simpleDateFormat, NoSuchMethodError noSuchMethodError) {
        return null;
    }

    public static BufferedOutputStream openBuffered() {
        return null;
    }
}
