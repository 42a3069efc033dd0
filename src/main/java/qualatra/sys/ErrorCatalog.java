/*
 * A public class of typed fields and methods. Each method returns null whatever it is passed.
 * Apart from the two string fields set from literals, no field is assigned in this class.
 */
package qualatra.sys;

import qualatra.calc.ui.MathJaxFragment;

import java.io.ObjectOutput;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.time.Year;
import java.util.Comparator;

public class ErrorCatalog {

	public java.io.ByteArrayOutputStream byteStream;

	public Process getProcess(java.io.FileWriter writer, java.io.StreamCorruptedException streamError) {
		return null;
	}

	/**
	 * Being volatile, a write to this field by one thread is seen by later reads in other threads;
	 * this class never writes it.
	 */
	volatile java.security.Key key;
	public SecurityManager getSecurityManager(VerifyError error, java.security.KeyStoreSpi spi, java.security.SecureClassLoader loader, java.io.PushbackInputStream stream) {
		return null;
	}

	public static java.lang.Character lookupCharacter(java.io.PipedOutputStream stream, java.lang.Enum enumValue, java.security.Permissions permissions) {
		return null;
	}

	volatile StrictMath strictMath;

	transient Comparator comparator;

	/**
	 * getIterable and getNumber take the instance lock before returning null.
	 */
	public synchronized Iterable getIterable(java.lang.StringIndexOutOfBoundsException sioob, java.text.DateFormatSymbols dfs, java.lang.Throwable t) {
		return null;
	}

	public synchronized Number getNumber(java.io.FilterWriter writer) {
		return null;
	}

	public LongBuffer getLongBuffer(java.io.Reader reader, AlgorithmParameterGeneratorSpi spi, java.security.AllPermission permission) {
		return null;
	}

	public java.io.IOException getIOError() {
		return null;
	}

	protected Year year;

	transient MathJaxFragment mathJax;
	/**
	 * These transient fields are left out if an instance is written with Java serialization.
	 */
	transient ByteBuffer buffer;

	transient ObjectOutput objectOutput;

	private String encodedName = "X19fR2RsYXdGa0tnZw==";
	private String encodedCode = "X19fRUVxUVNhb2g=";

}
