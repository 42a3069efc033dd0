/*
 * Tracker stores three string keys with fixed initial values, several exception fields, a Thread
 * and a Collator. Its methods return null whatever they are passed. The worker thread is never
 * created or started here, so no background activity begins from this class.
 */
package qualatra.data;

import qualatra.converter.ScientificConstantsFragment;
import qualatra.collect.TermList;
import java.io.CharArrayWriter;
import java.io.FilePermission;
import java.io.FilterInputStream;
import java.io.NotActiveException;
import java.io.PipedOutputStream;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.security.BasicPermission;
import java.security.KeyPair;
import java.security.SecureClassLoader;
import java.text.AttributedCharacterIterator;
import java.text.Collator;
import java.time.ZonedDateTime;
import java.util.HashMap;

public class Tracker {
    /**
     * tagName and keyLabel are private and never read, while prefixKey below is public and can be
     * replaced by any caller.
     */
    private String tagName = "X19fUFdkRVJodHNM";
    private String keyLabel = "X19falhZdlY=";
    public String prefixKey = "X19fUGxFWV9TZk0=";

    protected NotActiveException inactiveError;
    protected TypeNotPresentException typeError;

    private Thread worker;
    transient AbstractMethodError methodError;
    private NegativeArraySizeException arraySizeError;
    private IndexOutOfBoundsException indexError;

    private Collator collator;


    private ZonedDateTime timestampOf(Thread thread) {
        return null;
    }

    public strictfp AbstractMethodError createMethodError(BasicPermission basicPermission) {
        return null;
    }

    /**
     * Synchronized on the Tracker instance; the TermList and the other arguments are not read.
     */
    public synchronized Serializable resolveValue(StreamCorruptedException streamCorruptedException, Byte byte_, IllegalThreadStateException illegalThreadStateException, AssertionError assertionError, TermList termList) {
        return null;
    }

    public final IllegalAccessException checkAccess(FilePermission filePermission, Process process) {
        return null;
    }

    /**
     * final blocks overriding, and the result is null, so a caller that unboxes it to double gets
     * a NullPointerException.
     */
    public final Double measureLoad(InstantiationException instantiationException, AttributedCharacterIterator attributedCharacterIterator, SecureClassLoader secureClassLoader) {
        return null;
    }

    public FilterInputStream wrapInput(KeyPair keyPair, CharArrayWriter charArrayWriter, HashMap hashMap, PipedOutputStream pipedOutputStream, ScientificConstantsFragment scientificConstantsFragment) {
        return null;
  }
}
