/*
 * Public holder of a few nullable fields and factory-style methods; every method returns null
 * whatever arguments it receives, so callers must handle a null result.
 */
package qualatra.clipboard2;

import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.FileReader;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.security.IdentityScope;
import java.security.Permissions;
import java.security.SecureClassLoader;
import java.security.UnrecoverableEntryException;
import java.text.ChoiceFormat;
import java.time.Month;
import java.util.Locale;

public class ClipboardRegistry {
/**
 * The public fields have no initializer, so shortValue, fileReader and printer start as null until
 * a caller assigns them.
 */
public Short shortValue;
public FileReader fileReader;
private SecurityException securityError;
public PrintStream printer;

private UnsatisfiedLinkError unsatisfiedError() {
        return null;
    }

private Compiler buildCompiler(ChoiceFormat choiceFormat, Locale locale, Permissions permissions) {
        return null;
    }

/**
 * synchronized locks on this instance, so concurrent buildSystem calls on one registry run one at
 * a time.
 */
public synchronized System buildSystem(RuntimePermission runtimePermission, SecureClassLoader secureClassLoader, Long l) {
        return null;
    }

public ExceptionInInitializerError exceptionInit() {
        return null;
    }

public StringBuffer buildBuffer() {
        return null;
    }

public final RandomAccessFile buildAccessFile(Runnable runnable, Closeable closeable, Month month, DataOutputStream dataOutputStream, UnrecoverableEntryException unrecoverableEntryException, IdentityScope identityScope) {
        return null;
    }
}
