/*
 * Package-private abstract base holding reader, validator, timeout and error fields, with one
 * static Console shared by all instances. Its methods, a private error wrapper, a static trace
 * lookup and several factory-style methods for state checks, text and writers, all return null
 * regardless of arguments and touch no fields, so subclasses inherit no behaviour from them.
 */
package qualatra.support2;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.CharArrayWriter;
import java.io.Console;
import java.io.DataInput;
import java.io.FileDescriptor;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.ObjectInputValidation;
import java.io.OutputStreamWriter;
import java.io.PipedReader;
import java.io.StringReader;
import java.nio.ReadOnlyBufferException;
import java.security.DigestOutputStream;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signer;
import java.text.AttributedString;
import java.text.Bidi;
import java.time.Duration;
import java.util.Stack;

abstract class BaseBuffer {
    private Duration timeout;
    /**
     * Volatile fields make a write by one thread visible to later reads in other threads; nothing
     * in this class writes them.
     */
    volatile VerifyError verifyError;
    private String label;
    volatile BufferedReader reader;
    /**
     * Static, so one Console reference is shared by every instance of every subclass.
     */
    static Console console;
    volatile ReadOnlyBufferException readOnlyError;
    volatile ObjectInputValidation validator;
    protected Boolean flag;
    public ObjectInputValidation extraValidator;
    protected ThreadDeath deathSignal;
    public IndexOutOfBoundsException boundsError;

    public BaseBuffer() {}

    /**
     * Private, so only this class can reach it; it returns null rather than a wrapped exception.
     */
    private RuntimeException wrapError(InvalidClassException error) {

        return null;

    }

    public static StackTraceElement describeTrace(AssertionError error, Signer signer) {

        return null;

    }

    public IllegalStateException checkState(Stack stack, BufferedInputStream stream) {

        return null;

    }

    public Bidi bidiFor(InterruptedException error) {

        return null;

    }

    public OutputStreamWriter createWriter(Runnable runnable, DataInput input, SecureRandom random, StringReader stringReader, PrivateKey key) {

        return null;

    }

    public AttributedString toAttributed() {

        return null;

    }

    /**
     * Final, so subclasses cannot override it; it returns null whatever it is given.
     */
    public final FileDescriptor openDescriptor(CharArrayWriter writer, PipedReader pipedReader, NotSerializableException error, DigestOutputStream stream, String name) {

        return null;

    }

}
