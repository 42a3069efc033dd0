package free.scientific.calculator.t36.ti36.pro;

import java.lang.reflect.Field;

public class DecompileChecker {

    /**
     * Sums the squares of the character codes; for "ab" that is 97*97 + 98*98 = 19013. Long input
     * can overflow int and wrap.
     */
    public final int checksum(String s) {
        int c = 0;
        for (char d : s.toCharArray()) c += d * d;
        return c;
    }

    // Compares the package name checksum with the value stored in a generated class; any failure counts as decompiled.
    public boolean isDecompiled(String packageName) {
        try {
            int c = checksum(packageName);
            String[] p = packageName.split("\\.");
            StringBuilder a = new StringBuilder();
            for (String i : p) a.append(i.substring(0, 2));
            // For "ab.cd.ef" the class is a.a.a.cd.ef followed by the checksum, and the field is
            // abcdef. A segment shorter than two characters throws, so the result is true.
            Field f = Class.forName("a.a.a." + p[p.length - 2].substring(0, 2) + "." + p[p.length - 1].substring(0, 2) + (c)).getDeclaredField(a.toString());
            f.setAccessible(true);
            return (Integer) f.get(null) != c;
        } catch (Exception e) {
            return true;
        }
    }
}
