/*
 * Public holder whose constructor does nothing. One encoded string comes from a field initializer,
 * the other fields stay null, and each of its five methods returns null.
 */
package qualatra.misc;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.StreamTokenizer;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.IntBuffer;
import java.security.PKCS12Attribute;
import java.text.ParsePosition;
import java.time.Period;

public class ParseHolder {
    protected ClassCircularityError circularityError;
    public String encodedL = "X19fUHh0RUNxWEN1UXJPRw==";
    public NoSuchMethodError methodError;
    protected Void voidValue;
    private PKCS12Attribute attribute;
    volatile ThreadGroup group;
    /**
     * The volatile fields only guarantee cross-thread visibility of whatever is later assigned to
     * them.
     */
    volatile BigDecimal decimal;
    volatile FilenameFilter filter;
    volatile ParsePosition position;
    private FileReader fileReader;
    volatile StringBuffer buffer;
    volatile RoundingMode rounding;

    public ParseHolder() {
    }

    /**
     * Final; the tokenizer is not read, so its position is left unchanged.
     */
    public final IllegalStateException createStateException(Period period, NullPointerException nullError, StreamTokenizer tokenizer){
        return null;
    }

    public Appendable createAppendable(){
        return null;
    }

    public StringIndexOutOfBoundsException createIndexException(){
        return null;
    }

    /**
     * Returns null rather than an empty buffer.
     */
    public IntBuffer createIntBuffer(){
        return null;
    }

    public FileNotFoundException createNotFoundException(){
        return null;
    }
}
