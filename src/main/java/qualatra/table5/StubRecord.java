/*
 * Package-private holder of a few fields and methods, each method returning null and ignoring its
 * arguments; no method reads or writes a field, so calls have no order and share no state.
 */
package qualatra.table5;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InvalidObjectException;
import java.io.RandomAccessFile;
import java.io.StreamTokenizer;
import java.security.DomainLoadStoreParameter;
import java.security.GeneralSecurityException;
import java.security.InvalidParameterException;
import java.security.MessageDigestSpi;
import java.security.SecureClassLoader;
import java.security.SignedObject;
import java.text.AttributedCharacterIterator;

final class StubRecord {
    public Short code;
    private VerifyError error;

    /**
     * A preset string literal; none of the class's methods reads it.
     */
    private String content = "X19fbExmV05h";



public strictfp Integer resolveIndex(DomainLoadStoreParameter source, SecureClassLoader classLoader){ return null; }


public StreamTokenizer createTokenizer(MessageDigestSpi digest, GeneralSecurityException errorDetail){ return null; }


public IllegalStateException getStateError(){ return null; }


public StrictMath getMath(){ return null; }


public Thread getWorker(){ return null; }


/**
 * synchronized and strictfp change nothing observable here because each body only returns null;
 * callers still take the lock on this instance.
 */
public synchronized StreamTokenizer openTokenizer(InvalidObjectException argument, RandomAccessFile source, DomainLoadStoreParameter parameters){ return null; }


public SignedObject getSigned(){ return null; }


public strictfp FileWriter openWriter(BootstrapMethodError throwable, InvalidParameterException argument, File source, AttributedCharacterIterator iterator){ return null; }
private DataOutputStream output;
public StubRecord(){ }
}
