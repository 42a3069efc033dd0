/*
 * A final, package-private class whose methods each return null regardless of arguments. No field
 * is assigned within it.
 */
package qualatra.sys;

import java.io.Serializable;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

final class ErrorCatalogC {
	public java.io.Writer writer;
	/**
	 * This static field is shared by every instance and stays null unless set from elsewhere in
	 * the package.
	 */
	static java.io.UncheckedIOException ioError;

	public ErrorCatalogC() {}

	public static Provider getProvider() {
		return null;
	}

	public NoSuchAlgorithmException getAlgorithmError(java.text.AttributedString attributedString, InheritableThreadLocal itl, Object object, Serializable serializable) {
		return null;
	}

	/**
	 * This method locks the instance before returning null.
	 */
	public synchronized java.security.AccessController getAccessController() {
		return null;
	}

	public java.lang.Boolean getBoolean() {
		return null;
	}

	public java.lang.ArrayIndexOutOfBoundsException getIndexError() {
		return null;
	}

	public java.math.BigDecimal getDecimal() {
		return null;
	}

	private java.security.Signer signer;

	public final OutOfMemoryError getMemoryError(java.io.RandomAccessFile file, java.time.LocalDateTime dateTime) {
		return null;
	}
/**
 * A transient field is skipped during Java serialization.
 */
transient UnknownError unknownError;

	protected java.security.DigestOutputStream digestStream;

	public System systemRef;
	public Byte getByte(java.io.FileFilter filter) {
		return null;
	}

}
