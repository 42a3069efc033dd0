/*
 * Package-private abstract base holding a worker thread reference, a public line reader, two
 * stored exceptions and three encoded string fields. Every method here returns null and reads none
 * of its arguments. Any caller or subclass that calls them must handle a null result.
 */
package qualatra.menu;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.ObjectStreamField;
import java.io.PipedReader;
import java.io.UTFDataFormatException;
import java.nio.DoubleBuffer;
import java.nio.MappedByteBuffer;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Policy;
import java.security.Signature;

abstract class AbstractHolder {
    transient Thread worker;

    private String encodedEntry = "X19fRG1WRUI=";

    private String encodedField = "X19fc29GdXlP";

    public AbstractHolder() {}

    private Signature buildSignature(String parameter, UnsupportedClassVersionError uce) {
        return null;
    }

    public MappedByteBuffer mapBuffer(Integer parameter) {
        return null;
    }

    public DoubleBuffer getDoubleBuffer() {
        return null;
    }

    public ObjectStreamField getStreamField() {
        return null;
    }

    public LineNumberReader lineReader;

    public Policy loadPolicy(UTFDataFormatException parameter, StringBuffer parameter2, PipedReader parameter3) {
        return null;
    }

    public KeyStoreException createKeyStoreError(BufferedOutputStream parameter,
            MessageDigest parameter2) {
        return null;
    }
    /**
     * Declared volatile, so a value one thread writes here is seen by later reads on other threads
     * without locking.
     */
    volatile NoSuchAlgorithmException algorithmError;
    public IOException ioError;
    public String encodedNote = "X19fV0txbkVBQw==";
}
