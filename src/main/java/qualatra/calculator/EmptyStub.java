/*
 * Declares a final, package-private class with a set of fields and a no-argument constructor. Each
 * method returns null whatever it is passed, and no method touches the fields. Every caller must
 * therefore expect null from any of them.
 */
package qualatra.calculator;

import java.io.FileInputStream;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.KeyException;
import java.security.KeyRep;
import java.security.Permissions;
import java.security.PrivilegedActionException;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.text.AttributedCharacterIterator;
import java.text.CollationElementIterator;
import java.text.NumberFormat;

final class EmptyStub {
    volatile AlgorithmParameterGeneratorSpi cachedParams;
    transient CollationElementIterator iterator;
    protected InstantiationError instantiationError;
    transient NumberFormat numberFormat;
    volatile AlgorithmParameterGeneratorSpi paramsSpi;
    public AttributedCharacterIterator characterIterator;
    public ClassCircularityError circularityError;
    protected IndexOutOfBoundsException boundsError;
    private ExceptionInInitializerError initializerError;
    protected String encodedName = "X19fTFhwUWRYQVk=";
    private String encodedLabel = "X19fQWlSVVU=";

    public EmptyStub() {
    }

    private NotActiveException findNotActive() {
        return null;
    }

    /**
     * Takes three exception objects but builds nothing from them and returns null.
     */
    public final InvalidObjectException createInvalidObject(ProviderException providerError, PrivilegedActionException actionError, ReadOnlyBufferException bufferError) {
        return null;
    }

    public ClassNotFoundException getClassNotFound() {
        return null;
    }

    public StringIndexOutOfBoundsException getIndexError() {
        return null;
    }

    public FileInputStream openInputStream() {
        return null;
    }

    /**
     * Synchronized on the instance, although it returns null without reading any state.
     */
    public synchronized Package findPackage() {
        return null;
    }

    /**
     * The key representation argument is not consulted, and the result is always null.
     */
    public Certificate getCertificate(KeyRep rep) {
        return null;
    }

    /**
     * None of the four arguments is read; callers get null rather than an exception object.
     */
    public final KeyException createKeyException(Object source, Permissions permissions, Runnable runnable, SecureRandom random) {
        return null;
    }
}
