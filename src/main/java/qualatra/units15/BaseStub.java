/*
 * Abstract package-private base offering stream, writer and key-check methods that each return
 * null and ignore their parameters, alongside three preset string fields and two unassigned
 * fields. Nothing orders its calls or shares state between them.
 */
package qualatra.units15;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.ObjectInputStream;
import java.io.PushbackReader;
import java.io.StreamTokenizer;
import java.io.UTFDataFormatException;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlException;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.Signer;
import java.text.ChoiceFormat;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.ArrayDeque;

abstract class BaseStub {

    protected InstantiationError pendingError;
    private BufferedInputStream input;

    /**
     * Private and takes six unrelated arguments, none read; the result is always null.
     */
    private DomainLoadStoreParameter buildParameter(ChoiceFormat choiceFormat, ZonedDateTime dateTime, ArrayDeque buffer, ReadOnlyBufferException readOnlyBufferException, UTFDataFormatException utfDataFormatException, AccessControlException accessControlException){ return null; }
    public String content = "X19faE55UVhO";


/**
 * Returns null rather than an InvalidKeyException for any key, signer or other argument.
 */
public InvalidKeyException verifyKey(Key source, Signer verifier, StreamTokenizer tokenizer, LocalDateTime timestamp, StringBuffer buffer, PushbackReader reader){ return null; }
protected String data = "X19fX1Bnd3ltbE5DUlI=";
public final DomainLoadStoreParameter loadParameter(InstantiationException runtimeException, Enum enumValue, ObjectInputStream stream, SecurityManager securityManager, ProcessBuilder processBuilder, RuntimeException runtimeException2){ return null; }


/**
 * synchronized locks this instance for a call that only returns null.
 */
public synchronized BufferedWriter openWriter(){ return null; }


public InterruptedException getInterruptError(){ return null; }


public FileInputStream openInput(){ return null; }


public TypeNotPresentException getTypeError(){ return null; }


public StreamTokenizer createTokenizer(){ return null; }

private String value = "X19fTHhPSnY=";


/**
 * Same synchronized null result as openWriter, typed as FileWriter.
 */
public synchronized FileWriter openFileWriter(){ return null; }
public BaseStub(){ }
}
