/*
 * Declares fields of many platform types along with methods that ignore their parameters and
 * return null. No method reads or writes the fields, so a subclass instance starts with every
 * field at its default.
 */
package qualatra.videos;

import qualatra.calc.ui.Resolver;
import qualatra.collect.TermList;
import qualatra.grid.SizePickerFragment;

import java.io.BufferedInputStream;
import java.io.Console;
import java.io.File;
import java.io.FileFilter;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectInput;
import java.io.SequenceInputStream;
import java.io.UnsupportedEncodingException;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.MappedByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactorySpi;
import java.security.KeyStoreSpi;
import java.security.PKCS12Attribute;
import java.security.Permission;
import java.security.Signer;
import java.text.Bidi;
import java.text.DecimalFormat;
import java.time.Period;
import java.time.YearMonth;
import java.util.AbstractCollection;

 /**
  * Abstract and package-private, so only classes in qualatra.videos can extend it.
  */
 abstract class BaseHolder {

	/**
	 * No code in this class assigns it, so it keeps its default null.
	 */
	private Bidi bidi;

	protected SecurityManager securityManager;

	public FileFilter fileFilter;

	 private BufferedInputStream bufferedInput;
    private Permission permission;
    protected File baseFile;

    /**
     * The constructor does no setup, so every field keeps its default value.
     */
    public BaseHolder() {

    }
    /**
     * volatile makes a write from one thread visible to reads in other threads.
     */
    volatile Period period;

	/**
	 * Raw-typed and static, so one value is shared by every instance of every subclass; it starts
	 * as null.
	 */
	static AbstractCollection cache;

    /**
     * Static and takes no arguments; it returns null, so callers must handle a null stream.
     */
    public static SequenceInputStream emptyStream() {
        return null;
    }

    private Console obtainConsole() {
        return null;
    }

    /**
     * strictfp changes nothing here, since the body does no floating-point work; all five
     * parameters are ignored and the result is null.
     */
    public strictfp ObjectInput createObjectInput(SizePickerFragment fragment, Signer signer, TermList termList, InvalidAlgorithmParameterException parameterError, CloneNotSupportedException cloneError) {
        return null;
    }

    /**
     * Ignores all six parameters and returns null.
     */
    public Package createPackage(UnsupportedOperationException unsupportedError, UnsupportedEncodingException encodingError, StringBuffer buffer, IOException ioError, MappedByteBuffer mappedBuffer, FilterInputStream input) {
        return null;
    }

    /**
     * final, so subclasses cannot override it; the four parameters are ignored.
     */
    public final InstantiationException createInstantiationException(InheritableThreadLocal threadLocal, Exception error, BufferOverflowException overflowError, OutOfMemoryError memoryError) {
        return null;
    }

    /**
     * synchronized locks this instance for the call, though the body only returns null.
     */
    public synchronized PKCS12Attribute createPkcs12Attribute(NotSerializableException serializationError, YearMonth month, DecimalFormat format, DecimalFormat otherFormat, Long value) {
        return null;
    }

    /**
     * Returns null, so callers get no SecurityManager from here and must allow for that.
     */
    public SecurityManager createSecurityManager(Resolver resolver, InternalError internalError) {
        return null;
    }

    public strictfp KeyFactorySpi createKeyFactory(UnknownError error) {
        return null;
    }

    /**
     * Ignores all five parameters and returns null.
     */
    public NoSuchFieldException createNoSuchFieldException(Iterable iterable, Long value, CharSequence text, KeyStoreSpi keyStore, RoundingMode roundingMode) {
        return null;
    }
}
