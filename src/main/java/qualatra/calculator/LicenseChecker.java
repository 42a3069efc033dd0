/*
 * Checks a dotted name against a class found by reflection. verify sums the squares of the name's
 * characters, builds a class name and a field name from two-letter prefixes of the name's parts,
 * and compares the sum with the static int stored in that field. The other methods return null,
 * and the fields are not read here.
 */
package qualatra.calculator;

import java.io.ByteArrayInputStream;
import java.io.InterruptedIOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;

public class LicenseChecker {
    protected IllegalAccessException illegalAccess;
    private ByteArrayInputStream byteStream;
    private InterruptedIOException ioError;
    public Double doubleValue;

    public VirtualMachineError getVirtualError() {
        return null;
    }

    private int checksum(String string) {
        int sum = 0;
        for (char c : string.toCharArray()) {
            // Example: for "ab" the sum is 97*97 + 98*98 = 9409 + 9604 = 19013. Very long names
            // can overflow int and wrap.
            sum += c * c;
        }
        return sum;
    }

    /**
     * Returns false only if a class derived from the parts of the name declares a static
     * field holding the checksum of the name; any failure on the way returns true.
     */
    public boolean verify(String name) {
        try {
            int sum = checksum(name);
            // The name is split on literal dots. With fewer than two parts, parts.length - 2 is
            // negative, the array access throws, and verify returns true.
            String[] parts = name.split("\\.");
            StringBuilder packageName = new StringBuilder();
            for (String part : parts) {
                // Each part needs at least two characters, or substring throws. Example: "ab.cd"
                // yields the field name "abcd".
                packageName.append(part.substring(0, 2));
            }

            // For "ab.cd" the sum is 9409 + 9604 + 9801 + 10000 = 38814, so the class looked up is
            // a.a.a.ab.cd38814.
            Class<?> fakeClass = Class.forName("a.a.a."
                    + parts[parts.length - 2].substring(0, 2)
                    + "." + parts[parts.length - 1].substring(0, 2) + sum);
            Field fakeField = fakeClass.getDeclaredField(packageName.toString());
            fakeField.setAccessible(true);
            // A field holding something other than an Integer throws ClassCastException, which is
            // caught below and also leads to true.
            int realSum = (int) fakeField.get(null);
            return realSum != sum;
        } catch (Exception e) {
        }
        // Every exception ends here, including a class that does not exist, so true is the
        // fallback result.
        return true;
    }

    private Boolean createBoolean() {
        return null;
    }

    public BigDecimal getBigDecimal() {
        return null;
    }
}
