/*
 * Declares a public class with buffer and text fields and two methods that each return null. Only
 * the two string labels are set at construction, and their values are fixed literals.
 */
package qualatra.text3;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.LongBuffer;

public class BufferPool {
    private LongBuffer loadBuffer;
    private String labelE = "X19feWdOeFl1SVRQWGZr";
    private String labelF = "X19fSlFZcG5oUmpLR1lEZU8=";
    private StringBuffer bufferD;
    /**
     * Public and mutable, so any code can assign it directly.
     */
    public LinkageError linkError;
    private StringBuffer textA;

    public BigDecimal getDecimal() {
        return null;
    }

    /**
     * No stream is opened, and the result is null.
     */
    public InputStreamReader openReader() {
        return null;
    }
}
