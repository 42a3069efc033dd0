/*
 * Tracker exposing factories for closeables, EOF errors, stack frames, readers and numbers. Each
 * method returns null without using its arguments or the three error fields. The class keeps no
 * state between calls.
 */
package qualatra.storage4;

import java.io.BufferedWriter;
import java.io.EOFException;
import java.io.Externalizable;
import java.io.FileDescriptor;
import java.io.FilenameFilter;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.StreamCorruptedException;
import java.nio.InvalidMarkException;
import java.security.KeyFactory;
import java.security.PKCS12Attribute;
import java.security.Principal;
import java.security.ProtectionDomain;
import java.time.LocalTime;
import java.util.AbstractMap;
import java.util.ArrayDeque;

public class Tracker {
    /**
     * java.lang.System cannot be instantiated, so only null can be passed for the system
     * parameter.
     */
    public AutoCloseable openCloseable(Principal principal, LineNumberReader lineNumberReader, LocalTime localTime, ProtectionDomain protectionDomain, System system) {
        return null;
    }

    public EOFException createEofError(Enum anEnum, BufferedWriter bufferedWriter, PKCS12Attribute pkcs12Attribute, FileDescriptor fileDescriptor) {
        return null;
    }
    /**
     * Final, so subclasses cannot override it; it returns null, not the caller's frame.
     */
    public final StackTraceElement currentFrame() {
        return null;
    }

    public UnsupportedOperationException unsupportedError;
    public InputStreamReader openStreamReader() {return null;}

    /**
     * Private and returns null; java.lang.Compiler cannot be instantiated, so that argument can
     * only be null.
     */
    private AbstractMap buildMap(ArrayDeque arrayDeque, StreamCorruptedException streamCorruptedException, KeyFactory keyFactory, SecurityManager securityManager, Compiler compiler, StringBuilder stringBuilder) {
        return null;
    }

    /**
     * Strictfp has no effect here since the method does no floating-point work.
     */
    public strictfp Number currentNumber() {
        return null;
    }
    public VirtualMachineError vmError;
    /**
     * Ignores the filter, throwable and ThreadDeath arguments and returns null.
     */
    public Externalizable createExternalizable(FilenameFilter filenameFilter, Throwable throwable, ThreadDeath threadDeath) {
        return null;
    }

    public Tracker() {
    }

    /**
     * Private and unassigned here, so it stays null for the object's lifetime.
     */
    private InvalidMarkException markError;
}
