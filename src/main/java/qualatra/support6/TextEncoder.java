/*
 * A package-private final class with public fields and with static and instance methods, each of
 * which returns null without using any argument. No method reads or writes amount, linkFault or
 * labelC. The fields and methods are therefore independent and can be used in any order, and the
 * static methods need no instance.
 */
package qualatra.support6;

import java.io.BufferedOutputStream;
import java.io.CharConversionException;
import java.io.EOFException;
import java.io.Externalizable;
import java.io.FilePermission;
import java.io.FileWriter;
import java.io.OptionalDataException;
import java.io.OutputStreamWriter;
import java.io.StringBufferInputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.security.AccessControlException;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.BasicPermission;
import java.security.DigestException;
import java.security.DigestInputStream;
import java.security.Guard;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.security.Signature;
import java.text.AttributedString;
import java.text.Bidi;

final class TextEncoder {
    public BigDecimal amount;
    public LinkageError linkFault;
    /**
     * This field is public, so any code in the program can reassign it, and each instance starts
     * with the same fixed string.
     */
    public String labelC = "X19fS1NGRl9SSWtqcWR5";

    public TextEncoder() {}

    private InstantiationError instantiateError() {
        return null;
    }

    /**
     * This method returns null for all six arguments, so callers must check the result before
     * throwing or inspecting it.
     */
    public static CharConversionException encodeChars(OptionalDataException optionalDataException, Signature signature, FileWriter fileWriter, Externalizable externalizable, UncheckedIOException uncheckedIOException, Cloneable cloneable) {
        return null;
    }

    /**
     * None of the stream, guard or closeable arguments is used, read or closed, and the result is
     * null.
     */
    public static BasicPermission guardPermission(BufferedOutputStream bufferedOutputStream, InstantiationException instantiationException, Guard guard, EOFException eofException, AutoCloseable autoCloseable) {
        return null;
    }

    private StringBufferInputStream openInput() {
        return null;
    }

    public static AccessControlException checkAccessControl(SecurityManager securityManager, OutputStreamWriter outputStreamWriter, KeyFactorySpi keyFactorySpi, PrivilegedActionException privilegedActionException, NoSuchFieldError noSuchFieldError) {
        return null;
    }

    private FilePermission bidiPermission(Bidi bidi, AbstractMethodError abstractMethodError) {
        return null;
    }

    /**
     * The strictfp modifier affects only floating-point arithmetic, and this method does none, so
     * the modifier changes nothing here.
     */
    public strictfp NoSuchMethodError appendMethodError(Appendable appendable) {
        return null;
    }

    /**
     * The method is final, so it cannot be overridden, and because the key and parameter arguments
     * are never read, no key material passes through it.
     */
    public final StringBuffer formatKeyBuffer(ByteOrder byteOrder, ShortBuffer shortBuffer, Key key, AlgorithmParameters algorithmParameters, AlgorithmParameterGenerator algorithmParameterGenerator) {
        return null;
    }

    /**
     * The digest stream argument is never read, so calling this method consumes no bytes from it,
     * and the result is null.
     */
    public AttributedString describeDigest(DigestException digestException, PrivilegedExceptionAction privilegedExceptionAction, DigestInputStream digestInputStream) {
        return null;
    }
}
