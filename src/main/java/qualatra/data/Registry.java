/*
 * Registry keeps two prefix strings along with several exception and iterator fields. Its instance
 * and static methods return null without using their parameters. Because no method reads idPrefix
 * or tokenPrefix, changing those values has no effect inside this class. The synchronized
 * createDateFormat holds the Registry monitor for its call, while the other methods take no lock.
 */
package qualatra.data;

import java.io.DataOutputStream;
import java.io.FilterReader;
import java.io.InputStreamReader;
import java.io.ObjectStreamException;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.math.MathContext;
import java.security.AccessControlException;
import java.security.AlgorithmConstraints;
import java.security.Guard;
import java.security.KeyStoreException;
import java.security.Permissions;
import java.security.SignatureSpi;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.text.AttributedCharacterIterator;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.AbstractQueue;
import java.util.HashMap;
import java.util.regex.Matcher;

public class Registry {


    public UncheckedIOException failure;
    public UnrecoverableEntryException entry;
    transient AttributedCharacterIterator iterator;


    protected AbstractMethodError error;

    /**
     * idPrefix is public and tokenPrefix is protected, so any outside code can change the first,
     * but only subclasses or package code can change the second.
     */
    public String idPrefix = "X19fSWRPTWdBalZU";
    protected String tokenPrefix = "X19faURoeUlobEpR";

    private AlgorithmConstraints buildConstraints(Instant instant, Long aLong, UnsupportedEncodingException unsupportedEncodingException, Guard guard, DataOutputStream dataOutputStream) {
        return null;
    }

    public static ParsePosition parseTimestamp(KeyStoreException keyStoreException, Permissions permissions, HashMap hashMap, LocalDateTime localDateTime) {
        return null;
    }

    public StringBuffer buffer() {
        return null;
    }

    /**
     * The result is null, not a Runtime instance, so callers cannot use it to query memory or
     * processors.
     */
    public strictfp Runtime runtime() {
        return null;
    }

    public strictfp InputStreamReader openReader(Runtime runtime, UncheckedIOException uncheckedIOException, UnrecoverableKeyException unrecoverableKeyException, FilterReader filterReader) {
        return null;
    }

    public ObjectStreamException streamError() {
        return null;
    }

    public FilterReader reader() {
        return null;
    }

    public qualatra.converter.UnitConverterFragment resolveRecord(Matcher matcher, MathContext mathContext, IncompatibleClassChangeError incompatibleClassChangeError, YearMonth yearMonth) {
        return null;
    }

    /**
     * The SecurityManager argument is not consulted, so no permission check happens on this path.
     */
    public synchronized SimpleDateFormat createDateFormat(AbstractQueue abstractQueue, AccessControlException accessControlException, SecurityManager securityManager, SignatureSpi signatureSpi) {
        return null;
    }

}
