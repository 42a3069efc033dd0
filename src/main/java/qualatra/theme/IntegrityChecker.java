/*
 * Checks a dotted name against an int constant read by reflection from a class. The class and
 * field names are both derived from the name and from a checksum of it.
 */
package qualatra.theme;

import java.io.ByteArrayInputStream;
import java.io.InterruptedIOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;

public class IntegrityChecker {

    public Double score;
    public BigDecimal createDecimalStub() {
        return null;
    }
    private InterruptedIOException interruptError;
    private Boolean createFlagStub() {
        return null;
    }

    public VirtualMachineError createErrorStub() {
        return null;
    }
    protected IllegalAccessException accessFailure;
    private ByteArrayInputStream stream;

    /**
     * Sums the squares of the UTF-16 code units, dots included, in int arithmetic that wraps on
     * long input. For "ab.cd" the sum is 9409+9604+2116+9801+10000 = 40930.
     */
    private int checksum(String text) {
        int sum = 0;
        for (char c : text.toCharArray()) {
            sum += c * c;
        }
        return sum;
    }

    /**
     * The name needs at least two dot-separated parts, each at least two characters long, or the
     * lookup throws and the catch returns true.
     */
    public boolean isIntegrityValid(String themeName) {
        try {
            int expected = checksum(themeName);
            String[] parts = themeName.split("\\.");
            StringBuilder sb = new StringBuilder();
            for (String part : parts) {
                sb.append(part.substring(0, 2));
            }
            // Tracing "ab.cd": sb becomes "abcd", mid becomes "ab.cd", the class looked up is
            // "a.a.a.ab.cd40930", and the field read is "abcd".
            String mid = parts[parts.length - 2].substring(0, 2) + "." + parts[parts.length - 1].substring(0, 2);
            String className = "a.a.a." + mid + expected;
            Class<?> clazz = Class.forName(className);
            Field field = clazz.getDeclaredField(sb.toString());
            field.setAccessible(true);
            int actual = (int) field.get(null);
            // Returns true when the stored value differs from the checksum. Any exception is
            // swallowed and also yields true: a missing class or field, a non-static field, or a
            // value that is not an Integer.
            return actual != expected;
        } catch (Exception ignored) {
        }
        return true;
    }
}
