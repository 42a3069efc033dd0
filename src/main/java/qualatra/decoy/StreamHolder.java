/*
 * Extends UnitConverterFragment with three string literals, four unassigned fields and four
 * getters returning null, two of which are private.
 */
package qualatra.decoy;

import qualatra.base.UnitConverterFragment;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.StringWriter;
import java.math.BigDecimal;

public class StreamHolder extends UnitConverterFragment {

    private ArithmeticException arithmeticError;
    protected FileInputStream inputStream;
    private String alias = "X19fSWhvYWZodXVHT0tXaw==";
    private String marker = "X19fTFd5cXN3ZQ==";
    public String tag = "X19falFFSUtOS2R0YldP";
    protected BigDecimal decimal;

    public StackTraceElement getStackTraceElement() {
        return null;
    }

    protected BufferedOutputStream outputStream;

    private StringWriter getStringWriter() {
        return null;
    }

    /**
     * Returns null, so calling length() or charAt on the result throws NullPointerException.
     */
    public CharSequence getCharSequence() {
        return null;
    }

    private String getText() {
        return null;
    }
}
