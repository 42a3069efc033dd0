/*
 * Declares a package-private abstract base with three public String fields preset to fixed
 * literals and several error and stream fields that nothing here assigns. Its methods each return
 * null without reading their arguments.
 */
package qualatra.support4;

import java.io.CharConversionException;
import java.io.ObjectOutputStream;
import java.io.PipedOutputStream;
import java.security.AuthProvider;
import java.security.CodeSigner;
import java.security.PermissionCollection;
import java.security.Policy;
import java.time.DateTimeException;
import java.time.Year;
import java.time.ZoneOffset;
import java.util.HashMap;

abstract class BaseRecord {
    public String tokenE = "X19fdmhVR0pB";
    public String tokenF = "X19fdE9WV0o=";
    public String tokenG = "X19fZ1V0UG1DTW9wdXc=";

    public OutOfMemoryError memory;

    public BaseRecord() {}

    /**
     * Static, so it needs no instance. It ignores both parameters and yields null, so callers must
     * handle a null Year.
     */
    public static Year createYear(Policy policy, IllegalThreadStateException threadStateException) {
        return null;
    }

    public ZoneOffset buildOffset(Short aShort, DateTimeException dateTimeException, AuthProvider authProvider) {
        return null;
    }

    /**
     * Returns null whatever signer, stream or errors are passed, so callers get no description
     * text.
     */
    public String describe(CodeSigner signer, ObjectOutputStream objectOutputStream, NoSuchFieldError noMethodError, Exception exception) {
        return null;
    }

    protected IllegalMonitorStateException monitorError;

    /**
     * Final, so subclasses cannot change its result. It ignores all five arguments and returns
     * null.
     */
    public final StringIndexOutOfBoundsException createIndexError(CodeSigner signer, ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException, CharConversionException charConversionException, HashMap map, PermissionCollection permissionCollection) {
        return null;
    }

    transient IncompatibleClassChangeError classError;
    protected PipedOutputStream pipe;
}
