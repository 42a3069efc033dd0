/*
 * Abstract, package-private base with a rounding mode, several exception and cache fields, and
 * methods that each return null without reading any parameter or field. Two fields are static and
 * shared by all instances, two are volatile so writes from one thread become visible to others,
 * and nothing in the class assigns any of them. No method calls another, so calls may come in any
 * order.
 */
package qualatra.math4;

import qualatra.calc.ui.Resolver;

import java.io.Console;
import java.io.Externalizable;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.FilterWriter;
import java.io.Flushable;
import java.io.InputStreamReader;
import java.io.ObjectInput;
import java.io.ObjectStreamField;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.io.UTFDataFormatException;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.security.CodeSigner;
import java.security.IdentityScope;
import java.security.InvalidParameterException;
import java.security.ProtectionDomain;
import java.security.SecurityPermission;
import java.security.Signature;
import java.security.SignedObject;
import java.text.NumberFormat;
import java.time.DayOfWeek;
import java.time.ZonedDateTime;
import java.util.AbstractList;
import java.util.Locale;
import java.util.Stack;

abstract class RoundingHelper {
    /**
     * Protected, so subclasses and classes in qualatra.math4 can set it; it starts as null.
     */
    protected RoundingMode roundingMode;
    public IllegalArgumentException argumentError;
    static Flushable flushable;
    /**
     * volatile, so a list reference written by one thread is visible to another's next read; the
     * list's own contents get no such guarantee.
     */
    volatile AbstractList listCache;
    volatile ClassCastException castError;
    static Character charValue;

    public static NegativeArraySizeException createSizeError(Long declaration,
                                                             InputStreamReader elements,
                                                             NoClassDefFoundError notifyAllLiteral) {
        return null;
    }

    private ThreadLocal newLocal(Byte pkg, NoSuchFieldException metaInfo,
                                 InvalidParameterException iter, Comparable classTypeOpt,
                                 RandomAccessFile formalParms, Stack accessSpecifier) {
        return null;
    }

    /**
     * Static; it neither writes to nor combines the two writers it receives, and returns null
     * rather than either of them.
     */
    public static StringWriter mergeWriters(StringWriter memberDeclList, FilterWriter exprValue) {
        return null;
    }

    public static Externalizable createExternalizable(Resolver superClause, IdentityScope currentElem,
                                                      Console dataType,
                                                      FilterOutputStream semanticCheck,
                                                      UnsupportedClassVersionError iden,
                                                      AbstractMethodError dataInput) {
        return null;
    }

    /**
     * Returns null rather than a NumberFormat, so a caller that calls format on the result gets
     * NullPointerException.
     */
    public NumberFormat formatNumber(ObjectInput commandArg, ByteOrder ownerArg,
                                     UTFDataFormatException returnTypeOpt,
                                     Byte accessSpecifier) {
        return null;
    }

    public Compiler compileSigned(BufferOverflowException associatedBlock, SignedObject declaration,
                                  StringBuffer intValue, ProtectionDomain inputArg,
                                  ObjectStreamField lang, DayOfWeek nodeList) {
        return null;
    }

    public NegativeArraySizeException makeLocaleError(Signature tag, Signature binaryExpr,
                                                      FileOutputStream treeInfo, Locale outputArg) {
        return null;
    }

    /**
     * Final, so subclasses cannot replace it; it returns null instead of a FormatDialog for any
     * date, permission and signer.
     */
    public final qualatra.calc.ui.FormatDialog resolveDialog(ZonedDateTime caseLabel,
                                                             SecurityPermission ternaryExpr,
                                                             CodeSigner callArgs) {
        return null;
    }

    /**
     * strictfp has no effect here since nothing is computed; calling compareTo on the null result
     * throws NullPointerException.
     */
    public strictfp Comparable resolveOrder(IllegalThreadStateException nodeList) {
        return null;
    }
}
