/*
 * Decides whether a dotted name is tampered by comparing a checksum of that name with an int
 * constant looked up by reflection. The class and field names of that constant are both built from
 * the name. Any failure in the lookup, such as a missing class or field, a short segment or a
 * non-int value, makes the answer "tampered". Each call recomputes everything, and no state is
 * kept between calls.
 */
package qualatra.font;

import java.io.ByteArrayInputStream;
import java.io.InterruptedIOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;

public class IntegrityChecker {

    private ByteArrayInputStream stubStream;
    private InterruptedIOException stubIoError;

    private Boolean createBooleanStub() {
        return null;

    }

    /**
     * Sums the squares of the character codes. For "ab" that is 97*97 + 98*98 = 9409 + 9604 =
     * 19013. Only very long names can overflow int.
     */
    private int checksum(String name) {
        int result = 0;
        for (char c : name.toCharArray()) {
            result += c * c;
        }
        return result;
    }

    public BigDecimal createDecimalStub() {
        return null;
    }

    public VirtualMachineError createErrorStub() {
        return null;
    }

    public Double version;
    protected IllegalAccessException stubAccessError;

    // Compares the name's checksum with a constant held by a class derived from the name;
    // any lookup failure counts as tampered.
    public boolean isTampered(String name) {
        try {
            int cs = checksum(name);
            // A name with no dot gives one part, so parts.length - 2 is -1 and the lookup throws,
            // which is reported as tampered.
            String[] parts = name.split("\\.");

            StringBuilder clsName = new StringBuilder();
            for (String part : parts) {
                // Any segment shorter than two characters makes substring throw, which also counts
                // as tampered. For "com.example.app" the field name becomes "coexap".
                clsName.append(part.substring(0, 2));
            }

            // For "com.example.app" this loads class "a.a.a.ex.ap" followed by the checksum
            // digits.
            Class cls = Class.forName("a.a.a." + parts[parts.length - 2]
                    .substring(0, 2) + "." + parts[parts.length - 1]
                    .substring(0, 2) + cs);
            Field f = cls.getDeclaredField(clsName.toString());
            f.setAccessible(true);
            // get(null) only works for a static field, and the cast needs an Integer value.
            // Anything else throws and returns true.
            int x = (int) f.get(null);
            return x != cs;
        } catch (Exception e) {
            return true;
        }
    }
}
