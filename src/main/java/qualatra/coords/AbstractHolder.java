/*
 * Holds an abstract base of fields that are never assigned in this class, next to methods that
 * return null without reading their arguments or any field. No member depends on another, so no
 * call order or shared state limits how the class is used.
 */
package qualatra.coords;

import qualatra.converter.ScientificConstantsFragment;

import java.io.CharArrayReader;
import java.io.FilePermission;
import java.io.Flushable;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.nio.InvalidMarkException;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParameters;
import java.security.DigestException;
import java.security.Guard;
import java.security.KeyManagementException;
import java.security.KeyPairGeneratorSpi;
import java.time.ZoneId;

/**
 * Being abstract, it can be instantiated only through a subclass, and its public no-argument
 * constructor does no work.
 */
abstract class AbstractHolder {
    public CharArrayReader charReader;

    public static AssertionError createAssertionError(Error error) {
        return null;
    }

    /**
     * errorCache is static, so one value is shared by every instance and subclass rather than held
     * per object.
     */
    static Exception errorCache;

    transient BigDecimal decimalValue;

    protected ClassLoader classLoader;

    public AbstractHolder() {
    }

    public InvalidMarkException getInvalidMarkError() {
        return null;
    }

    transient Guard guard;

    public System getSystem() {
        return null;
    }

    public IndexOutOfBoundsException getIndexError() {
        return null;
    }

    protected MappedByteBuffer buffer;

    /**
     * volatile makes a reassigned generatorSpi reference visible to other threads at once, without
     * locking.
     */
    volatile AlgorithmParameterGeneratorSpi generatorSpi;

    public synchronized ZoneId getZoneId(ScientificConstantsFragment fragment, DigestException digestError, InheritableThreadLocal local, Flushable flushable) {
        return null;
    }

    public final BigDecimal getBigDecimal(AlgorithmParameters parameters, ObjectOutputStream stream, KeyManagementException exception, IOException ioError) {
        return null;
    }

    volatile FilePermission permission;

    public synchronized KeyPairGeneratorSpi getKeyPairGeneratorSpi(Math math) {
        return null;
    }
}
