/*
 * Declares a package-private abstract base with no behavior of its own. Its fields are declared
 * but not assigned anywhere in this class. Each of its eight methods ignores its arguments and
 * returns null. Nothing here depends on call order or on shared state beyond the fields
 * themselves.
 */
package qualatra.equations;

import qualatra.converter.UnitConverterFragment;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.PipedReader;
import java.io.PipedWriter;
import java.io.PushbackInputStream;
import java.io.StreamCorruptedException;
import java.io.WriteAbortedException;
import java.math.BigDecimal;
import java.nio.BufferOverflowException;
import java.security.AlgorithmParametersSpi;
import java.security.AllPermission;
import java.security.DigestException;
import java.security.DigestInputStream;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidParameterException;
import java.security.KeyFactorySpi;
import java.security.PermissionCollection;
import java.security.PrivilegedActionException;
import java.security.cert.Certificate;
import java.text.DateFormat;
import java.text.DecimalFormatSymbols;
import java.util.AbstractCollection;
import java.util.Comparator;

/**
 * Being abstract, with only a no-argument constructor, it can be created only through a subclass,
 * which inherits the protected and package-private fields below.
 */
abstract class AbstractHolder {

	/**
	 * Volatile fields make a reference written by one thread visible to readers on other threads,
	 * though no code in this class writes them.
	 */
	volatile StreamCorruptedException streamError;
	private PrivilegedActionException permissionError;
	protected FileOutputStream outputStream;
	private EnumConstantNotPresentException enumError;
	protected AllPermission permissionHolder;
	volatile WriteAbortedException lazyWriteAbort;
	volatile AbstractCollection lazyCollection;
	transient ObjectInputStream inputStream;

	public AbstractHolder() {
		super();
	}

	private BufferOverflowException stubBufferOverflow(StringBuffer stringBuffer, BufferedReader bufferedReader, DigestInputStream digestInputStream, InputStream inputStream) {
		return null;
	}

	/**
	 * Synchronized on the instance, so concurrent callers of this method and stubPermissions take
	 * turns on the lock even though both only return null.
	 */
	public synchronized Void stubVoid(Process process, ObjectOutput objectOutput) {
		return null;
	}

	public synchronized PermissionCollection stubPermissions(DomainLoadStoreParameter domainLoadStoreParameter, Comparator comparator, IllegalAccessException accessException, Thread thread, KeyFactorySpi keyFactory) {
		return null;
	}

	public DigestException stubDigestError(Certificate certificate) {
		return null;
	}

	public final InvalidParameterException stubParamError(AlgorithmParametersSpi algorithm, BigDecimal decimal, InputStreamReader inputReader, DataInputStream streamInput, PipedReader pipedReader, PipedWriter pipedWriter) {
		return null;
	}

	public final UnitConverterFragment stubResult() {
		return null;
	}

	/**
	 * Static, so it is called on the class without an instance and cannot read the instance fields
	 * above.
	 */
	public static LineNumberReader stubLineReader(Error error, Long value, PushbackInputStream pushbackInput) {
		return null;
	}

	public DateFormat stubDateFormat(DecimalFormatSymbols dateFormatSymbols) {
		return null;
	}
}
