/*
 * An abstract, package-private base class of typed fields and methods. Each method returns null
 * without reading its parameters. The three string fields are set from literals, and no other
 * field is assigned in this class.
 */
package qualatra.sys;

import java.security.AuthProvider;

abstract class BaseCatalog {
	protected java.time.OffsetDateTime offsetTime;

	/**
	 * The constructor does no work, so offsetTime, authProvider and assertionError start as null
	 * in every subclass instance.
	 */
	public BaseCatalog() {}

	private Package getPackage(java.io.BufferedWriter writer, java.util.AbstractCollection collection) {
		return null;
	}

	/**
	 * The synchronized modifier locks the instance, though the body reads no state and only
	 * returns null.
	 */
	public synchronized java.time.ZoneId getZoneId(java.io.DataInput dataInput, java.text.CollationElementIterator collationElementIterator, java.lang.ArrayStoreException arrayStoreException, java.util.Comparator comparator, VerifyError verifyError) {
		return null;
	}

	public static ProcessBuilder getProcessBuilder(java.lang.ArrayStoreException arrayStoreException, java.math.BigDecimal bigDecimal, java.lang.ArrayStoreException arrayStoreException1, java.text.AttributedString attributedString) {
		return null;
	}

	/**
	 * Being transient, this field is skipped by Java serialization if a subclass implements
	 * Serializable.
	 */
	transient AuthProvider authProvider;

	public String encodedName="X19fQ2N1cWJub0dlYw==";

	public final java.nio.LongBuffer getLongBuffer(java.text.DecimalFormatSymbols symbols, java.lang.AutoCloseable closeable) {
		return null;
	}

	public static StringBuffer getBuffer(java.security.KeyStoreSpi spi, java.time.MonthDay day, java.text.BreakIterator iterator) {
		return null;
	}

	/**
	 * Like getZoneId, this method takes the instance lock and ignores all six arguments.
	 */
	public synchronized java.text.DecimalFormat getDecimalFormat(java.io.DataOutput dataOutput, java.security.MessageDigestSpi spi, java.text.CollationKey key, java.security.KeyRep keyRep, Runnable runnable, java.lang.ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
		return null;
	}

	public java.lang.UnsatisfiedLinkError getLinkError() {
		return null;
	}
	protected String encodedKey="X19fT21MYW8=";
	private java.lang.AssertionError assertionError;
	protected String encodedLabel="X19fQ2JTY0VLRUFLTg==";

}
