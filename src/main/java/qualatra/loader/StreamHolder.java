/*
 * Declares time, exception, reader and object fields, and methods typed after streams, collators
 * and security classes. Each method returns null and ignores its arguments, so the class has no
 * data path, shared computation or call order.
 */
package qualatra.loader;

import java.io.CharConversionException;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.ObjectStreamConstants;
import java.io.OptionalDataException;
import java.io.PipedOutputStream;
import java.io.PushbackInputStream;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.io.SyncFailedException;
import java.math.MathContext;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.ProtectionDomain;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.text.Collator;
import java.text.NumberFormat;
import java.time.LocalTime;

public class StreamHolder {
	public UnsupportedOperationException unsupportedError;
	public LocalTime localTimeTwo;
	private Object objectValue;
	transient UnrecoverableKeyException unrecoverableKey;
	/**
	 * Static LocalTime shared across every StreamHolder. It is separate from the instance field
	 * localTimeTwo.
	 */
	static LocalTime localTime;
	volatile NumberFormatException numberError;
	volatile InvalidParameterException invalidParameter;
	/**
	 * A static reader shared by all instances. It is never assigned here, so it starts null.
	 */
	static InputStreamReader inputReader;

	/**
	 * Strictfp affects only floating-point math, and this body performs none. It returns null.
	 */
	public strictfp IncompatibleClassChangeError createIncompatibleError(MathContext context, StringReader reader, OptionalDataException dataError, Security security, AlgorithmParameterGeneratorSpi spi) {
		return null;
	}

	public Collator createCollator(ThreadGroup group, DataOutputStream stream) { return null; }

	/**
	 * Final and returns null. ObjectStreamConstants is an interface of constants, so callers
	 * usually read its fields statically instead of holding an instance.
	 */
	public final ObjectStreamConstants createObjectStreamConstants(SyncFailedException syncError, Class type, AlgorithmParameterGenerator generator, DataOutput output, ClassNotFoundException classError) {
		return null;
	}

	/**
	 * Returns null for any index error and file. The RandomAccessFile passed in is neither read
	 * nor closed.
	 */
	public LinkageError createLinkageError(IndexOutOfBoundsException indexError, RandomAccessFile file) {
		return null;
	}

	/**
	 * Receives three input sources without opening, reading or closing them, and returns null.
	 */
	public strictfp PushbackInputStream createPushback(FileReader reader, DataInputStream dataStream, FileInputStream fileStream) { return null; }

	public PipedOutputStream createPipedOutput(CharConversionException conversionError, Short value, Double number, Key key) { return null; }
	
	/**
	 * Private, so only StreamHolder can call it; it returns null.
	 */
	private ProtectionDomain createProtectionDomain(Readable readable, AutoCloseable closeable, DoubleBuffer buffer, NumberFormat format) {
		return null;
	}
}
