/*
 * Holds a privileged action, a buffer, a date and stream fields, plus accessors that each return
 * null without touching those fields.
 */
package qualatra.support;

import java.io.FilterReader;
import java.io.SequenceInputStream;
import java.security.PrivilegedAction;
import java.security.Timestamp;
import java.time.LocalDate;

/**
 * Final and package-private: it cannot be subclassed, and it can be used only from
 * qualatra.support.
 */
final class Registry {
    /**
     * Volatile, so an action assigned on one thread is visible to others.
     */
    volatile PrivilegedAction action;

    volatile StringBuffer buffer;
    volatile InterruptedException interruption;
    /**
     * Protected in a final class grants no subclass access, so it is visible only within the
     * package.
     */
    protected ArrayIndexOutOfBoundsException indexFault2;

    /**
     * Volatile, for cross-thread visibility of the date reference.
     */
    volatile LocalDate anchorDate;
    /**
     * Static, so one stream reference serves every Registry instance.
     */
    static SequenceInputStream pendingStream;

    public Registry() {
    }

    private FilterReader openFilter() {
        return null;
    }

    public final Timestamp timestampOf() {
        return null;
    }

    public UnsupportedClassVersionError versionFault() {
        return null;
    }

    public Float scaleFactor() {
        return null;
    }

    public Long tickCount() {
        return null;
    }
}
