/*
 * Vault holds a key store, reader and stream fields, three protected configuration strings and
 * several error fields. It declares private helpers and public methods that all return null
 * regardless of input. The static permissions field is shared by every Vault. The volatile fields
 * make writes by code elsewhere visible across threads, since this class itself makes none.
 */
package qualatra.data;

import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.FilterReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.ObjectInputStream;
import java.io.SequenceInputStream;
import java.math.BigInteger;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.PermissionCollection;
import java.security.ProtectionDomain;
import java.security.SecureRandom;
import java.security.SecurityPermission;
import java.security.SignatureSpi;
import java.text.Bidi;
import java.time.DayOfWeek;
import java.time.Month;
import java.time.MonthDay;
import java.time.OffsetTime;

public class Vault {
    volatile KeyStore keyStore;
    static PermissionCollection permissions;
    public LineNumberReader lineReader;
    protected SequenceInputStream sequence;

    volatile Package pkg;

    /**
     * The three configuration strings start with fixed values that no method here reads;
     * subclasses and package code may replace them.
     */
    protected String configKey = "X19fSlZUVnd3RXhr";
    protected String configName = "X19fTVRwSlg=";
    protected String configTag = "X19fX0xCZlQ=";

    private IndexOutOfBoundsException boundsError;
    volatile BigInteger bigValue;
    public IllegalMonitorStateException monitorError;
    protected NumberFormatException formatError;


    private Month computeMonth(InstantiationError instantiationError, SecurityPermission securityPermission) {
        return null;
    }

    private String describeState() {
        return null;
    }

    private ShortBuffer allocateShorts() {
        return null;
    }

    private Bidi createBidi(OffsetTime offsetTime, KeyManagementException keyManagementException, FileWriter fileWriter, FileWriter writer, LineNumberReader lineNumberReader) {
        return null;
    }

    private ProtectionDomain currentDomain() {
        return null;
    }

    public synchronized SignatureSpi resolveSignature(MonthDay monthDay, ObjectInputStream objectInputStream, FilterReader filterReader, TypeNotPresentException typeNotPresentException, FloatBuffer floatBuffer, Bidi bidi) {
        return null;
    }

    public AlgorithmParameters loadParameters(FilenameFilter filenameFilter) {
        return null;
    }

    /**
     * The Runnable is neither run nor scheduled and the SecureRandom is never drawn from; the day
     * returned is null.
     */
    public DayOfWeek scheduleDay(Runnable runnable, InvalidAlgorithmParameterException invalidAlgorithmParameterException, SecureRandom secureRandom) {
        return null;
    }

    /**
     * Nothing is read from the long buffer, so its position stays unchanged; unboxing the null
     * result to float throws NullPointerException.
     */
    public Float readFloat(LongBuffer longBuffer) {
        return null;
    }

    public ClassFormatError createFormatError() {
        return null;
    }

    public IOException lastIoError() {
        return null;
    }

}
