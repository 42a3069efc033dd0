/*
 * Runtime exception with a plain constructor, a message constructor and a factory that builds its
 * message from the given values.
 */
package qualatra.parse2;

/**
 * An exception whose message lists several values, separated by commas.
 */
public class ValueListException extends RuntimeException {
    public ValueListException() { super(); }
    public ValueListException(String detailMessage) { super(detailMessage); }

    /**
     * For example, joinValues(1, "a", 2.5) gives "1, a, 2.5". No values give an empty message, and
     * a null value throws NullPointerException.
     */
    public static ValueListException joinValues(Object... values) {
        StringBuilder listValue = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            listValue.append(values[i].toString());
            if (i < values.length - 1) {
                listValue.append(", ");
            }
        }
        return new ValueListException(listValue.toString());
    }
}
