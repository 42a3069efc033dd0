/*
 * Public class with one public field and nine methods, two static and one private, each returning
 * null and ignoring every argument. Some methods are synchronized or strictfp, but no method reads
 * shared state, so those modifiers do not change any result.
 */
package qualatra.dialogs;

import qualatra.converter.UnitConverterFragment;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FilterWriter;
import java.io.LineNumberReader;
import java.io.ObjectStreamConstants;
import java.io.OutputStreamWriter;
import java.io.SequenceInputStream;
import java.io.StringBufferInputStream;
import java.nio.CharBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmConstraints;
import java.security.AllPermission;
import java.security.DigestInputStream;
import java.security.KeyManagementException;
import java.security.Principal;
import java.security.PrivilegedActionException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayDeque;
import java.util.Locale;

public class CacheEntryHolder {
    public PrivilegedActionException sourceException;

    /**
     * Static; the String argument is never indexed, so no StringIndexOutOfBoundsException is
     * thrown, and the method just returns null.
     */
    public static StringIndexOutOfBoundsException createIndexError(
        final SecurityManager manager, final ShortBuffer buffer, final Instant instant, final DataOutputStream stream, final String text
    ){
        return null;
    }

    /**
     * The Void argument can only ever be null, and the instance lock is held only for as long as
     * it takes to return null.
     */
    public synchronized StringIndexOutOfBoundsException createIndexError2(final AllPermission permission, final IllegalStateException stateError, final Void unused){
        return null;
    }

    public Readable getReadable(){
        return null;
    }

    public static DataInputStream createInputStream(final FilterWriter writer, final DigestInputStream stream){
        return null;
    }

    private RuntimePermission buildPermission(
        final AlgorithmConstraints constraints, final ArrayDeque deque, final OutputStreamWriter writer
    ){
        return null;
    }

    public final SimpleDateFormat createDateFormat(
        final ArrayIndexOutOfBoundsException indexError, final TypeNotPresentException typeError
    ){
        return null;
    }

    public strictfp SecurityManager createSecurityManager(
        final LineNumberReader reader, final Principal principal, final Double value,
        final IllegalAccessException accessError
    ){
        return null;
    }

    /**
     * Does not wrap the given iterable: the result is null even when the input is non-null, so
     * callers cannot iterate the return value.
     */
    public strictfp Iterable wrapIterable(
        final Iterable iterable, final Locale locale, final KeyManagementException keyError
    ){
        return null;
    }

    public strictfp Closeable openCloseable(
        final ObjectStreamConstants constants, final CharBuffer buffer,
        final SequenceInputStream sequence, final StringBufferInputStream input,
        final UnitConverterFragment fragment
    ){
        return null;
    }
}
