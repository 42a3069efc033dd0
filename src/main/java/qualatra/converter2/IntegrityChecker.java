/*
 * Compares a package name's checksum with an integer held in a static field of a class whose name
 * is built from that package name plus the checksum. A mismatch, or any failure to find or read
 * that field, is reported as tampering.
 */
package qualatra.converter2;

import java.io.ByteArrayInputStream;
import java.io.InterruptedIOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;

public class IntegrityChecker {
    protected IllegalAccessException failure;
    public Double ratio;
    private InterruptedIOException timeout;
    private ByteArrayInputStream buffer;

    /**
     * Adds the square of each character code, e.g. "ab.cd" gives 9409+9604+2116+9801+10000 =
     * 40930; the int sum can wrap for high character codes or very long names.
     */
    private int checksum(String packageName) {
        int sum = 0;
        for (char c : packageName.toCharArray()) {
            sum += c*c;
        }
        return sum;
    }

    private Boolean getFlagStub() {
        return null;
    }

    public BigDecimal getDecimalStub() {
        return null;
    }

    public VirtualMachineError getErrorStub() {
        return null;
    }

    // Compares the name's checksum with the value stored in a class and field derived from the name;
    // any failure to find or read that value counts as tampering.
    public boolean isTampered(String fromPackageName) {
        try {
            int checksum = checksum(fromPackageName);

            // For "ab.cd" the field name becomes "abcd" and the class "a.a.a.ab.cd40930". A
            // one-part name, or any part shorter than two characters, throws, and the catch turns
            // that into true.
            final String[] parts = fromPackageName.split("\\.");


            StringBuilder sb = new StringBuilder();
            for(String p : parts) sb.append(p.substring(0,2));

            String className = "a.a.a." + parts[parts.length - 2].substring(0, 2) + "." + parts[parts.length - 1].substring(0, 2) + checksum;

            Class<?> clazz = Class.forName(className);
            Field f = clazz.getDeclaredField(sb.toString());
            f.setAccessible(true);

            // Passing null reads a static field; a null or non-Integer value throws and also
            // counts as tampering.
            Integer value = (Integer) f.get(null);
            return value != checksum;
        }
        catch(Exception e) {
            return true;
        }
    }

}
