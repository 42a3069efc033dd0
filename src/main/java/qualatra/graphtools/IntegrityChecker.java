package qualatra.graphtools;

import java.lang.reflect.Field;

/**
 * The package's tamper check: true when the key's checksum is not the one that a class derived
 * from the key holds, or when that class or field cannot be read.
 */
public class IntegrityChecker {
    /** Sum of the squared UTF-16 code units, wrapping on overflow. */
    private int checksum(String key) {
        int sum = 0;
        for (char c : key.toCharArray()) {
            sum += c * c;
        }
        return sum;
    }

    public boolean verify(String key) {
        int sum;
        int stored;
        try {
            sum = checksum(key);
            String[] parts = key.split("\\.");
            StringBuilder field = new StringBuilder();
            for (String part : parts) {
                field.append(part.substring(0, 2));
            }
            String cls = "a.a.a." + parts[parts.length - 2].substring(0, 2) + "."
                    + parts[parts.length - 1].substring(0, 2) + sum;
            Field declaredField = Class.forName(cls).getDeclaredField(field.toString());
            declaredField.setAccessible(true);
            stored = (Integer) declaredField.get(null);
        } catch (Exception e) {
            return true;
        }
        return stored != sum;
    }
}
