package free.scientific.calculator.t36.ti36.pro.programming.console.view;

import java.lang.reflect.Field;

public class DecompileChecker {

    /**
     * Sums the squared char codes, so "ab" gives 97*97 + 98*98 = 19013. An empty name gives 0, and
     * a long name wraps around int silently.
     */
    public final int checksum(String name) {
        int res = 0;
        for (char c : name.toCharArray()) {
            res += c*c;
        }
        return res;
    }

    // Looks up a class named after the package segments and the checksum and compares
    // its static field with the checksum; any failure counts as tampered.
    public boolean isTampered(String name) {
        try {
            int sum = checksum(name);
            // A name with fewer than two segments, or a segment shorter than two chars, throws
            // below and makes the result true.
            String[] wholeArr = name.split("\\.");
            StringBuilder wholeSB = new StringBuilder();
            for (String s : wholeArr) {
                wholeSB.append(s.substring(0,2));
            }
            // For "ab.cd.ef" this loads class "a.a.a.cd.ef" with the sum appended and reads its
            // field "abcdef". Errors thrown while the class initializes are not Exceptions, so
            // they escape the catch.
            Class classWithChecksum = Class.forName(
                "a.a.a." + wholeArr[wholeArr.length-2].substring(0,2)
                        + "." + wholeArr[wholeArr.length-1].substring(0,2)
                        + sum
            );
            Field sumField = classWithChecksum.getDeclaredField( wholeSB.toString() );
            sumField.setAccessible(true);
            // The field must be static and hold an int. Otherwise the get or the cast throws and
            // the result is true.
            int sumValue = (int) sumField.get(null);
            return sumValue != sum;
        } catch (Exception ex2) {
            return true;
        }
    }
}
