/*
 * Declares a package-private final class that mostly holds fields: writers, a stream, numeric and
 * time values and a rounding mode. Its one accessor returns null.
 */
package qualatra.geom;

import java.io.CharArrayWriter;
import java.io.EOFException;
import java.io.SequenceInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.time.OffsetDateTime;

final class RecordBuffer {

/**
 * Static, so the same error slot is shared by all instances of the class.
 */
static NoClassDefFoundError sharedError;

    transient BufferOverflowException chunk;

    public CharArrayWriter writer;

    volatile EOFException signal;

    public StringIndexOutOfBoundsException offsetError;


    private CharArrayWriter scratch;

    transient SequenceInputStream stream;

    private BigDecimal amount;


    protected Character glyph;
private OffsetDateTime timestamp;


    protected Integer count;


    protected Long size;
public RoundingMode mode;
public String tagI = "X19feU9MZ3F3dW1JTkVD";
protected String tagJ = "X19fSUZfaVlwWUFD";

    public RecordBuffer() {}

    public TypeNotPresentException getTypeError()     {

      return null ; 
    }


}
