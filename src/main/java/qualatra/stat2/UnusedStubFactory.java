/*
 * Declares a final, package-private class with an empty constructor, a mix of instance fields and
 * one static field, and methods that ignore every argument and return null. The two string fields
 * start as fixed literals and the other fields start as null. No method reads or assigns any
 * field, so each instance behaves the same regardless of how it was built.
 */
package qualatra.stat2;

import qualatra.calc.ui.Resolver;
import qualatra.grid.SizePickerFragment;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.FilterWriter;
import java.io.ObjectStreamField;
import java.io.OutputStreamWriter;
import java.io.PushbackReader;
import java.io.Reader;
import java.security.CodeSigner;
import java.security.CodeSource;
import java.security.Key;
import java.security.KeyPairGeneratorSpi;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.MonthDay;
import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.AbstractQueue;
import java.util.ArrayList;

final class UnusedStubFactory {
    /**
     * Static, so one value is shared by all instances; nothing in this class assigns it, so it
     * stays null unless outside code sets it.
     */
    static OutputStreamWriter writerHolder;
    protected String encodedTextA = "X19fR2JWSnl0RA==";
    private String encodedTextB = "X19fVXVQTXFzckE=";
    public MonthDay monthDay;
    protected BufferedInputStream bufferedStream;
    public ObjectStreamField objectField;
    public InternalError internalError;
    public UnusedStubFactory() {
    }
    /**
     * Private and never called from within this class, so it has no caller that could reach it.
     */
    private CodeSource createCodeSource(AbstractList<?> abstractList, Key key) {
        return null;
    }
    private SecurityException createSecurityError() {
        return null;
    }
    private Class getClassRef() {
        return null;
    }
    /**
     * The strictfp modifier has no visible effect here, since the method performs no
     * floating-point arithmetic.
     */
    public strictfp Resolver resolve(FilterWriter filterWriter, Exception exception) {
        return null;
    }
    public DataInputStream openDataInput() {
        return null;
    }
    public ByteArrayInputStream openByteArrayInput() {
        return null;
    }
    public CodeSigner createSigner(RuntimePermission runtimePermission) {
        return null;
    }
    /**
     * Synchronized on the instance even though the body only returns null.
     */
    public synchronized Runnable createTask(AbstractCollection<?> abstractCollection, AbstractQueue<?> abstractQueue, Reader reader) {
        return null;
    }
    public Instant createInstant(PushbackReader pushbackReader, SizePickerFragment sizePickerFragment, KeyPairGeneratorSpi keyPairGeneratorSpi, ArrayList<?> arrayList, DateTimeException dateTimeException) {
        return null;
    }
}
