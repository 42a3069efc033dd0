/*
 * Collects string literals, formatter, reader and writer fields, and security and error
 * references. Its methods are named like factories and each returns null without touching its
 * parameters or fields, so no data flows between members. It depends on the converter fragment and
 * the calc Resolver type only through signatures.
 */
package qualatra.loader;

import qualatra.calc.ui.Resolver;
import qualatra.converter.UnitConverterFragment;

import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.FileDescriptor;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.ObjectInputValidation;
import java.io.PushbackReader;
import java.io.Serializable;
import java.io.UTFDataFormatException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.IntBuffer;
import java.security.AccessController;
import java.security.AlgorithmParametersSpi;
import java.security.CodeSource;
import java.security.ProtectionDomain;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.text.ChoiceFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.HashMap;

public class RandomHolder {
	private String privateText = "X19fTURvc1E=";
	public String publicText = "X19faER1TnJVX0NYX3E=";
	public String publicTextTwo = "X19feW1HVV9IcU9ybg==";
	protected Byte byteValue;
	private NoSuchFieldException noFieldError;
	static FileFilter fileFilter;
	/**
	 * A transient UnitConverterFragment; serialization of a serializable subclass would skip it.
	 */
	transient UnitConverterFragment analyzer;
	volatile NumberFormat numberFormat;
	volatile Comparable comparable;
	protected CharArrayReader charReader;
	private CharArrayWriter charWriter;
	/**
	 * Static, so one StackOverflowError slot is shared by every instance. It starts null.
	 */
	static StackOverflowError overflowError;
	protected OutOfMemoryError outOfMemory;
	private Certificate certificate;

	/**
	 * Static and takes six readers, filters and formats, yet returns null. AccessController
	 * exposes only static methods, so callers never need an instance of it.
	 */
	public static AccessController createAccessController(PushbackReader pushbackReader, BufferedReader bufferedReader, Serializable serializable, ChoiceFormat format, FilenameFilter filter, InputStream stream) {
		return null;
	}

	private IntBuffer createIntBuffer() { return null; }

	private Enum createEnum() { return null; }

	private ObjectInput createObjectInput() { return null; }

	/**
	 * Final, so subclasses keep this behavior: a null Resolver whatever the decimal, builder or
	 * code source.
	 */
	public final Resolver createPartition(UTFDataFormatException formatError, BigDecimal decimal, StringBuilder builder, CodeSource source) {
		return null;
	}

	public UncheckedIOException createUncheckedError(Double value, FileDescriptor descriptor, AlgorithmParametersSpi spi, HashMap map) { return null; }

	/**
	 * Synchronized on the instance, then returns null. No StackTraceElement is built from the
	 * SecureRandom or other arguments.
	 */
	public synchronized StackTraceElement getStackTrace(NoSuchFieldError fieldError, ProtectionDomain domain, SecureRandom random, ObjectInputValidation validation, ParsePosition position, Integer integer) { return null; }
}
