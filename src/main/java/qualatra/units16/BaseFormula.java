/*
 * Abstract, package-private base whose fields reach subclasses unassigned and whose five methods
 * all return null, including the two static ones, which take their arguments without reading them.
 * Callers of collectItems or openReader therefore get no collection or reader back and must check
 * for null.
 */
package qualatra.units16;

import java.io.CharArrayReader;
import java.io.FileReader;
import java.io.PipedOutputStream;
import java.io.PipedReader;
import java.io.StreamCorruptedException;
import java.io.WriteAbortedException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParameters;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.security.SecurityPermission;
import java.text.Bidi;
import java.time.MonthDay;
import java.util.AbstractCollection;

abstract class BaseFormula {
    /**
     * Volatile, so a pipe assigned by one thread is seen by other threads reading this field
     * without extra locking.
     */
    volatile PipedOutputStream pipe;
    public SecurityPermission permission;
    protected String label;
    protected NoSuchFieldError error;
    transient Bidi bidi;
    protected CharArrayReader reader;

    public BaseFormula() {}

    public static AbstractCollection collectItems(PipedReader reader, AlgorithmParameters parameters, UnsatisfiedLinkError error, AssertionError error1, ProviderException error2, WriteAbortedException error3) {
        return null;
    }

    public static FileReader openReader(MonthDay day, AlgorithmParameterGeneratorSpi spi, IndexOutOfBoundsException error, Compiler compiler, PrivateKey key) {
        return null;
    }

    public StreamCorruptedException lastStatus() {
        return null;
    }

    public Character firstChar() {
        return null;
    }

    public ClassFormatError lastFormatError() {
        return null;
    }

}
