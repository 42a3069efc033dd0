/*
 * Compares an integer checksum of a dotted name with an int stored in a static field of a class
 * found by reflection. The class and field names are built from two-letter prefixes of the name's
 * segments and the checksum itself. Any failure along the way counts as a mismatch.
 */
package qualatra.settings2;

import java.io.ByteArrayInputStream;
import java.io.InterruptedIOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;

public class IntegrityChecker {
    private ByteArrayInputStream byteStream;
    private InterruptedIOException ioError;
    protected IllegalAccessException exceptionRef;
    public Double versionValue;
    private Boolean createBoolean() { return null; }
    public BigDecimal createDecimal() { return null; }
    public VirtualMachineError createVirtualError() { return null; }

    // Compares the checksum of the name with the value stored in a generated class; any failure counts as a mismatch
    public boolean failsCheck(String packageName) {
        int sum;
try {
        sum = checksum(packageName);
        String[] split = packageName.split("\\.");

            StringBuilder query = new StringBuilder();
        for (String s : split) {
            // For example, "ab.cd.ef" gives the field name "abcdef". A segment shorter than two
            // characters throws, which is reported as a failed check.
            query.append(s.substring(0, 2));
        }

            // For "ab.cd.ef" with checksum S, the class is "a.a.a.cd.ef" followed by S. A name
            // with fewer than two segments throws here, and the check fails.
            Class<?> aClass = Class.forName("a.a.a." + split[split.length - 2].substring(0, 2) + "." + split[split.length - 1].substring(0, 2) + sum);
            Field returnName = aClass.getDeclaredField(query.toString());

            returnName.setAccessible(true);

            // Reads the static field using a null instance. A missing class or field, or a value
            // that is not an Integer, throws and returns true.
            int stored = (Integer) returnName.get(null);
        return stored != sum;
    } catch(Exception exception) {
        return true;
    }
}

    /**
     * Sums the squares of the character codes. For example, "ab" gives 97² + 98² = 9409 + 9604 =
     * 19013. A very long name wraps around int range silently.
     */
    private int checksum(String packageName) {
        char[] chars = packageName.toCharArray();
        int ans = 0;
        for (char aChar : chars) {
            ans += (aChar * aChar);
        }

        return ans;
    }

}
