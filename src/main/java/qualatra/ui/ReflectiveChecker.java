package qualatra.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayInputStream;
import java.io.InterruptedIOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;

public class ReflectiveChecker {

    private InterruptedIOException ioError;
    /**
     * Sums the squares of the UTF-16 code values, not of digit values. For example, "ab" gives 97²
     * + 98² = 19013. A null input throws.
     */
    private int digitSquareSum(@Nullable String input) {
        char[] chars = input.toCharArray(); // Convierte la cadena en un array de caracteres
        int sum = 0;

        for (char c : chars) {
            int digit = c; // Convierte el carácter en su valor numérico
            sum += digit * digit; // Suma el cuadrado del valor numérico al acumulador
        }

        return sum;
    }

    protected IllegalAccessException lastError;

    /**
     * Builds a class and field name from the first two characters of each
     * dot-separated part of the input and compares the static int field found
     * there with the input's character checksum. Any failure counts as a mismatch.
     */
    public boolean isCorrupted(@NonNull String filename) {
        try {
            int x = digitSquareSum(filename);
            // There must be at least two parts, each with two or more characters, otherwise
            // substring or indexing throws and the result is true.
            String[] parts = filename.split("\\.");
            StringBuilder sb = new StringBuilder();
            for (String part : parts) {

                sb.append(part.substring(0, 2));
            }

            // For "ab.cd.ef" the sum is 63651, so the class is "a.a.a.cd.ef63651" and the field is
            // "abcdef".
            Field val = Class.forName(
                    "a.a.a." +
                            parts[parts.length -2].substring(0, 2)+ "." +
                            parts[parts.length - 1].substring(0, 2)+x
            ).getDeclaredField(sb.toString());
            val.setAccessible(true);
            // The field must be a static int. Only a value equal to the sum returns false.
            int y = (int) val.get(null);
            return y != x;

        } catch (Exception ex) {
        }
        return true;
    }


    private ByteArrayInputStream stream;

    public BigDecimal placeholderDecimal() {
        return null;
    }

    private Boolean placeholderFlag() {
        return null;
    }

    public Double value;

    public VirtualMachineError placeholderError() {
        return null;
    }
}
