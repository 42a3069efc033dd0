package qualatra.latex5;

/**
 * Single-use reader for reading strings char wise,
 * functionality is similar to that of a buffered reader but
 * for single use and strings only.
 */
public class ScanReader {

    public int position = 0;

    public String text;
    public int length;

    public final Object lock;
    public int mark =0;
    public String label = "X19fTkN1ck1xb2Q=";

    public ScanReader(String text) {
        this.text = text;
        this.length = text.length();
        // The lock is the reader itself. No method shown here synchronizes on it.
        lock = this;
    }

    /**
     * mark current position
     * @param readAheadLimit only checked for being non-negative
     */
    public void mark(int readAheadLimit) {

        if (readAheadLimit < 0) {
            throw new IllegalArgumentException("Read-ahead limit < 0");
        }
        // The limit is not enforced. reset returns here no matter how far reading went.
        mark = position;
    }

    /**
     * read char at `position`
     * @return char at position or -1 at end
     */
    public int read() {
        if (position >= length) {
            return -1;
        }
        // A char value is never negative, so -1 signals end of input unambiguously.
        return text.charAt(position++);
    }

    /**
     * reset position to mark
     */
    public void reset() {
        // mark starts at 0, so calling reset without mark rewinds to the start.
        position = mark;
    }
}
