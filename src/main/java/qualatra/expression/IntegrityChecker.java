/*
 * Checks a dotted name, such as a package name, against a checksum stored in a static field that
 * is found by reflection. Both the class name and the field name are built from the name itself.
 * Any failure along the way counts as tampered.
 */
package qualatra.expression;

import java.io.ByteArrayInputStream;
import java.io.InterruptedIOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;

public class IntegrityChecker {
    public Double cachedValue;
    protected IllegalAccessException accessError;
    private InterruptedIOException ioError;
    private ByteArrayInputStream inputStream;

    private Boolean unusedFlag() {
        return null;
    }

    /**
     * Sums the squares of the character codes; for "ab" that is 97² + 98² = 19013. Long input
     * wraps around on int overflow.
     */
    private int checksum(String value) {
        char[] chars = value.toCharArray();
        int sum = 0;
        for (char ch : chars) {
            sum = sum + (ch * ch);
        }
        return sum;
    }

    public BigDecimal unusedDecimal() {
        return null;
    }

    public VirtualMachineError unusedVmError() {
        return null;
    }

    // Compares the checksum of the value with a static field looked up by reflection
    public boolean isTampered(String value) {
        int checksum;
        int result;
        try {
            checksum = checksum(value);
            // Example "ab.cd.ef": the field name is "abcdef" and the class is "a.a.a.cd.ef63651".
            // A name with fewer than two parts, a part shorter than two characters, or null throws
            // and so returns true.
            String[] parts = value.split("\\.");
            StringBuilder builder = new StringBuilder();
            for (String part : parts) {
                builder.append(part.substring(0, 2));
            }
            String fieldName = parts[parts.length - 2].substring(0, 2);
            String className = "a.a.a." + fieldName + "." + parts[parts.length - 1].substring(0, 2) + checksum;
            Class<?> cls = Class.forName(className);
            Field field = cls.getDeclaredField(builder.toString());
            field.setAccessible(true);
            // The field must be static and hold an Integer; a missing class or field, or a wrong
            // type, ends in the catch.
            result = (Integer) field.get(null);
        } catch (Exception e) {
            return true;
        }
        return result != checksum;
    }
}
