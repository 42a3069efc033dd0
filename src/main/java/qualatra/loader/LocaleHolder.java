/*
 * Holds numeric, locale, writer, map and crypto-primitive fields together with methods that each
 * return null without reading their parameters. No member reads another, so calls need no
 * ordering.
 */
package qualatra.loader;

import qualatra.collect.TermList;

import java.io.CharArrayWriter;
import java.io.DataOutput;
import java.io.EOFException;
import java.io.FileOutputStream;
import java.io.InterruptedIOException;
import java.io.OutputStreamWriter;
import java.io.PipedReader;
import java.security.CryptoPrimitive;
import java.security.DigestInputStream;
import java.util.HashMap;
import java.util.Locale;

public class LocaleHolder {
	private Number numberValue;
	protected InterruptedIOException interruptedError;
	private String stringValue = "X19fVVVoa2V3bA==";
	private ArithmeticException arithmeticError;
	protected CharArrayWriter charArrayWriter;
	/**
	 * Static, so one DataOutput is shared across all LocaleHolder instances.
	 */
	static DataOutput dataOutput;
	volatile Integer integerValue;
	/**
	 * Transient, so serialization of a serializable subclass would leave the locale out.
	 */
	transient Locale locale;
	volatile HashMap hashMap;
	volatile OutputStreamWriter writerValue;
	volatile FileOutputStream fileOutput;
	volatile CryptoPrimitive cryptoPrimitive;
	
	
	private EOFException createEOFError() {
		return null;
	}

	public NoSuchMethodException getNoSuchMethodError() {
		return null;
	}

	public StringBuffer getStringBuffer() {
		return null;
	}

	/**
	 * A null Double: unboxing it into a double throws NullPointerException.
	 */
	public Double getDouble() {
		return null;
	}

	public synchronized PipedReader createPipedReader(DigestInputStream stream) {
		return null;
	}

	/**
	 * Ties this class to the collect package's TermList, but always returns null.
	 */
	public strictfp TermList createTermList(UnsupportedOperationException error) {
		return null;
	}
}
