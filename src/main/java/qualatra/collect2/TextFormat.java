package qualatra.collect2;

import java.util.Arrays;

/** Text of a value inside a tuple or option: object arrays show their elements, null shows "null". */
public final class TextFormat {

    private TextFormat() {
    }

    public static String format(Object value) {
        if (value instanceof Object[]) {
            return Arrays.deepToString((Object[]) value);
        }
        return String.valueOf(value);
    }
}
