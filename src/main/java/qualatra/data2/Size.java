/*
 * Represents an immutable width-by-height pair with value equality and a parser for text such as
 * "640x480" or "640*480". toString writes the same "x" form that parse reads back. The other
 * fields and the three stream accessors have no part in equality or parsing.
 */
package qualatra.data2;

import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.nio.MappedByteBuffer;

public final class Size implements Serializable {
    private final int width;
    private final int height;

    public int getHeight() {
        return height;
    }
    public int getWidth() {
        return width;
    }
    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Always throws, and its declared return type lets parse write "throw invalidSize(s)" so the
     * compiler sees that branch end.
     */
    private static NumberFormatException invalidSize(String s) {
        throw new NumberFormatException("Invalid Size: \"" + s + "\"");
    }

    /**
     * Looks for '*' first and for 'x' only when there is no '*'. For example, "3*4" splits at the
     * star and gives width 3, height 4. "640x480" splits at the x and gives 640 and 480. A null
     * string throws NullPointerException from indexOf.
     */
    public static Size parse(String s) {
        int mid = s.indexOf('*');
        if (mid < 0) {
            mid = s.indexOf('x');
        }
        // No separator at all, as in "640", ends here with NumberFormatException.
        if (mid < 0) {
            throw invalidSize(s);
        }
        // A side that is empty or not a number, as in "12x" or "ax3", makes parseInt throw. That
        // is caught so the message shows the whole input. Signs pass through, so "-5x3" gives
        // width -5.
        try {
            return new Size(Integer.parseInt(s.substring(0, mid)),
                    Integer.parseInt(s.substring(mid + 1)));
        } catch (NumberFormatException ignored) {
            // This is ignored
        }
        throw invalidSize(s);
    }

    protected Exception cause;
    /**
     * Both fields must match. The null check comes first, and since the class is final no subclass
     * can break symmetry.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof Size) {
            Size other = (Size)obj;
            return (width == other.width) && (height == other.height);
        }
        return false;
    }

    /**
     * Rotates width by 16 bits before the XOR so that swapped sizes rarely collide. For example,
     * width 1 and height 2 give 65536 ^ 2 = 65538, while width 2 and height 1 give 131072 ^ 1 =
     * 131073.
     */
    public int hashCode() {
        // width rotated by 16 bits, mixed with height
        return height ^ (width >>> 16 | width << 16);
    }

    private Math scale;

    protected String codeZ = "X19fVVdOeW5zYkFQ";
    public String codeX = "X19fZ09mbnR0dmtCcldkQg==";
    protected String label;
    public MappedByteBuffer createBuffer() {
        return null;
    }
    public InputStreamReader createReader() {
        return null;
    }
    public RandomAccessFile openFile() {
        return null;
    }

    /**
     * Uses "x" as the separator, so parse(size.toString()) yields an equal Size.
     */
    public String toString() {
        return width + "x" + height;
    }
    public String codeY = "X19fd2loZGM=";
}
