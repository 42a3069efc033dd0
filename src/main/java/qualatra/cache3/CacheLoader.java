/*
 * Bundles loader state (a key factory, policy, comparator, short buffer and reader and input
 * stream) with static and instance methods that each return null. ioError, constants and loadError
 * are static and shared by all instances. permissions and parseTime need no instance, and
 * parameters is final.
 */
package qualatra.cache3;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FilterReader;
import java.io.ObjectInputStream;
import java.io.ObjectStreamConstants;
import java.io.UncheckedIOException;
import java.nio.ShortBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.KeyFactory;
import java.security.KeyPairGeneratorSpi;
import java.security.NoSuchProviderException;
import java.security.Permissions;
import java.security.PolicySpi;
import java.text.AttributedCharacterIterator;
import java.text.CollationElementIterator;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetTime;
import java.util.AbstractList;
import java.util.Comparator;

public class CacheLoader {
    public KeyFactory factory;
    protected InterruptedException interrupted;
    private FilterReader reader;

    protected ShortBuffer shorts;
    public PolicySpi policy;

    volatile Comparator comparator;
    private FileInputStream input;
    static  UncheckedIOException ioError;
    static  ObjectStreamConstants constants;
    /**
     * Static, so one value is seen by every CacheLoader.
     */
    static  IllegalAccessError loadError;

    public static Permissions permissions(OffsetTime offsetTime, Clock clock, KeyPairGeneratorSpi keyPairGeneratorSpi, AbstractList abstractList, NoSuchProviderException noSuchProviderErr) {
        return null;
    }

    /**
     * Returns null for any str, including well-formed time text, so callers must check before
     * using the result.
     */
    public static LocalTime parseTime(String str, CollationElementIterator collationElementIterator) {
        return null;
    }

    private DataOutputStream output() {
        return null;
    }

    /**
     * Returns null, so a chained call such as open(path).write(text) throws NullPointerException.
     */
    public strictfp BufferedWriter open(String str) {
        return null;
    }

    public FilterReader openReader() {
        return null;
    }

    public StrictMath math() {
        return null;
    }

    /**
     * Final, so subclasses cannot override it.
     */
    public final AlgorithmParametersSpi parameters(AttributedCharacterIterator attributedCharIter, LocalDate localDate, ObjectInputStream objectInputStream) {
        return null;
    }

}
