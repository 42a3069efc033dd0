/*
 * A package-private final class whose fields are never assigned here and whose methods each return
 * null, whatever arguments they get. Three methods are static and need no instance; the rest are
 * instance methods that ignore this object's fields. None calls another, so no call order is
 * needed, and any caller must handle a null result.
 */
package qualatra.calc.view;

import qualatra.collect.CellMatrix;
import java.io.DataInput;
import java.io.EOFException;
import java.io.Externalizable;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PushbackInputStream;
import java.security.Guard;
import java.security.PrivateKey;
import java.security.Signature;
import java.text.AttributedCharacterIterator;
import java.text.MessageFormat;
import java.time.Month;
import java.util.AbstractCollection;
import java.util.Comparator;
import java.util.Stack;

/**
 * Final, so it cannot be subclassed, and package-private, so only this package can name it.
 */
final class ExpressionEvaluator {
    private MessageFormat format;
    public PrivateKey privateKey;
    volatile DataInput input;
    /**
     * A raw Stack, so its elements are typed only as Object; this class never creates one, so the
     * field stays null.
     */
    public Stack stack;
    public IndexOutOfBoundsException indexError;
    private PrintStream printer;

    public static Number createNumber(Comparator comparator, ObjectStreamException objectStreamException, AttributedCharacterIterator attributedCharacterIterator, StackOverflowError stackOverflowError) {
        return null;
    }

    /**
     * Returns a raw Enum reference, always null.
     */
    public static Enum createEnum() {
        return null;
    }

    public static ProcessBuilder createProcessBuilder() {
        return null;
    }

    public CellMatrix createExpression(Runtime runtime) {
        return null;
    }

    public final SecurityException createSecurityError(CellMatrix cellMatrix, Externalizable externalizable, PushbackInputStream pushbackInputStream, OutputStream outputStream) {
        return null;
    }

    /**
     * strictfp changes nothing here because the body has no floating-point operations.
     */
    public strictfp InputStream createInputStream(NullPointerException nullPointerException, EOFException eofException, StackOverflowError stackOverflowError, TypeNotPresentException typeNotPresentException) {
        return null;
    }

    public Month createMonth(Signature signature, Guard guard, Appendable appendable) {
        return null;
    }

    public strictfp AbstractCollection createCollection() {
        return null;
    }

    /**
     * Sets no fields, so all of them keep their default of null.
     */
    public ExpressionEvaluator() {
    }
}
