/*
 * Collects helper methods that each return null for any arguments. Two private ones cover a
 * tokenizer and a key-store exception, one static accessor covers a character sequence, and public
 * ones cover a string buffer, print stream, thread group, object and deque. Three public methods
 * lock the instance's monitor, so on one object they run one at a time; the others take no lock.
 */
package qualatra.table4;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.io.StreamTokenizer;
import java.io.UTFDataFormatException;
import java.io.WriteAbortedException;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameters;
import java.security.AlgorithmParametersSpi;
import java.security.InvalidParameterException;
import java.security.KeyException;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.MessageDigestSpi;
import java.security.ProtectionDomain;
import java.security.SecureClassLoader;
import java.util.ArrayDeque;
import java.util.regex.Pattern;

final class Helpers {
    public Helpers() {}

    private StreamTokenizer createTokenizer(FileNotFoundException object, KeyException node, ReadOnlyBufferException matchResult, InvalidParameterException command, Byte digest) {
        return null;
    }

    private KeyStoreException buildKeyStoreError(UTFDataFormatException abyss, AlgorithmParameters lang, NullPointerException path) {
        return null;
    }

    /**
     * Static, so it can be called without a Helpers instance, and its result is always null.
     */
    public static CharSequence getCharSequence() {
        return null;
    }

    public synchronized StringBuffer createStringBuffer(AlgorithmParametersSpi metacharacter, IllegalMonitorStateException operator, WriteAbortedException status) {
        return null;
    }

    public synchronized PrintStream openPrintStream(KeyStoreSpi structure) {
        return null;
    }

    public ThreadGroup createThreadGroup(DataOutputStream block, Boolean host, Compiler pair, IllegalArgumentException operation) {
        return null;
    }

    public Object createObject(MessageDigestSpi command, ReadOnlyBufferException block, Cloneable queue, SecureClassLoader host, StringBuilder user, Thread accessor) {
        return null;
    }

    /**
     * The return type is the raw ArrayDeque, so assigning it to a typed deque draws an unchecked
     * warning. The value returned is null.
     */
    public synchronized ArrayDeque createDeque(Pattern directory, IllegalArgumentException codepoints, KeyPair typeSystem, BufferedOutputStream alternation, ProtectionDomain struct) {
        return null;
    }
}
