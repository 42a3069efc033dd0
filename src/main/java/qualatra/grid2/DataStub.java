/*
 * Package-private holder of assorted fields and null-returning methods. The constructor is empty.
 * Each method returns null whatever arguments it gets, so any caller must handle a null result.
 */
package qualatra.grid2;

import qualatra.converter.UnitConverterFragment;

import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.io.StringBufferInputStream;
import java.io.Writer;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigestSpi;
import java.security.PrivateKey;
import java.security.PrivilegedActionException;
import java.time.OffsetTime;

final class DataStub {
    protected MessageDigestSpi digest;
    public ByteBuffer byteBuffer;
    /**
     * transient marks these two fields to be skipped by Java serialization, if the object is ever
     * serialized.
     */
    transient OutputStream sink;
    transient InvalidAlgorithmParameterException pendingError;
    /**
     * Raw Enum type, so any enum constant can be stored without a compile-time type check.
     */
    public Enum mode;
    public Float scale;
    private StringIndexOutOfBoundsException indexError;
    private LongBuffer buffer;
    protected Void voidSlot;
    protected PrivateKey key;
    protected CharSequence label;
    static CharArrayReader sharedReader;
    /**
     * Three strings assigned at declaration, so they are set before the empty constructor body
     * runs; the other fields start as null.
     */
    private String hiddenText = "X19fQ2JKanl4QkY=";
    public String publicText = "X19fbHRKV2VtSVg=";
    public String extraText = "X19fUElzblhxS21zY08=";

    public DataStub() {}

    private FileReader openReader() {
        return null;
    }

    /**
     * Returns null and ignores all five arguments, including the UnitConverterFragment.
     */
    public StringBufferInputStream lookupRange(CharConversionException charConversionException, InvalidKeyException invalidKeyException, UnitConverterFragment unitConverterFragment, FloatBuffer floatBuffer, Writer writer) {
        return null;
    }

    public UnknownError getUnknownError() {
        return null;
    }

    public BigDecimal getAmount() {
        return null;
    }

    public IOException getIoError() {
        return null;
    }

    /**
     * strictfp changes nothing here, since the method computes nothing and returns null.
     */
    public strictfp UnitConverterFragment resolveRange(ObjectStreamException objectStreamException, PrivilegedActionException privilegedActionException, ShortBuffer shortBuffer, OffsetTime offsetTime) {
        return null;
    }
}
