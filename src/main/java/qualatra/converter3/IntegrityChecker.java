/*
 * Checks the app's package name against an expected checksum read by reflection from a static
 * field of a class whose name is derived from that package name. ListTrimmer and ListCleaner call
 * isTampered and alter their lists only when it returns true. Any exception along the way, such as
 * a missing class or field, a short name part or a null value, makes the result true.
 */
package qualatra.converter3;

import java.io.ByteArrayInputStream;
import java.io.InterruptedIOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;

public class IntegrityChecker {
    public BigDecimal placeholderDecimal() {return null;}
    private InterruptedIOException interruptError;

    private ByteArrayInputStream stream;

    private Boolean readFlag() {return null;}
    /**
     * Adds the square of each character code, in int arithmetic that wraps on overflow. For
     * "ab.cd": 9409 + 9604 + 2116 + 9801 + 10000 = 40930.
     */
    private int checksum(String packageName) {
        int sum = 0;
        for (char c : packageName.toCharArray()) {
            sum += c * c;
        }
        return sum;
    }

    public VirtualMachineError placeholderVirtualError() {return null;}

    protected IllegalAccessException accessError;
    public Double ratio;
    public boolean isTampered(String packageName) {
        try {
            int sum = checksum(packageName);

            // The field name joins the first two characters of each dot-separated part, so "ab.cd"
            // gives "abcd". A part shorter than two characters, or a name with no dot, throws and
            // counts as tampered.
            String[] packageParts = packageName.split("\\.");
            StringBuilder keyBuilder = new StringBuilder();
            for (String part : packageParts) {
                String shortPart = part.substring(0, 2);
                keyBuilder.append(shortPart);
            }
            // The expected checksum is read from a static field of a class named after the package
            String packageStart = packageParts[packageParts.length - 2].substring(0, 2);
            String packageEnd = packageParts[packageParts.length - 1].substring(0, 2);
            // For "ab.cd" with checksum 40930, the class name is "a.a.a.ab.cd40930" and the field
            // read is "abcd".
            String className = "a.a.a." + packageStart + "." + packageEnd + sum;
            Class<?> clazz = Class.forName(className);
            Field field = clazz.getDeclaredField(keyBuilder.toString());
            field.setAccessible(true);
            // A null field value fails on unboxing in the comparison below, and a non-Integer
            // value fails the cast. Either failure is caught and returns true.
            Integer integrityValue = (Integer) field.get(null);
            // False only when the stored value equals the computed checksum.
            return integrityValue != sum;
        } catch (Exception e) {
            // any failure counts as tampering
        }
        return true;
    }
}
