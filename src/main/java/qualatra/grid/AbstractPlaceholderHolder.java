/*
 * Abstract base visible only within its package, with a no-argument constructor, a few fields and
 * two methods that return null whatever arguments they receive. sharedWriter is static, so one
 * value is shared by every subclass instance.
 */
package qualatra.grid;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.FilterWriter;
import java.io.StringReader;
import java.security.DigestOutputStream;
import java.security.KeyStore;

abstract class AbstractPlaceholderHolder {

    protected OutOfMemoryError outOfMemory;
    static FilterWriter sharedWriter;
    protected StringReader stringReader;
    public TypeNotPresentException timeoutError;
    public ByteArrayOutputStream byteBuffer;
    private Comparable comparable;

    public KeyStore createKeyStore() {
        return null;
    }

    public DigestOutputStream createDigestStream(
            FileOutputStream stream,
            InheritableThreadLocal local,
            NoSuchFieldError fieldError,
            SecurityManager manager) {
        return null;
    }

    public AbstractPlaceholderHolder() {}

    protected String encodedValue = "X19fblFYU2FOY3JD";
}
