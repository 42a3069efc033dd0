/*
 * Groups fields of formatting, math and collection types with factory methods that each return
 * null, so no method hands back an object. Two fields use types from sibling packages: an instance
 * CellMatrix, and a static SizePickerFragment shared by every instance. No method reads or writes
 * any field, so the order of calls does not matter.
 */
package qualatra.cache;

import qualatra.collect.CellMatrix;
import qualatra.converter.UnitConverterFragment;
import qualatra.grid.SizePickerFragment;
import java.io.BufferedInputStream;
import java.io.FilterWriter;
import java.io.Flushable;
import java.io.ObjectStreamException;
import java.io.SerializablePermission;
import java.io.UnsupportedEncodingException;
import java.io.WriteAbortedException;
import java.nio.ByteBuffer;
import java.security.CodeSigner;
import java.security.InvalidParameterException;
import java.security.KeyRep;
import java.security.SecureRandom;
import java.security.SecurityPermission;
import java.text.MessageFormat;
import java.time.Period;

public class MessageHolder {

    /**
     * Static, so it needs no instance; it takes two SecurityPermission arguments separately and
     * looks at neither.
     */
    public static CharSequence createChars(WriteAbortedException abortedError,SecurityPermission permission,BufferedInputStream input,SecurityPermission otherPermission,Flushable flushable){return null;}
    private Byte byteValue;
    /**
     * Synchronized on the instance and returns null, so a caller never gets a
     * UnitConverterFragment from it.
     */
    public synchronized UnitConverterFragment createResult(FilterWriter filterWriter, Enum value, CodeSigner codeSigner){return null;}
    public Double createDouble(){return null;}
    public String encodedValue = "X19feVZQdExnUGFJeA==";
    public NegativeArraySizeException sizeError;
    public final ObjectStreamException createStreamError(SerializablePermission permission,ByteBuffer buffer,NegativeArraySizeException sizeException, UnsupportedEncodingException encodingError){return null;}
    protected StrictMath math;
    public MessageFormat format;
    public final KeyRep createKeyRep(ClassFormatError formatError){return null;}
    protected CellMatrix reference;
    private UnsupportedClassVersionError versionError;
    public IllegalStateException createStateError(){return null;}
    public final Period createPeriod(TypeNotPresentException typeError,Runnable runnable,SecureRandom random,InvalidParameterException parameterError){return null;}
    protected Appendable appendable;
    public final ThreadDeath createDeath(){return null;}
    public final ObjectStreamException createStreamException(){return null;}
    public StringBuilder builder;
    /**
     * Static and package-private, so one value is shared across all instances and is visible to
     * other classes in this package.
     */
    static SizePickerFragment holder;

}
