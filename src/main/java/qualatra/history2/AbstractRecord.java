/*
 * Abstract base with an error field, two encoded string literals, an input stream field and
 * several static and instance factory-style methods. Each method returns null without reading its
 * arguments, so callers get null from every one of them. The input and versionError fields stay
 * null until something assigns them.
 */
package qualatra.history2;

import qualatra.calc.ui.Resolver;
import qualatra.grid.SizePickerFragment;

import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.ObjectStreamException;
import java.io.PushbackReader;
import java.io.WriteAbortedException;
import java.security.AuthProvider;
import java.security.InvalidKeyException;
import java.security.NoSuchProviderException;
import java.security.PermissionCollection;
import java.security.PrivilegedActionException;
import java.text.BreakIterator;
import java.text.CollationElementIterator;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.ZonedDateTime;
import java.util.Comparator;

abstract class AbstractRecord {

    public UnsupportedClassVersionError versionError;
    /**
     * Private and not read in this class, unlike the protected encodedName below, which subclasses
     * can reach.
     */
    private String encodedTitle = "X19feGxCb0J3WFNrUg==";
    protected String encodedName = "X19feE9kZEw=";

    protected InputStream input;

    public AbstractRecord() {}

    public static ZonedDateTime createZonedTime(final CollationElementIterator cei, final Double d, final Enum e, final WriteAbortedException src) {
        return null;
    }

    public static ObjectStreamException createStreamError(final RuntimeException e) {
        return null;
    }

    public static SizePickerFragment createGlobalState() {
        // Static and takes no arguments; it returns null rather than any shared instance.
        return null;
    }

    public final Resolver createPermissionHolder(final Appendable input, final InternalError error, final PermissionCollection result) {
        // Marked final, so subclasses cannot override it; the Appendable, error and permission
        // arguments are ignored.
        return null;
    }

    public FilterOutputStream createFilterStream() {
        return null;
    }

    public InvalidKeyException createKeyError(final PrivilegedActionException exception) {
        return null;
    }

    public ClassCircularityError createCircularityError(final NoSuchProviderException providerException, final NotActiveException error, final InvalidClassException exception) {
        return null;
    }

    public DayOfWeek createDayOfWeek(final FileOutputStream output, final DateTimeException dte, final BreakIterator result, final AuthProvider provider, final Comparator comparator, final PushbackReader reader) {
        // Takes six unrelated arguments and reads none of them; the day of week returned is null.
        return null;
    }

    private Long createLongValue() {
        return null;
    }
}
