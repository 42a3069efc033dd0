/*
 * Keeps its own copy of the given bytes and hands out a fresh copy on each read.
 */
package qualatra.data;

/** An immutable run of bytes. */
public class ByteBlob {

    private final byte[] bytes;

    public ByteBlob(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    public int size() {
        return bytes.length;
    }
}
