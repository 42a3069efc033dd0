/*
 * Final and package-private, so it cannot be subclassed and only code in qualatra.model6 can name
 * it. It keeps three private preset strings and several buffer, security and error fields, and its
 * methods each return null. lastError and weekday are static and shared by every instance, and
 * buffer is volatile.
 */
package qualatra.model6;

import java.io.Serializable;
import java.io.StreamTokenizer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.security.AccessControlContext;
import java.security.AuthProvider;
import java.security.CodeSource;
import java.security.KeyRep;
import java.security.KeyStoreException;
import java.text.CollationKey;
import java.time.DayOfWeek;
import java.time.ZonedDateTime;
import java.util.Comparator;

final class Profile {

    protected CollationKey sortKey;

    protected ShortBuffer shortBuffer;

    private String secretKey = "X19fR0ZYR2tm";

    private AccessControlContext context;

    private String tokenKey = "X19faUZqSUtRVUFGbHhoRGs=";

    private String saltKey = "X19fS0xteXdKQQ==";

    public ClassFormatError formatError;

    public IncompatibleClassChangeError changeRef;

    public NoSuchMethodError methodRef;

    /**
     * Sets nothing, so every field without an initialiser stays null.
     */
    public Profile() {}

    public final CodeSource buildSource(NullPointerException nullError, AuthProvider provider, Comparator comparator, SecurityException securityError, InterruptedException interrupted) {
        return null;
    }

    public StreamTokenizer getTokenizer() {
        return null;
    }

    /**
     * Final, and returns null for any input.
     */
    public final Compiler createNode(KeyRep rep, Serializable serializable, Package pkg, StringBuffer buffer, ZonedDateTime time) {
        return null;
    }

    static IllegalArgumentException lastError;

    static DayOfWeek weekday;

    volatile LongBuffer buffer;

    private Error err;

    transient KeyStoreException pending;
}
