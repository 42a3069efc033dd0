/*
 * Checks a dotted key against a static integer field looked up by reflection. Both the class name
 * and the field name are built from the key, and the field is compared with a sum of squares
 * computed from the key's characters.
 */
package qualatra.calcview;

import java.io.ByteArrayInputStream;
import java.io.InterruptedIOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;

public class ValidityChecker {
    public Double ratio;
    protected IllegalAccessException accessFault;
    private ByteArrayInputStream stream;
    private InterruptedIOException interruptError;

    // Returns true when the reflected checksum field cannot be read or does not match the computed sum.
    public boolean isValid(String str) {
        try {
            // For the key "ab.cd" the sum is 9409 + 9604 + 2116 + 9801 + 10000 = 40930. The field
            // name is "abcd" and the class is a.a.a.ab.cd40930.
            int checksum = sumOfSquares(str);
            String[] split = str.split("\\.");
            StringBuilder sb = new StringBuilder();
            for (String str2 : split) {
                sb.append(str2.substring(0, 2));
            }
            // A null key, a key with fewer than two segments, or any segment shorter than two
            // characters throws here, and isValid then returns true.
            Field declaredField = Class.forName("a.a.a." + split[split.length - 2].substring(0, 2) + "." + split[split.length - 1].substring(0, 2) + checksum).getDeclaredField(sb.toString());
            declaredField.setAccessible(true);
            return ((Integer) declaredField.get(null)).intValue() != checksum;
        } catch (Exception unused) {
            return true;
        }
    }

    private int sumOfSquares(String str) {
        int i = 0;
        for (char c : str.toCharArray()) {
            // The sum wraps on int overflow. It can turn negative, and the same wrapped value is
            // used for both the class name and the comparison.
            i += c * c;
        }
        return i;
    }

    private Boolean readFlag() { return null; }

    public VirtualMachineError readVirtualError() { return null; }

    public BigDecimal readDecimal() { return null; }
}
