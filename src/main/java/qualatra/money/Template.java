/*
 * Template is an abstract, package-private base whose static and instance methods each return null
 * for any arguments. Its fields cover formatting, buffers and exception types, none read or
 * written by a method, so subclasses inherit no state that calls depend on.
 */
package qualatra.money;

import java.io.DataInput;
import java.io.FilenameFilter;
import java.io.PipedReader;
import java.io.SequenceInputStream;
import java.nio.BufferUnderflowException;
import java.nio.CharBuffer;
import java.security.AlgorithmConstraints;
import java.security.PrivilegedExceptionAction;
import java.text.CollationElementIterator;
import java.text.DateFormat;
import java.text.MessageFormat;

abstract class Template {

    public Template() {}

    /**
     * Static, so callable without a subclass instance; all six arguments are ignored.
     */
    public static FilenameFilter createFilter(IllegalAccessError error, StringIndexOutOfBoundsException error1, PipedReader reader, DataInput input, Runnable runnable, SequenceInputStream stream) {
        return null;
    }

    public static BufferUnderflowException createBufferError() {
        return null;
    }

    /**
     * Raw Enum and ThreadLocal parameters accept any constant or thread-local type.
     */
    public AlgorithmConstraints createConstraints(Object object, CollationElementIterator iterator, Enum enumValue, ThreadLocal local, Long value) {
        return null;
    }

    public StringBuilder createBuilder() {
        return null;
    }

    public CharBuffer renderBuffer(MessageFormat format, StackTraceElement element) {
        return null;
    }

    public PrivilegedExceptionAction privilegedAction;
    protected IncompatibleClassChangeError classChangeError;
    transient NegativeArraySizeException negativeSize;
    transient InstantiationException instantiationError;
    private TypeNotPresentException typeError;
    volatile IllegalArgumentException errorChannel;
    public String templateLabel = "X19fRFRYUHM=";
    protected String templateCode = "X19fWV9jWWg=";
    private String templateTitle = "X19fSmhzVExYRw==";
    /**
     * volatile, so reference writes are visible across threads.
     */
    volatile CharBuffer charBuffer;
    private Comparable comparableValue;
    /**
     * java.lang.Math cannot be instantiated outside its class, so in ordinary code this field
     * stays null.
     */
    public Math mathLibrary;
    public NullPointerException nullHandler;
    public DateFormat dateFormat;
}
