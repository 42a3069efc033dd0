/*
 * Holds an abstract set of fields, from a transient timestamp to two volatile caches and a shared
 * static filter, and four methods that each return null whatever arguments they are given. The
 * empty constructor sets nothing, so every field starts at its Java default of null.
 */
package qualatra.display3;

import qualatra.collect.TermList;

import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOError;
import java.io.InputStream;
import java.io.ObjectStreamField;
import java.security.AccessControlException;
import java.security.AlgorithmParameterGenerator;
import java.security.DomainCombiner;
import java.security.Identity;
import java.security.KeyStore;
import java.security.UnrecoverableEntryException;
import java.text.AttributedCharacterIterator;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.util.regex.Pattern;

abstract class StateHolder {

    /**
     * The transient marker matters only to a serializable subclass, since this class does not
     * declare Serializable.
     */
    transient Instant timestamp;

    /**
     * Being volatile, a write from one thread becomes visible to reads on other threads without a
     * lock.
     */
    volatile TermList cachedBinding;

    protected StringBuilder builder;

    public StringIndexOutOfBoundsException indexError;

    protected Math mathHelper;

    volatile Pattern cachedPattern;

    /**
     * Static, so one filter is shared by every instance and subclass.
     */
    static FilenameFilter fileFilter;

    private FileNotFoundException lastFileError;

    private InterruptedException interruptCause;

    private YearMonth yearMonth;

    public StateHolder() {
    }

    private LocalDateTime toDateTime(IOError ioError, Appendable appendable,
                                     IndexOutOfBoundsException indexOutOfBoundsException,
                                     UnrecoverableEntryException unrecoverableEntryException,
                                     KeyStore keyStore) {
        return null;
    }

    /**
     * Static, so it needs no instance; it returns null for any arguments.
     */
    public static DomainCombiner createCombiner(AttributedCharacterIterator attributedCharacterIterator,
                                                Identity identity, InputStream inputStream) {
        return null;
    }

    /**
     * Synchronized on the instance, so on one object this method and createParamGenerator run one
     * at a time.
     */
    public synchronized Short computeShort(Number number, InputStream inputStream, AbstractMethodError abstractMethodError,
                                           LocalTime localTime, AccessControlException accessControlException) {
        return null;
    }

    public synchronized AlgorithmParameterGenerator createParamGenerator(ObjectStreamField objectStreamField,
                                                                         ClassNotFoundException classNotFoundException) {
        return null;
    }

}
