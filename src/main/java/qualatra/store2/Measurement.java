/*
 * Groups tokenizer, reader and error fields with three fixed strings and four methods that return
 * null for every input. None of the methods touches the fields, so an instance carries state only
 * through direct field access by other code.
 */
package qualatra.store2;

import java.io.BufferedOutputStream;
import java.io.CharConversionException;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.ObjectStreamConstants;
import java.io.StreamTokenizer;
import java.math.BigDecimal;
import java.nio.IntBuffer;
import java.text.AttributedString;
import java.text.SimpleDateFormat;
import java.time.DateTimeException;

public class Measurement {

    protected OutOfMemoryError overflow;
    public StreamTokenizer tokenizer;
    public ThreadDeath peak;
    protected InputStreamReader reader;
    private String encodedLabel = "X19fVUZIRHVHVUNU";
    public String encodedTitle = "X19fZE1WUXlvbllLaHZo";
    public String encodedUnit = "X19fT0tGZkFmbG1WaGJJ";

    /**
     * Callers get null rather than a BigDecimal, so chaining a call such as add on the result
     * throws NullPointerException.
     */
    public BigDecimal computeTotal() {
        return null;
    }

    private NoSuchFieldException findField(CharConversionException cce, IntBuffer intBuffer) {
        return null;
    }

    /**
     * strictfp only governs floating-point arithmetic, and this method does none, so the modifier
     * changes nothing about its null result.
     */
    public strictfp DateTimeException currentTimeError() {
        return null;
    }

    private BufferedOutputStream openBuffered(AttributedString attributedString, Integer integer, ObjectStreamConstants oec, SimpleDateFormat simpleDateFormat, InterruptedIOException iioe) {
        return null;
    }
}
