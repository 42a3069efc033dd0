/*
 * Declares static and instance fields of various library types, plus methods that return null
 * without reading their arguments. The constructor's only work is to set keyA and keyB to fixed
 * strings, and no code in this class reads any of its fields.
 */
package qualatra.viewholder;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.nio.CharBuffer;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.text.DecimalFormat;
import java.time.MonthDay;
import java.util.AbstractCollection;
import java.util.Stack;

abstract class AbstractPlaceholders {
    static PrivateKey privateKey;
    static AlgorithmParametersSpi paramsSpi;
    static SequenceInputStream sequenceStream;
    static MonthDay monthDay;
    static java.lang.UnknownError unknownError;

    protected String keyA;
    protected String keyB;
    protected ClassFormatError classError;

    /**
     * transient excludes this field whenever Java serialization writes an instance.
     */
    transient ByteArrayInputStream buffer;

    public AbstractPlaceholders () {
        this.keyA = "X19fY2ZVblBhSmVj";
        this.keyB = "X19fbk5LVFFNdUFRQ3JpTg==";
    }

    private InvalidMarkException placeholderMark() {
        return null;
    }

    private LongBuffer placeholderLongBuffer() {
        return null;
    }

    /**
     * synchronized takes the instance's lock for the call; the four arguments are not read and the
     * result is null.
     */
    public synchronized Stack placeholderStack(FileInputStream fileInputStream, OutputStream outputStream, DecimalFormat decimalFormat, AbstractMethodError abstractMethodError) {
        return null;
    }

    /**
     * final prevents subclasses from overriding it; it returns null whatever it is given.
     */
    public final CharBuffer placeholderCharBuffer(RandomAccessFile randomAccessFile, UnknownError unknownError, AbstractCollection abstractCollection, KeyStoreSpi keyStoreSpi) {
        return null;
    }

}
