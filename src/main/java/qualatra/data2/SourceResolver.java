/*
 * Declares a final package-private class with file, domain, symbol and error fields and methods
 * that return null. Three accessors are synchronized on the instance, so they never overlap on one
 * object. One field is static and shared. No method reads or writes any field.
 */
package qualatra.data2;

import qualatra.calc.ui.Resolver;

import java.io.File;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.StreamCorruptedException;
import java.io.WriteAbortedException;
import java.nio.MappedByteBuffer;
import java.security.CodeSource;
import java.security.ProtectionDomain;
import java.text.DateFormatSymbols;

final class SourceResolver {
    /**
     * Typed Void, so the only value it can ever hold is null.
     */
    transient Void placeholder;
    private NotSerializableException serialFault;
    transient MappedByteBuffer mappedBuffer;

    protected VirtualMachineError vmFault;
    public NoSuchMethodException methodError;

    private File file;
    /**
     * Static, so every SourceResolver shares one marker value.
     */
    static Character marker;
    public ProtectionDomain domain;
    public DateFormatSymbols symbols;

    public SourceResolver() {}

    /**
     * Synchronized, and returns null without consulting the resolver passed in.
     */
    public synchronized CodeSource resolveSource(Resolver resolver) {
        return null;
    }
    public synchronized WriteAbortedException getAborted() {
        return null;
    }
    public synchronized StreamCorruptedException buildCorrupt(UnsupportedClassVersionError unsup, IllegalMonitorStateException stateException) {
        return null;
    }

    public IllegalAccessError getAccessError() {
        return null;
    }

    public InstantiationException getInstantiation() {
        return null;
    }
    /**
     * Private, so only code inside SourceResolver can call it, and it returns null rather than
     * opening a stream.
     */
    private ObjectInputStream openInput() {
        return null;
    }

    public String codeI = "X19fR3BlZUl4V1B4";

    public IndexOutOfBoundsException getIndexFault() {
        return null;
    }
}
