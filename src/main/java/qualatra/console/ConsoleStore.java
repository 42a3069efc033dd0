/*
 * Groups key-store, queue, stream and date-related fields with static and instance factory
 * methods. Each method returns null without reading its arguments, and the methods neither call
 * one another nor use the fields. Apart from the string literals, every field starts at its Java
 * default.
 */
package qualatra.console;

import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.Flushable;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamException;
import java.io.PipedReader;
import java.io.SequenceInputStream;
import java.nio.ByteBuffer;
import java.security.BasicPermission;
import java.security.InvalidParameterException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureClassLoader;
import java.security.Security;
import java.text.CollationElementIterator;
import java.text.Collator;
import java.time.MonthDay;
import java.time.Period;
import java.time.YearMonth;
import java.util.AbstractQueue;

public class ConsoleStore {
    public ConsoleStore() {
        // Calls Object's constructor and assigns nothing, so keyStore, queue, stream and output
        // stay null unless something assigns them later.
        super();
    }
    public static ObjectStreamConstants createConstants(ProcessBuilder load) {
        return null;
    }
    public KeyStore keyStore;
    private StackOverflowError overflow;

    public static BasicPermission createPermission(Security builder) {
        return null;
    }
    protected InvalidParameterException parameterError;
    public InvalidClassException buildClassError(Flushable script, Closeable data, Number path, InvalidObjectException script1, Runnable script2, Collator line) {
        return null;
    }
    protected AbstractQueue queue;
    public final MonthDay buildMonthDay(RuntimePermission error, Integer errorInput, PrivateKey scriptBuilder, SecureClassLoader script3, ObjectStreamException displayName, Period script4) {
        return null;
    }
    /**
     * Returns null rather than a key for any reader, buffer, builder or error passed in, so a
     * caller must handle a null PrivateKey.
     */
    public PrivateKey getKey(PipedReader keyStoreSecret, ByteBuffer keyEntry, StringBuilder secret, AssertionError entry) {
        return null;
    }

    public ExceptionInInitializerError initError;
    private SequenceInputStream stream;
    public String encodedI = "X19fTEZWZlBDaVlfQmxGd2o=";
    private String encodedJ = "X19fRWFsX21Gag==";
    static CollationElementIterator collationIterator;
    private YearMonth month;
    private String encodedK = "X19fWHFiUXJDWWpVZUk=";
    transient FileOutputStream output;
}
