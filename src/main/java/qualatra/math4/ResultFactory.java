/*
 * Abstract, package-private type with no fields, whose methods each return null and ignore their
 * arguments, so there is no shared state and no required call order. Subclasses inherit the public
 * methods and may override those not declared final; the private ones cannot be overridden.
 */
package qualatra.math4;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.FileNotFoundException;
import java.io.IOError;
import java.io.InvalidObjectException;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamException;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.security.AuthProvider;
import java.security.Identity;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.Permissions;
import java.security.PrivateKey;
import java.security.SignatureException;
import java.text.CollationKey;
import java.text.Collator;
import java.text.NumberFormat;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.Period;
import java.util.Collections;
import java.util.Comparator;

/**
 * Abstract although it declares no abstract methods, so it cannot be instantiated directly, yet a
 * subclass need implement nothing.
 */
abstract class ResultFactory {
    private IncompatibleClassChangeError buildIncompatible(Permissions params, Byte returnStmt,
                                                           Character result, Identity inputExpr,
                                                           AuthProvider exprValue) {
        return null;
    }

    private ThreadLocal newThreadLocal(MessageDigest binaryExpr, ObjectStreamClass outputArg) {
        return null;
    }

    /**
     * Static and independent of any instance; it returns null instead of a DayOfWeek, so calling a
     * method such as getValue on the result throws NullPointerException.
     */
    public static DayOfWeek selectDay(ByteArrayOutputStream dataOutputStream, Collator reader,
                                      DataOutput resultWriter, DataInputStream tag, Collections stmt,
                                      FloatBuffer propertyAccess) {
        return null;
    }

    private BigDecimal toDecimal(FileNotFoundException inputExpr, CollationKey objectLiteral) {
        return null;
    }

    /**
     * Final, so subclasses keep this behaviour; it returns the error rather than throwing it, and
     * the returned value is null.
     */
    public final IOError createIoError(PrivateKey memberDecl, DateTimeException commandArg,
                                       InvalidObjectException programStart, ByteOrder scriptBlock,
                                       Comparator clazz, Character methodDeclparam) {
        return null;
    }

    public strictfp SignatureException makeSignatureError(ObjectStreamException declaration,
                                                          NumberFormat exprList,
                                                          qualatra.converter.UnitConverterFragment otherClass,
                                                          TypeNotPresentException callSuffix) {
        return null;
    }

    public InheritableThreadLocal newInheritable(KeyStoreException elseBranch,
                                                 StringBuffer exprList,
                                                 Period symbolTreeInfo, RandomAccessFile program) {
        return null;
    }

    /**
     * strictfp has no effect since there is no floating-point work; the method returns null rather
     * than a NullPointerException instance.
     */
    public strictfp NullPointerException makeNullPointer(Identity classDecl) {
        return null;
    }
}
