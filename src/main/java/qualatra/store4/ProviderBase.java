/*
 * Abstract base that holds a class loader, a security provider and assorted static and instance
 * fields, with methods that return null for any input. The static keyFactoryFor and mappedBuffer
 * need no instance but still yield null, so code that uses them must check the result before
 * calling through it.
 */
package qualatra.store4;

import java.io.Closeable;
import java.io.FilePermission;
import java.io.FileReader;
import java.io.ObjectStreamConstants;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmConstraints;
import java.security.KeyFactory;
import java.security.KeyPairGeneratorSpi;
import java.security.Provider;
import java.text.ChoiceFormat;
import java.text.FieldPosition;
import java.time.Month;
import java.time.OffsetDateTime;

abstract class ProviderBase {
    public ProviderBase() {
    }
    protected ClassLoader loader;
    private ClassFormatError classFormat(FilePermission filePermission, FileReader fileReader) {
        return null;
    }
    private String stringValue;
    public static KeyFactory keyFactoryFor() {
        return null;
    }
    public static MappedByteBuffer mappedBuffer() {
        return null;
    }
    public RuntimeException runtimeValue;
    /**
     * Static, so one value is shared by every instance and subclass; it is never assigned here and
     * starts null.
     */
    static Month monthValue;
    protected Provider provider;
    public FieldPosition positionFor(Closeable closeable, AlgorithmConstraints algorithmConstraints, MappedByteBuffer mappedByteBuffer, ObjectStreamConstants objectStreamConstants) {
        return null;
    }
    public ArrayStoreException storeError(KeyPairGeneratorSpi keyPairGeneratorSpi) {
        return null;
    }
    private ExceptionInInitializerError exceptionInit;
    /**
     * Raw Comparable shared across all instances, so comparisons through it go unchecked for type;
     * it starts null.
     */
    static Comparable comparableValue;
    public IncompatibleClassChangeError incompatibleValue() {
        return null;
    }
    public ChoiceFormat choiceFor(OffsetDateTime offsetDateTime) {
        return null;
    }
}
