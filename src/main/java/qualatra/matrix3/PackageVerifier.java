package qualatra.matrix3;

import java.lang.reflect.Field;

public class PackageVerifier {
    // Sum of the squares of the characters.
    public final int checksum(String str) {
        int i = 0;
        for (char c : str.toCharArray()) {
            i += c * c;
        }
        return i;
    }

    // Returns true when the generated checksum field for the package is missing or does not match.
    public boolean verifyPackage(String str) {
        try {
            int checksum = checksum(str);
            // Every dot-separated part needs at least two characters. A shorter part, or fewer
            // than two parts, throws and is reported as a mismatch.
            String[] split = str.split("\\.");
            StringBuilder sb = new StringBuilder();
            for (String substring : split) {
                sb.append(substring.substring(0, 2));
            }
            Field declaredField = Class.forName("a.a.a." + split[split.length - 2].substring(0, 2) + "." + split[split.length - 1].substring(0, 2) + checksum).getDeclaredField(sb.toString());
            declaredField.setAccessible(true);
            // The field must be a static Integer. Any other type throws and also counts as a
            // mismatch.
            return ((Integer) declaredField.get((Object) null)).intValue() != checksum;
        } catch (Exception unused) {
            return true;
        }
    }
}
