/*
 * An abstract, package-private base type with a public no-argument constructor, several fields,
 * and methods that each return null.
 */
package qualatra.unit;

import java.io.FileInputStream;
import java.io.PipedOutputStream;
import java.nio.MappedByteBuffer;
import java.security.DigestOutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyRep;
import java.security.KeyStore;
import java.security.SecureClassLoader;
import java.text.AttributedCharacterIterator;
import java.time.YearMonth;

import qualatra.collect.TermList;

abstract class BaseStore {

    /**
     * Static, so one pipedOutput is shared across all instances.
     */
    static PipedOutputStream pipedOutput;

    protected MappedByteBuffer buffer;

    private KeyRep keyRep;
    public FileInputStream input;

    protected InstantiationError error;

    public BaseStore() {}

    public String getName(){
        return null;
    }
    /**
     * synchronized makes a caller take this instance's monitor before the method returns null.
     */
    public synchronized AttributedCharacterIterator createIterator(CloneNotSupportedException exception, DigestOutputStream digestOutputStream, YearMonth yearMonth, SecureClassLoader secureClassLoader, TermList termList) {
        return null;
    }


    private Character character;

    private GeneralSecurityException createException(Compiler compiler) {
        return null;
    }
    public KeyStore store;
}
