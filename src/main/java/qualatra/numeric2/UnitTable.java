/*
 * Public class with two string fields set from literals at construction and a mix of private,
 * protected, public, static and transient fields that start null. Its four methods each return
 * null without reading their inputs.
 */
package qualatra.numeric2;

import java.io.FileDescriptor;
import java.io.FilterReader;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.ObjectStreamClass;
import java.io.WriteAbortedException;
import java.security.AlgorithmParametersSpi;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyException;
import java.text.ParsePosition;
import java.time.DateTimeException;
import java.time.Year;
import java.util.AbstractMap;

public class UnitTable {
	/**
	 * The empty constructor leaves every instance field except keyOne and keyTwo null.
	 */
	public UnitTable() {}

	private FileDescriptor fileDescriptor() { return null; }
	protected java.time.Year year;
   public String keyOne = "X19fYV9hd3JrUkNObU9j";

   private InterruptedException interrupt;
	private ParsePosition parseAt(java.security.KeyException keyException, java.io.WriteAbortedException abortedException, IllegalThreadStateException stateException, java.io.ObjectInput objectInput, java.time.DateTimeException timeException, java.io.ObjectStreamClass descriptor) { return null; }
	protected java.io.InputStream input;

	protected StringIndexOutOfBoundsException stringIndexOutOfBoundsException;
	private OutOfMemoryError memoryError;
	public AbstractMap map;
	public IllegalAccessError accessError() { return null; }
	public java.io.FilterReader filterReader() { return null; }
   private java.lang.Integer integer;
   public String keyTwo = "X19fV1J4Qm9GSEJxb1Vscw==";
   /**
    * Static, so one reference is shared across all UnitTable instances; no code here assigns it.
    */
   static java.security.AlgorithmParametersSpi paramsSpi;
	public Exception exception;
	public ProcessBuilder builder;
	public java.lang.Double doubleValue;

	public java.security.InvalidAlgorithmParameterException paramError;
	/**
	 * transient, so Java serialization would skip it, unlike doubleValue.
	 */
	transient java.lang.Double doubleCache;
}
