/*
 * Derives an int checksum from a dotted string, then builds a class name and a field name from
 * that string. It reads a static Integer from that class by reflection. verify returns true
 * whenever the lookup fails or the stored value differs from the checksum, and false only on a
 * match.
 */
package qualatra.favorites;

import java.io.ByteArrayInputStream;
import java.io.InterruptedIOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;

public class IntegrityChecker {
    public Double value;
    private InterruptedIOException rawDataUnused;
    protected IllegalAccessException accessError;
    private ByteArrayInputStream stream;

    private Boolean computeFlag() {
        return null;
    }

    public VirtualMachineError computeVirtualError() {
        return null;
    }

    public BigDecimal computeDecimal() {
        return null;
    }

    /**
     * Sums the square of each char code. For example, "ab" gives 97*97 + 98*98 = 19013. Long
     * strings can wrap past int range, and the stored value must match the wrapped sum.
     */
    private int checksum(String str) {
        int i = 0;
        for (char c : str.toCharArray()) {
            i += c * c;
        }
        return i;
    }

    /**
     * Any exception, such as a segment shorter than two chars, fewer than two segments, a missing
     * class or field, or a non-Integer value, returns true.
     */
    public boolean verify(String str) {
        int i;
        int stored;
        try {
            i = checksum(str);
            String[] split = str.split("\\.");
            StringBuilder sb = new StringBuilder();
            for (String str2 : split) {
                // For "ab.cd.ef" the field name becomes "abcdef". A segment under two chars makes
                // substring throw, which gives true.
                sb.append(str2.substring(0, 2));
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append("a.a.a.");
            // For "ab.cd.ef" the checksum is 63651, so the class name is "a.a.a.cd.ef63651".
            sb2.append(split[split.length - 2].substring(0, 2));
            sb2.append(".");
            sb2.append(split[split.length - 1].substring(0, 2));
            sb2.append(i);
            Field declaredField = Class.forName(sb2.toString()).getDeclaredField(sb.toString());
            // setAccessible lets a private field be read, and get(null) works because the field is
            // read as static.
            declaredField.setAccessible(true);
            // A null value throws NullPointerException on unboxing and a non-Integer throws
            // ClassCastException, and the catch turns both into true.
            stored = (Integer) declaredField.get(null);
        } catch (Exception unused) {
            return true;
        }
        return stored != i;
    }
}
