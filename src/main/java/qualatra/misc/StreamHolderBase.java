/*
 * Abstract package-private base with one encoded string, five more fields left null and one
 * synchronized method that returns null.
 */
package qualatra.misc;

import java.io.CharArrayReader;
import java.io.Closeable;
import java.io.ObjectOutputStream;
import java.security.UnrecoverableKeyException;

abstract class StreamHolderBase {
    public String encodedF = "X19fVVBTZU5VeUk=";
    public CharArrayReader charReader;
    public ObjectOutputStream outputStream;
    volatile ClassCastException castError;
    /**
     * Math has only a private constructor, so this field can only be null.
     */
    private Math mathValue;
    private NoClassDefFoundError classError;

    public StreamHolderBase() {
    }

    public synchronized UnrecoverableKeyException createKeyException(Closeable closeable){
        return null;
    }
}
