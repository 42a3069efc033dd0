/*
 * Sums the squared character codes of a package name, then uses reflection to read a static int
 * field whose class and field names are built from that name, and compares the two. isTampered
 * returns true on any mismatch or failure.
 */
package free.scientific.calculator.t36.ti36.pro.theme;

import java.lang.reflect.Field;

public class DecompileChecker {

    public final int checksum(String packageName) {
        int sum = 0;
        for (char c : packageName.toCharArray()) {
            // For "ab" the sum is 97*97 + 98*98 = 19013.
            sum += c * c;
        }
        return sum;
    }

    public boolean isTampered(String packageName) {
        try {
            int sum = checksum(packageName);
            String[] parts = packageName.split("\\.");
            StringBuilder sb = new StringBuilder();
            for (String part : parts) {
                sb.append(part.substring(0, 2));
            }
            String flavor = parts[parts.length - 2].substring(0, 2);
            String buildType = parts[parts.length - 1].substring(0, 2);
            // For "xy.ab.cd" the field name is "xyabcd", and the class is "a.a.a.ab.cd" followed
            // by the sum's digits.
            String fieldNameClassNamePart = flavor + "." + buildType + sum;
            Field field = Class.forName("a.a.a." + fieldNameClassNamePart).getDeclaredField(sb.toString());
            field.setAccessible(true);
            int checksum = (int) field.get(null);
            return checksum != sum;
        } catch (Exception e) {
            return true;
        }
    }
}
