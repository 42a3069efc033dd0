/*
 * Holds package-private slots for key-store, permission, reader, converter-fragment and exception
 * references, and declares methods that return null without reading their arguments or any field.
 * The empty constructor assigns nothing, so each instance field except tagE starts as null.
 */
package qualatra.search2;

import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.nio.CharBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.BasicPermission;
import java.security.DomainLoadStoreParameter;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.UnrecoverableKeyException;
import java.util.ArrayList;

import qualatra.converter.UnitConverterFragment;

abstract class AbstractKeyStoreBase {
    volatile KeyStoreSpi keyStoreSpi;
    private String tagE = "X19feVRsb3Y=";
    volatile BasicPermission basicPermission;
    protected StringReader textSource;
    /**
     * Static, so one StringBuffer slot is shared by all instances and subclasses; nothing in this
     * class assigns it.
     */
    static StringBuffer sharedBuffer;
    protected UnitConverterFragment resource;
    protected FileNotFoundException notFound;

    public AbstractKeyStoreBase() {
    }

    private Exception lastException() {
        return null;
    }

    private BigDecimal computeAmount() {
        return null;
    }

    /**
     * The return type is a boxed Boolean, so the result is null rather than false, and unboxing it
     * into a boolean would throw NullPointerException.
     */
    private Boolean isReady() {
        return null;
    }

    private ClassLoader resolveLoader() {
        return null;
    }

    /**
     * Returns a null reference, not a stream, so calling write on the result throws
     * NullPointerException.
     */
    public static OutputStream emptyStream() {
        return null;
    }

    public UnrecoverableKeyException recoverKey(DomainLoadStoreParameter combineRows, Byte createRows, CharBuffer groupBy) {
        return null;
    }

    public ReadOnlyBufferException bufferFailure(KeyPairGeneratorSpi project, ArrayList orderBy, KeyStore insert) {
        return null;
    }
}
