package free.scientific.calculator.t36.ti36.pro.document;

import java.lang.reflect.Field;

/**
 * Compares a checksum of the package name with a static int field on a class whose name is derived
 * from the same package name.
 */
public class DecompileChecker {

    /**
     * @param s
     * @return Sum of the squares of every character
     */
    public final int sumOfSquares(String s) {
        // Example: "ab" gives 97*97 + 98*98 = 19013. An empty string gives 0, and an int sum that
        // grows too large wraps instead of throwing.
        int sum = 0;
        char[] chars = s.toCharArray();

        for (char c : chars) {
            sum += (c * c);
        }

        return sum;
    }

    /**
     * Looks up a class and a static field whose names are built from the package name
     * and compares the field's value with the checksum of the package name.
     *
     * @param p - package name
     * @return true if the values differ or the lookup fails
     */
    public boolean isTampered(String p) {
        // Every exception is caught, so a failed split, substring, class lookup, field lookup or
        // cast always ends in true.
        try {
            int checksum = sumOfSquares(p);
            String[] split = p.split("\\.");

            // Field name: first two characters of every package part
            StringBuilder stringBuilder = new StringBuilder();
            for (String s : split) {
                // substring(0, 2) throws on any part shorter than two characters.
                stringBuilder.append(s.substring(0, 2));
            }

            // Needs at least two parts, or the negative index throws. Example: "ab.cd.ef" has
            // checksum 63651, giving class "a.a.a.cd.ef63651" and field "abcdef".
            String s1 = "a.a.a." + split[split.length - 2].substring(0, 2) + "." + split[split.length - 1].substring(0, 2) + checksum;

            Class<?> stringClass = Class.forName(s1);

            // throws if the class or the field does not exist
            Field field = stringClass.getDeclaredField(stringBuilder.toString());
            field.setAccessible(true);
            // get(null) throws for an instance field, and the cast throws for a non-Integer value.
            int value = (int) field.get(null);

            // NOT tampered with if still the same value
            return value != checksum;

        } catch (Exception ignored) {

        }

        return true;
    }
}
