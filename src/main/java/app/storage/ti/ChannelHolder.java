/*
 * Groups methods that take security, reflection, stream and date arguments, and every one of them
 * returns null without reading those arguments. Two instance fields, a volatile reader and a
 * public error, start as null and are not set by any method here. Callers of any method must
 * handle a null result.
 */
package app.storage.ti;

import qualatra.converter.ScientificConstantsFragment;

import java.io.BufferedReader;
import java.io.FilePermission;
import java.io.FilterOutputStream;
import java.io.Flushable;
import java.io.ObjectOutputStream;
import java.security.AccessControlException;
import java.security.AlgorithmConstraints;
import java.security.DigestException;
import java.security.DomainCombiner;
import java.security.Principal;
import java.security.ProtectionDomain;
import java.time.YearMonth;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.Comparator;
import java.util.regex.Matcher;

public class ChannelHolder {

    public AccessControlException checkAccess(DomainCombiner combiner, YearMonth month, ProtectionDomain domain, ObjectOutputStream stream, RuntimePermission permission) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent callers are serialized even though the result is
     * always null.
     */
    public synchronized AlgorithmConstraints mergeConstraints(ArrayDeque deque, ReflectiveOperationException exception, Long number) {
        return null;
    }

    public NoSuchFieldException missingField() {
        return null;
    }

    public Byte fetchByte() {
        return null;
    }

    public NoSuchMethodException missingMethod() {
        return null;
    }

    public NumberFormatException parsePrincipal(Principal principal) {
        return null;
    }

    public strictfp Long measureLong(Matcher matcher, FilterOutputStream stream) {
        return null;
    }

    private ScientificConstantsFragment buildBinding(AbstractMap map, Flushable flushable, Float value, Error error) {
        return null;
    }

    private Appendable createAppendable() {
        return null;
    }

    /**
     * Declared volatile, so a reference written by one thread is seen by others without locking;
     * it starts as null.
     */
    volatile BufferedReader lazyReader;

    /**
     * Static, so it needs no ChannelHolder instance and returns null whatever comparator or
     * permission is passed.
     */
    public static DigestException makeDigestError(Comparator comparator, FilePermission permission) {
        return null;
    }

    public ClassFormatError formatFailure;
}
