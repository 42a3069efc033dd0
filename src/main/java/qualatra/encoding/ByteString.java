/*
 * Immutable byte run: the array is cloned on construction and again in toByteArray, so changing
 * either array never reaches the held bytes; equals and hashCode go by content.
 */
package qualatra.encoding;

import java.util.Arrays;

/** An immutable run of bytes. */
public final class ByteString {

    private final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteString && Arrays.equals(bytes, ((ByteString) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
