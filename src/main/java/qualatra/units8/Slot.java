/*
 * Declares an abstract base holding buffer, writer, permission, format, key store and error
 * fields, with one method that returns null.
 */
package qualatra.units8;

import java.io.FileWriter;
import java.io.NotActiveException;
import java.nio.ByteBuffer;
import java.security.KeyStore;
import java.text.DateFormat;

abstract class Slot {
    public ByteBuffer buffer;
    private FileWriter writer;
    /**
     * Volatile, so writes to these fields are visible across threads.
     */
    volatile RuntimePermission permission;
    volatile DateFormat format;
    volatile NoSuchFieldError error;
    volatile KeyStore keyStore;
    private Byte wrapper;
    public UnknownError unknown;
    public ArithmeticException arithmetic;

    public Slot() {
    }

    public NotActiveException createStatus() {
        return null;
    }

}
