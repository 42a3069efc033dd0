/*
 * Declares a public holder whose six methods each return null and never read their arguments or
 * any field. Two methods are synchronized, so concurrent calls on one instance take that
 * instance's monitor one after another, even though the bodies do nothing under the lock. The
 * static parameters and matcher fields are shared across all instances and remain null unless
 * assigned.
 */
package qualatra.codec3;

import java.io.BufferedReader;
import java.io.Console;
import java.io.DataInputStream;
import java.io.FilePermission;
import java.io.FileWriter;
import java.io.ObjectInput;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.security.AlgorithmParameters;
import java.security.BasicPermission;
import java.security.CodeSigner;
import java.security.DigestException;
import java.security.Guard;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyManagementException;
import java.text.DateFormatSymbols;
import java.text.NumberFormat;
import java.time.Month;
import java.time.OffsetDateTime;
import java.util.AbstractMap;
import java.util.AbstractQueue;
import java.util.regex.Matcher;

public class ReaderHolder {
    /**
     * Volatile, so a write to this reference by one thread is seen by later reads on other threads
     * without locking.
     */
    volatile Guard guard;
    public InvalidKeyException keyError;
    static AlgorithmParameters parameters;
    static Matcher matcher;
    /**
     * Raw Class type, so any class object fits here without a type argument.
     */
    public Class type;
    private DataInputStream dataStream;
    protected ClassFormatError classFormatError;

    private ObjectInput createObjectInput(StringBuilder s, NoSuchMethodError methodError, Console console, FileWriter writer, OffsetDateTime date, Month month) {
        return null;
    }

    /**
     * Synchronized on this instance, so it waits on the same monitor as parseFloat.
     */
    public synchronized FilePermission createPermission(NumberFormat lock, AbstractMap error, BigDecimal month) {
        return null;
    }

    public synchronized Float parseFloat(DateFormatSymbols symbols) {
        return null;
    }

    /**
     * The method name suggests a started thread, but the result is null, so callers must not call
     * methods on it.
     */
    public strictfp Thread startThread(BufferedReader reader, UnsupportedEncodingException util, Exception in) {
        return null;
    }

    /**
     * The offset parameter is typed Void, which has no instances, so the only value a caller can
     * pass there is null.
     */
    public DigestException buildDigestError(Boolean flag, KeyManagementException error, UnsupportedOperationException permission, BasicPermission cs, Void offset, CodeSigner dateTime) {
        return null;
    }

    public String describeFactory(KeyFactory factory, AbstractQueue msg, ClassLoader memberName) {
        return null;
    }

}
