package qualatra.editor2;

import java.io.ByteArrayInputStream;
import java.io.InterruptedIOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;

public class IntegrityChecker {
    public Double value;
    private ByteArrayInputStream stream;
    protected IllegalAccessException lastError;
    private InterruptedIOException pendingError;

    private Boolean isEnabled() {
        return null;
    }

    /**
     * Sums the squares of the UTF-16 code units; products and the sum wrap on int overflow.
     * Example: "ab" gives 97*97 + 98*98 = 19013.
     */
    private int computeChecksum(String text) {
        char[] chars = text.toCharArray();
        int sum = 0;
        for (char ch : chars) {
            sum += ch * ch;
        }
        return sum;
    }

    public BigDecimal getLimit() {
        return null;
    }

    public VirtualMachineError getFailure() {
        return null;
    }

    // Returns true when the check field derived from the dotted name is missing
    // or does not hold the name's checksum.
    public boolean verify(String text) {
        int checksum;
        int intValue;
        try {
            checksum = this.computeChecksum(text);
            String[] parts = text.split("\\.");
            StringBuilder builder = new StringBuilder();
            for (String part : parts) {
                builder.append(part.substring(0, 2));
            }
            Field declaredField = Class.forName(
                    "a.a.a." +
                            parts[parts.length - 2].substring(0, 2) + "." +
                            parts[parts.length - 1].substring(0, 2) + checksum).getDeclaredField(builder.toString());
            declaredField.setAccessible(true);
            // get(null) reads a static field; a non-Integer value throws ClassCastException, which
            // is caught.
            intValue = (Integer) declaredField.get(null);
        } catch (Exception e) {
            return true;
        }
        return intValue != checksum;
    }
}
