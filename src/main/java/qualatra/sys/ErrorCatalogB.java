/*
 * A final, package-private class of typed fields and methods that cannot be subclassed. Each
 * method returns null and ignores its arguments. Apart from the three string fields set from
 * literals, the fields are never assigned here and stay null.
 */
package qualatra.sys;

import qualatra.calc.ui.Resolver;

import java.io.CharArrayWriter;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParametersSpi;

final class ErrorCatalogB {
	private Runnable task;

	/**
	 * The empty constructor leaves task, parametersSpi, objectStream, dataStream, optionalData,
	 * byteValue and writer as null.
	 */
	public ErrorCatalogB() {}

	/**
	 * This method is synchronized on the instance, yet reads none of its five parameters or any
	 * field.
	 */
	public synchronized StringBuffer getStringBuffer(java.nio.BufferUnderflowException bue, java.io.FileOutputStream fos, java.io.ObjectInputStream ois, java.security.Principal principal, java.time.LocalTime time) {
		return null;
	}

	private AlgorithmParametersSpi parametersSpi;

	public java.nio.BufferOverflowException getOverflowError() {
		return null;
	}
	private java.io.ObjectOutputStream objectStream;
	public java.io.DataOutputStream dataStream;

	private java.lang.IllegalThreadStateException getThreadState(java.lang.Thread thread) {
		return null;
	}

	/**
	 * As a static method it needs no instance and returns null for any arguments.
	 */
	public static java.lang.ReflectiveOperationException getReflectiveError(java.io.NotActiveException nae, Math math, java.lang.IllegalThreadStateException itse, java.security.GeneralSecurityException gse, java.lang.IllegalMonitorStateException imse, AlgorithmConstraints constraints) {
		return null;
	}

	private java.lang.Float findFloat(java.io.SerializablePermission serializablePermission, java.lang.StringIndexOutOfBoundsException siooe, java.security.PermissionCollection permissionCollection, java.io.StringReader reader, java.lang.RuntimePermission runtimePermission, java.nio.Buffer buffer) {
		return null;
	}

	protected java.io.OptionalDataException optionalData;

	protected Byte byteValue;

	public String encodedName = "X19fbXRDc2dJQU9yQmxTUnI=";
	public String encodedKey = "X19fS1llc2dXS3BJRGZsbkk=";
	protected String encodedLabel = "X19fd2lYanFWQVU=";

	/**
	 * The final modifier adds nothing beyond the class being final.
	 */
	public final java.lang.AutoCloseable getCloseable() {
		return null;
	}
	public java.io.UTFDataFormatException getFormatError(java.io.PrintStream printStream, java.io.SyncFailedException sfe, java.lang.IncompatibleClassChangeError ice, java.text.Collator c) {
		return null;
	}

	public AlgorithmParametersSpi getParametersSpi(java.io.UnsupportedEncodingException uee, Resolver resolver, java.text.ChoiceFormat cf) {
		return null;
	}


	/**
	 * Being volatile, writes to this field are visible across threads; nothing in this class
	 * writes it.
	 */
	volatile CharArrayWriter writer;

}
