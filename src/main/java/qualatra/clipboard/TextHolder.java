/*
 * Keeps four encoded string values: one is set by a field initializer and three by the
 * constructor. The reader, buffer and thread-group fields stay null because nothing here assigns
 * them. No method reads any field or argument, so results never depend on object state.
 */
package qualatra.clipboard;

import qualatra.calc.ui.Resolver;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.Externalizable;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.LongBuffer;
import java.security.DomainCombiner;
import java.security.NoSuchAlgorithmException;
import java.text.CollationKey;
import java.util.Collections;

/**
 * Every method returns null. Only the encoded strings are set at construction.
 */
public class TextHolder {
    private LineNumberReader lineReader;
    private CharArrayReader charReader;
    /**
     * Static, so one value is shared across all instances.
     */
    static Externalizable sharedExternalizable;
    private Buffer buffer;
    protected ThreadGroup group;
    /**
     * Field initializers run before the constructor body, so this value is already set when the
     * three assignments below execute.
     */
    private String encodedE = "X19fT093UUZBWQ==";
	private String encodedText;
	private String encodedTextV;
	protected String encodedTextJ;
	public BufferedReader reader;
	private Void voidValue;
	private String name;
	private ArithmeticException arithmeticError;

	/**
	 * Assigns the remaining three strings; name, voidValue and the other fields are left at null.
	 */
	public TextHolder() {
		encodedText = "X19fUGR5V2xla2RJVWFfdg==";
		encodedTextV = "X19fcFZWQWhuZg==";
		encodedTextJ = "X19fcWpYZndIRE1ITA==";

	}

	private BufferedOutputStream buildOutputStream() {
		return null;
	}

	/**
	 * Static, so it can be called without constructing a TextHolder.
	 */
	public static ByteArrayInputStream createInputStream() {
		return null;
	}

	/**
	 * None of the six parameters is used, and the returned Thread is null, so starting it would
	 * throw.
	 */
	public Thread createThread(Double doubleValue,
			Collections collections,
			Exception exception,
			IllegalStateException illegalStateException,
			BufferOverflowException bufferOverflowException,
			OutOfMemoryError outOfMemoryError) {
		return null;

	}

    private StackTraceElement createStackTraceElement(){
        return null;
    }

    private Number createNumber(){
        return null;
    }

    private Runnable createRunnable(Process process, NoSuchAlgorithmException algorithmError, PrintWriter writer){
        return null;
    }

    public BigInteger createBigInteger(LongBuffer longBuffer, UnsupportedClassVersionError versionError, UnsupportedEncodingException encodingError, OutOfMemoryError memoryError){
        return null;
    }

    /**
     * Synchronized on this instance.
     */
    public synchronized StringIndexOutOfBoundsException createIndexException(DomainCombiner combiner, CollationKey key){
        return null;
    }

    public BufferedReader createReader(){
        return null;
    }

    public ArrayStoreException createStoreException(){
        return null;
    }

    /**
     * strictfp changes nothing because no floating-point work is done.
     */
    public strictfp Resolver createResolver(){
        return null;
    }
}
