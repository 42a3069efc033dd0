/*
 * Holds stream, enum, counter and id references next to eight methods, two of them static. Every
 * method returns null without reading its arguments or any field, so no result carries state from
 * the object.
 */
package qualatra.holders2;

import qualatra.calc.ui.FormatDialog;
import qualatra.converter.ScientificConstantsFragment;

import java.io.FileFilter;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.FilterInputStream;
import java.io.FilterWriter;
import java.io.IOError;
import java.io.NotActiveException;
import java.io.ObjectStreamClass;
import java.io.PipedInputStream;
import java.io.UncheckedIOException;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.AuthProvider;
import java.security.CodeSigner;
import java.security.KeyException;
import java.security.NoSuchProviderException;
import java.security.PrivilegedExceptionAction;
import java.security.Security;
import java.text.Collator;
import java.text.DateFormatSymbols;
import java.time.MonthDay;
import java.util.Stack;

public class ValueHolder {
    protected FilterInputStream filterStream;
    public Enum kind;
    protected FileReader reader;
    private String payloadLabel = "X19fYlluS0xzTHFNcUdIQ2g=";
    /**
     * Boxed Integer, so it starts as null rather than 0, and unboxing it before assignment throws
     * NullPointerException.
     */
    private Integer counter;
    /**
     * Volatile boxed Long, so writes from one thread are visible to others and its starting value
     * is null.
     */
    volatile Long cachedId;

    /**
     * Static, so it needs no instance. It returns null for any Security argument.
     */
    public static Package findPackage(Security security) {
        return null;
    }

    /**
     * Private. It returns null for all six arguments, so reading from the result throws
     * NullPointerException.
     */
    private PipedInputStream openPipe(KeyException keyException, StringIndexOutOfBoundsException stringIndexOutOfBoundsException, ScientificConstantsFragment scientificConstantsFragment, Collator collator, Throwable th, FilenameFilter filenameFilter) {
        return null;
    }

    /**
     * Returns null, so calling run on the result throws NullPointerException.
     */
    private Runnable createRunnable() {
        return null;
    }

    private StringBuffer makeBuffer() {
        return null;
    }

    /**
     * Static. It returns null rather than a context object.
     */
    public static AccessControlContext defaultAccessContext() {
        return null;
    }

    /**
     * Private. It returns null for any filter, including null.
     */
    private CodeSigner selectSigner(FileFilter fileFilter) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it. It returns null whatever its six arguments are.
     */
    public final FilterWriter wrapWriter(RuntimePermission runtimePermission, PipedInputStream pipedInputStream, Integer num, Stack stack, UncheckedIOException uncheckedIOException, FormatDialog formatDialog) {
        return null;
    }

    public NotActiveException buildNotActive(AccessController accessController, Float f, MonthDay monthDay, Float f2, IncompatibleClassChangeError incompatibleClassChangeError, DateFormatSymbols dateFormatSymbols) {
        return null;
    }

    /**
     * Returns null without looking at the exceptions, action or stream class it is given.
     */
    public InstantiationException makeInstantiation(IllegalAccessException illegalAccessException, NoSuchProviderException noSuchProviderException, IOError iOError, PrivilegedExceptionAction privilegedExceptionAction, ObjectStreamClass objectStreamClass, AuthProvider authProvider) {
        return null;
    }
}
