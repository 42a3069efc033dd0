/*
 * Sink for primitive values and strings. writeValue routes a boxed value to the matching typed
 * method and turns every other object into a string for writeString.
 */
package qualatra.writer;

import java.math.BigDecimal;

public interface ValueAppender {
    void writeLong(long j);

    void writeShort(short s);

    void writeDouble(double d);

    void writeByte(byte b);

    void writeChar(char c);

    void writeInt(int i);

    void writeFloat(float f);

    /**
     * null is rejected with IllegalArgumentException. Example: Integer 7 goes to writeInt, while
     * Boolean true has no typed method and is written as "true".
     */
    default void writeValue(Object var) {
        if (var == null) {
            throw new IllegalArgumentException("Var can not be null");
        }

        String value;
        if (var instanceof String) {
            value = (String) var;
        } else if (var instanceof Integer) {
            writeInt((Integer) var);
            return;
        } else if (var instanceof Long) {
            writeLong((Long) var);
            return;
        } else if (var instanceof Double) {
            writeDouble((Double) var);
            return;
        } else if (var instanceof Float) {
            writeFloat((Float) var);
            return;
        } else if (var instanceof Short) {
            writeShort((Short) var);
            return;
        } else if (var instanceof Byte) {
            writeByte((Byte) var);
            return;
        } else if (var instanceof Character) {
            writeChar((Character) var);
            return;
        } else if (var instanceof BigDecimal) {
            // toPlainString avoids exponent notation, so new BigDecimal("1E+3") is written as
            // "1000" instead of "1E+3".
            value = ((BigDecimal) var).toPlainString();
        } else {
            value = var.toString();
        }
        writeString(value);
    }

    void writeString(String string);
}
