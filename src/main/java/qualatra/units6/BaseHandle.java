/*
 * Abstract package-private base type that holds assorted standard-library fields; each of its
 * methods returns null without reading its arguments or any field.
 */
package qualatra.units6;

abstract class BaseHandle {
    public java.time.LocalDateTime dateTime;
    public java.lang.NoSuchMethodException methodException;

    public BaseHandle() {
    }

    public java.lang.ExceptionInInitializerError getInitError() {
        return null;
    }
    transient java.io.Flushable flushable;

    /**
     * Final, so a subclass cannot replace this null result; none of the four arguments is read.
     */
    public final java.io.FileInputStream openFileStream(java.io.BufferedReader br,
                                                        java.security.KeyStoreException kse, java.io.CharArrayReader car, java.security.SignedObject so) {
        return null;
    }

    /**
     * Protected fields like this one are visible to subclasses and to every class in
     * qualatra.units6.
     */
    protected java.io.InterruptedIOException interrupted;
    protected java.security.DomainLoadStoreParameter domainParameter;
    protected java.lang.NoClassDefFoundError classError;
    private java.lang.CloneNotSupportedException cloneError;

    private java.io.ByteArrayOutputStream getByteStream() {
        return null;
    }
    private java.io.FileReader getFileReader() {
        return null;
    }
}
