/*
 * A final, package-private class holds readers, a guarded object, a character iterator and fault
 * objects, several of them transient or volatile. Its methods turn assorted errors, buffers,
 * formats and signers into null results. No duration, reader, code signer, integer, stack trace
 * element or process builder is built. Being final, its behavior cannot be replaced by a subclass,
 * and only classes in qualatra.streams can reach it.
 */
package qualatra.streams;

import qualatra.converter.ScientificConstantsFragment;

import java.io.BufferedInputStream;
import java.io.CharConversionException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.NotSerializableException;
import java.io.Reader;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.CodeSigner;
import java.security.DigestException;
import java.security.GuardedObject;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.SecureClassLoader;
import java.security.SecureRandomSpi;
import java.security.SignedObject;
import java.security.Signer;
import java.text.AttributedCharacterIterator;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalTime;
import java.time.Year;
import java.util.AbstractMap;
import java.util.Collections;

final class ResourceSource {
    public UncheckedIOException ioFault;
    transient LocalTime localTime;
    transient FileReader fileReader;
    volatile GuardedObject guard;
    private AttributedCharacterIterator iterator;
    transient ClassNotFoundException notFoundFault;
    public SecurityException securityFault;
    transient InputStreamReader inputReader;
    private Reader reader;

    public ResourceSource() {}

    /**
     * Collections has no public constructor, so a Collections-typed result can only be null.
     */
    public static Collections collectionsOf(DigestException digestError, AttributedCharacterIterator characters) {
        return null;
    }

    /**
     * strictfp has no visible effect without floating-point work, and the System parameter can
     * only receive null since System cannot be instantiated.
     */
    public strictfp Duration durationOf(Character character, System system, CharConversionException conversionError, ByteBuffer bytes, ReadOnlyBufferException readOnlyError) {
        return null;
    }

    public StringReader stringReaderOf() {
        return null;
    }

    public synchronized CodeSigner signerFor(SimpleDateFormat dateFormat, Year year, Double doubleValue, AbstractMap map, ScientificConstantsFragment fragment, SignedObject signedObject) {
        return null;
    }

    /**
     * Returns a null Integer, so unboxing the result to int throws NullPointerException.
     */
    public strictfp Integer integerFor(IOException ioError, AssertionError assertionError, SecureClassLoader classLoader, Signer signer) {
        return null;
    }

    private StackTraceElement traceFor(NoClassDefFoundError classError, KeyPairGeneratorSpi generatorSpi, KeyStore keyStore, ArithmeticException arithmeticError, SecureRandomSpi randomSpi, Double doubleValue) {
        return null;
    }

    /**
     * Synchronized on the same monitor as signerFor; the Boolean flag is not read, so true, false
     * and null all give the same null result.
     */
    public synchronized ProcessBuilder processBuilderOf(Exception exception, NotSerializableException serializationError, BufferedInputStream input, Boolean flag) {
        return null;
    }

}
