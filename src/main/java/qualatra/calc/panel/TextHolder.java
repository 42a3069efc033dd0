/*
 * Declares an abstract, package-private base with text, buffer and numeric fields and three
 * methods that each return null.
 */
package qualatra.calc.panel;

import java.io.CharArrayWriter;
import java.io.FilePermission;
import java.io.NotSerializableException;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.time.Period;

abstract class TextHolder {
    private ByteBuffer byteBuffer;
    /**
     * title and label get fixed string literals on construction, while the other fields start
     * null.
     */
    public String title = "X19fU0pyV3ZZdA==";
    protected String label = "X19fTHlDQXc=";

    public TextHolder() {}

    public Appendable createAppendable() {
        return null;
    }
    public ShortBuffer shortBuffer;

    public CharArrayWriter createCharWriter() {
        return null;
    }
    protected Short shortValue;
    private BigDecimal decimalValue;
    public NotSerializableException buildNotSerializable(ArithmeticException error, NoClassDefFoundError error1, Period period, FilePermission permission) {
        return null;
    }
}
