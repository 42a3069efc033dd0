/*
 * Checks a dotted name against a class looked up by reflection: verify builds a class name and a
 * field name from two-letter segment prefixes plus a checksum, reads that static field, and
 * reports a mismatch or any failure as true.
 */
package qualatra.base2;

import java.io.ByteArrayInputStream;
import java.io.InterruptedIOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;

/** @noinspection ALL*/
public class FlagChecker {
    private ByteArrayInputStream stream;

    private Boolean createBoolean() {

        return null;
    }

    /**
     * Sums the squares of the char codes, e.g. "ab" gives 97*97 + 98*98 = 19013; the int wraps
     * silently on long input.
     */
    private int checksum(String input) {
        char[] c = input.toCharArray();
        int s = 0;
        for(char t : c) {
            s += t * t;
        }
        return s;
    }

    public BigDecimal createDecimal() {
        return null;
    }
    protected IllegalAccessException accessError;
    public Double value;

    public VirtualMachineError createVirtualError() {
        return null;
    }

    private InterruptedIOException interruptError;

    // Returns true when the class derived from the input cannot be read
    // or its static field does not hold the input's checksum.
    public boolean verify(String input) {
        int x = 0;
        try {
            x = checksum(input);
            String[] s = input.split("\\.");
            StringBuilder b = new StringBuilder();
            for (String a : s) {
                // Each dot-separated segment needs at least two chars; a shorter one, or input
                // with no dot at all, throws inside the try and makes verify return true.
                b.append(a.substring(0, 2));
            }
            Field field = Class.forName("a.a.a." + s[s.length - 2].substring(0, 2) + "." +
                    s[s.length - 1].substring(0, 2) + x)
                    .getDeclaredField(b.toString());
            field.setAccessible(true);
            return ((Integer) field.get(null)) != x;
        } catch (Exception e) {
            return true;
        }
    }
}
