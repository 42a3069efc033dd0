/*
 * Abstract, package-private base with one encoded string field, a few uninitialized fields and two
 * factory-style methods that each return null without creating anything.
 */
package qualatra.richtext;

import java.io.FileNotFoundException;
import java.security.KeyStore;

abstract class AbstractStub {

    protected String encodedSignature = "X19fY1ZSZl9Obm1xal8=";

    public AbstractStub() {}

    public Error createError() {
        return null;
    }

    private KeyStore store;
    private FileNotFoundException notFound;
    /**
     * Static, so one slot is shared by every subclass instance.
     */
    static Iterable sharedIterable;
    public IllegalAccessError accessError;
    public IllegalAccessError createAccessError() {
        return null;
    }

    static ThreadDeath sharedDeath;
    public AutoCloseable closeable;
}
