package qualatra.decoy;

import java.io.FilterReader;
import java.io.InvalidObjectException;
import java.io.StreamTokenizer;
import java.math.RoundingMode;

/**
 * Extends UnitConverterFragment with one fixed string field and four fields that start null. It
 * adds three methods, each returning null.
 */
public class StreamConfig extends qualatra.base.UnitConverterFragment {
    protected String encodedValue = "X19fSXJjTkdxTFBuSnVpbQ==";
    public StreamTokenizer tokenizer2;
    private Boolean flag;
    private ClassLoader loader;
    protected RoundingMode rounding;

    private InvalidObjectException getInvalidObject() { return null; }

    /**
     * Returns null rather than creating or throwing an exception.
     */
    public NegativeArraySizeException getNegativeSize() { return null; }

    public FilterReader getFilterReader() { return null; }
}
