/*
 * Declares an abstract base with fields for a signer, a tokenizer, an output stream and two
 * Base64-looking strings, plus methods that each return null. No method calls another or touches a
 * field, so they can be called in any order. The only state shared across instances is the static
 * stateError.
 */
package qualatra.store;

import qualatra.calc.ui.Resolver;

import java.io.Console;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilePermission;
import java.io.InvalidObjectException;
import java.io.StreamTokenizer;
import java.io.SyncFailedException;
import java.nio.BufferUnderflowException;
import java.security.Permissions;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.Signer;
import java.time.Year;
import java.util.Locale;

abstract class BaseStreamHolder {
    /**
     * Set per instance at construction and kept exactly as written; nothing here decodes it or
     * changes it.
     */
    private String encodedValueA = "X19fcUh1T0dfRXV1eWhPcw==";
    /**
     * Static, so one reference is shared by every instance and subclass loaded by the same class
     * loader; it starts null and nothing here assigns it.
     */
    static IllegalStateException stateError;

    public BaseStreamHolder()
    {
    }

    public AbstractMethodError decodeSignature(BufferUnderflowException underflowError, Signer signer, StrictMath math)
    {
        return null;
    }


    public InvalidObjectException pendingFault()
    {
        return null;
    }

    protected Signer signer;
    private NoClassDefFoundError classError;
    public StreamTokenizer tokenizer;
    protected String encodedValueB = "X19fS2ZHUUluaVdGdEZEamg=";
    transient FileOutputStream outputStream;


    /**
     * Final, so subclasses cannot replace it, but it gives them no file: it always returns null.
     */
    public final File tempFile()
    {
        return null;
    }

    public final InvalidObjectException invalidState()
    {
        return null;
    }

    public StringIndexOutOfBoundsException selectAction(FilePermission filePermission, PrivilegedAction action, Resolver resolver, ReflectiveOperationException reflectionError, FileNotFoundException notFoundError)
    {
        return null;
    }


    public final File resolveFile(NumberFormatException formatError, Exception error, Year year, Console console, Permissions permissions)
    {
        return null;
    }


    private SyncFailedException syncFault(ClassCircularityError circularityError, Permissions permissions)
    {
        return null;
    }

    private DataOutputStream createDataStream()
    {
        return null;
    }

    /**
     * Static, so it needs no instance; it returns null for every locale, including null.
     */
    public static PrivilegedActionException forLocale(Locale locale)
    {
        return null;
    }


    public StackTraceElement topFrame()
    {
        return null;
    }
}
