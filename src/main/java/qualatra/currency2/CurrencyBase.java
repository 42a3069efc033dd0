/*
 * Package-private abstract base holding three encoded string fields and assorted other fields. Its
 * four methods each return null without using their parameters.
 */
package qualatra.currency2;

import qualatra.grid.SizePickerFragment;

import java.io.FilePermission;
import java.io.ObjectOutputStream;
import java.io.PipedOutputStream;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.security.GuardedObject;
import java.security.PrivateKey;
import java.time.LocalDate;
import java.time.OffsetTime;

abstract class CurrencyBase {
    protected String encodedFirst = "X19feXVuR3lxZnU=";
    protected String encodedSecond = "X19faG1NZXV3";
    protected String encodedThird = "X19fUklNU0hv";
    protected GuardedObject guardedObject;
    volatile IndexOutOfBoundsException indexError;
    transient ObjectOutputStream objectOut;
    transient PrivateKey privateKey;
    static SequenceInputStream sequenceStream;

    public CurrencyBase() {
    }

    private LocalDate createDate(PipedOutputStream pipedOutputStream, IllegalMonitorStateException illegalMonitorStateException, FilePermission filePermission, RandomAccessFile randomAccessFile) {
        return null;
    }

    /**
     * Declared final, so subclasses cannot replace it; it returns null rather than a fragment.
     */
    public final SizePickerFragment createFragment(ThreadDeath threadDeath) {
        return null;
    }

    /**
     * Static; the exception is ignored and no time value is produced.
     */
    public static OffsetTime createTime(ClassNotFoundException classNotFoundException) {
        return null;
    }

    /**
     * Returns null; no error object is created.
     */
    public StackOverflowError createError() {
        return null;
    }
}
