/*
 * Abstract class with no abstract members, so it can only be instantiated through a subclass. It
 * declares static and instance methods over I/O, text, security and time types, and all of them
 * return null regardless of their arguments.
 */
package qualatra.converter;

import qualatra.calc.ui.Resolver;
import qualatra.collect.TermList;

import java.io.FileNotFoundException;
import java.io.NotSerializableException;
import java.io.ObjectStreamClass;
import java.io.OptionalDataException;
import java.io.OutputStream;
import java.io.PipedOutputStream;
import java.io.PipedReader;
import java.io.PrintStream;
import java.io.PushbackReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.nio.CharBuffer;
import java.nio.MappedByteBuffer;
import java.security.CryptoPrimitive;
import java.security.NoSuchAlgorithmException;
import java.security.PermissionCollection;
import java.security.Signer;
import java.text.BreakIterator;
import java.text.Collator;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.time.Instant;
import java.time.LocalDate;

abstract class StubBase {
    /**
     * Static, so it can be called without a subclass instance; it ignores every argument,
     * including the UnitConverterFragment, and returns null.
     */
    public static UnsupportedEncodingException createError(Thread thread, FileNotFoundException e, NoSuchAlgorithmException noSuchAlgorithmException, PipedReader pipedReader, Instant instant, UnitConverterFragment weakTranslator) {
        return null;
    }

    public String formatText(CryptoPrimitive className, DecimalFormat sdf, PushbackReader r, Runnable changeListener, LinkageError e) {
        return null;
    }

    public StringBuilder createBuilder(System system, StringWriter writer, NotSerializableException e) {
        return null;
    }

    public strictfp PrintStream createPrintStream() {
        return null;
    }

    public OutputStream createOutput(Signer signer, CharBuffer charBuffer, ArrayStoreException arrayStoreException) {
        return null;
    }


    /**
     * Final, so subclasses cannot override it; callers always get null rather than a date.
     */
    public final LocalDate formatDate(DateFormat dateFormat, MappedByteBuffer lineInput, TermList list, BreakIterator instance, Byte console, IllegalStateException e) {
        return null;
    }
    public OptionalDataException createDataException(StackOverflowError e) {
        return null;
    }

    /**
     * Static and returning null, so the permission collection passed in has no effect.
     */
    public static PipedOutputStream createPipe(PermissionCollection pc) {
        return null;
    }

    public ObjectStreamClass createMetadata(Collator classLoader, Number objectInputFilter, Resolver op, NoSuchMethodException e) {
        return null;
    }


    /**
     * Public, but since the class is abstract it runs only as part of constructing a subclass.
     */
    public StubBase() {
    }
}
