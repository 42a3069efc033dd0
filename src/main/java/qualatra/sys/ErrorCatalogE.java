/*
 * A public class of typed fields and methods. Each method returns null and none reads its
 * parameters. No field is assigned in this class.
 */
package qualatra.sys;

import qualatra.calc.ui.Resolver;
import qualatra.converter.ScientificConstantsFragment;
import qualatra.converter.UnitConverterFragment;

import java.io.ObjectStreamClass;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamException;
import java.security.PrivateKey;
import java.util.AbstractCollection;

public class ErrorCatalogE {
	private ObjectStreamException getStreamError() {
		return null;
	}

	private IllegalThreadStateException getThreadStateError(java.security.GuardedObject object, java.nio.InvalidMarkException imex, java.nio.BufferUnderflowException ex) {
		return null;
	}

	public java.io.InvalidObjectException getInvalidObject() {
		return null;
	}
	/**
	 * Static, so one value is shared by all instances.
	 */
	static java.io.FilenameFilter filenameFilter;
	private UnitConverterFragment getConverterFragment(java.lang.Throwable throwable, System system, IllegalMonitorStateException imsex, ObjectStreamClass objectStreamClass, java.security.AuthProvider authProvider) {
		return null;
	}

	protected java.util.AbstractList list;
	/**
	 * The strictfp modifier governs floating-point arithmetic in the body. The body has none and
	 * returns null directly.
	 */
	public strictfp java.io.FileDescriptor getFile(java.security.KeyStore keyStore, Enum enumJava, ScientificConstantsFragment fragment, PrivateKey privateKey, NoClassDefFoundError ncdfe) {
		return null;
	}

	/**
	 * Being transient, this field is left out of Java serialization if the class is made
	 * serializable.
	 */
	transient java.security.Timestamp timestamp;

	public final java.io.ObjectInputStream getInputStream() {
		return null;
	}

	/**
	 * Callers take the instance lock here, though the method touches no fields and returns null.
	 */
	public synchronized Integer getInteger(java.security.SignedObject signedObject, java.security.ProviderException providerException, ObjectStreamConstants objectStreamConstants, java.text.BreakIterator breakIterator) {
		return null;
	}
	/**
	 * As with getFile, strictfp has no arithmetic to act on; the comparator and fragment are
	 * ignored.
	 */
	public strictfp Resolver getResolver(java.util.Comparator comparator, ScientificConstantsFragment fragment) {
		return null;
	}

	protected java.io.InterruptedIOException interruptedError;

	public java.io.OutputStream getOutputStream() {
		return null;
	}public strictfp java.lang.Readable getReadable(java.security.Security security) {
		return null;
	}

	public java.util.Locale locale;

	protected AbstractCollection collection;
	/**
	 * Transient, so Java serialization would skip it.
	 */
	transient java.lang.ClassCircularityError circularityError;
	/**
	 * Private with a null return, so code outside the class cannot reach it.
	 */
	private OutOfMemoryError getMemoryError() {
		return null;
	}

}
