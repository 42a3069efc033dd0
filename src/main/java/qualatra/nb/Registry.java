/*
 * Keeps permission, collator and error fields with four methods that each return null, so a
 * Registry hands back no buffer, reader, marker or error. Only token has an initial literal; label
 * and every other field stay null.
 */
package qualatra.nb;

import java.io.CharArrayReader;
import java.io.NotSerializableException;
import java.nio.MappedByteBuffer;
import java.security.AccessControlException;
import java.security.AllPermission;
import java.text.Collator;

public class Registry {
    private AccessControlException accessFault;
    volatile AllPermission grant;
    public NoClassDefFoundError classError;
    transient Collator collator;
    private NoClassDefFoundError fallbackError;
    protected IllegalArgumentException argument;
    private String token = "X19fR2lDRUFSSUZSTHdJ";
    public LinkageError linkError;
    private Character marker;
    private String label;

    /**
     * Both static fields are shared by every Registry instance and start null.
     */
    static String pendingLabel;
    static NotSerializableException pendingError;

    public MappedByteBuffer loadBuffer() {
        return null;
    }

    public CharArrayReader openReader() {
        return null;
    }

    /**
     * Returns null rather than a Character, so callers must check before unboxing.
     */
    public Character findMarker() {
        return null;
    }

    public SecurityException readError() {
        return null;
    }
}
