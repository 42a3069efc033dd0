/*
 * A final, package-private class of typed fields and methods. Each method returns null, and none
 * of its fields is assigned here.
 */
package qualatra.sys;

final class ErrorCatalogF {
	public java.lang.ArrayStoreException storeError;
	private java.nio.InvalidMarkException markError;

	public ErrorCatalogF() {}

	private NegativeArraySizeException getNegativeSize() {
		return null;
	}

	private java.io.IOException getIOError() {
		return null;
	}

	public java.lang.Character getCharacter() {
		return null;
	}

	public java.io.File getFile() {
		return null;
	}

	/**
	 * These static fields are shared by all instances and stay null unless code elsewhere in the
	 * package sets them.
	 */
	static java.security.DigestException digestError;
	static java.lang.NullPointerException nullError;
	public java.lang.IncompatibleClassChangeError classChangeError;
	static java.math.MathContext mathContext;

	protected java.security.KeyStoreSpi keyStoreSpi;

	protected java.security.DigestInputStream digestInput;

	/**
	 * Being transient, this field would be skipped by Java serialization.
	 */
	transient java.lang.ThreadGroup threadGroup;

	protected java.security.cert.Certificate certificate;

}
