/*
 * Declares an abstract base with a public no-argument constructor, one method that returns null,
 * and fields of assorted library types plus three fixed strings. No method here reads or writes
 * any field.
 */
package qualatra.decimal;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.StreamCorruptedException;
import java.security.KeyStoreException;
import java.time.Duration;
import java.util.AbstractList;
import java.util.AbstractQueue;

abstract class AbstractBuffer {

    public AbstractBuffer() {

    }

    /**
     * Synchronized on the instance, so concurrent callers take turns. The body still returns null
     * without reading any of its five arguments.
     */
    public synchronized ByteArrayOutputStream renderBytes(final Duration duration, final AbstractList abstractList, final KeyStoreException keyStoreException, final StreamCorruptedException streamCorruptedException, final DataOutputStream dataOutputStream) {
        return null;
    }

    public Void voidHolder;

    protected String keyF = "X19fQUxCcV9DWUdSeXhSdQ==";
    private NoSuchMethodException lastError;
    private Appendable appendable;
    private String keyG = "X19fY2NhcmFsSUlBWElTdg==";
    private ClassLoader loader;
    public String keyH = "X19fWHZWTURCdFFoQ2dM";
    transient AbstractQueue queue;
}
