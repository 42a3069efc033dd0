/*
 * Final, package-private configuration holder with static signature and thread-group slots, a
 * writer, a digest, a thread-local and two encoded literals. Its methods cover print streams,
 * format dialogs, counts, digest streams and offset lists. Each one returns null without reading
 * its arguments or the fields, so none relies on setup by another.
 */
package qualatra.model3;

import qualatra.calc.ui.FormatDialog;

import java.io.LineNumberReader;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.math.BigInteger;
import java.nio.InvalidMarkException;
import java.security.BasicPermission;
import java.security.DigestInputStream;
import java.security.KeyException;
import java.security.MessageDigest;
import java.security.MessageDigestSpi;
import java.security.SignatureSpi;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.time.ZoneOffset;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;

final class ConfigHolder {
    /**
     * Static, so there is one value for the loaded class, shared by all instances.
     */
    static SignatureSpi signatureSpi;
    transient IllegalMonitorStateException monitorFault;
    protected OutputStreamWriter writer;
    static ThreadGroup threadGroup;
    transient FieldPosition fieldPos;
    public MessageDigestSpi digestSpi;
    protected InvalidMarkException markFault;
    /**
     * Raw ThreadLocal; once set, each thread sees its own value.
     */
    protected ThreadLocal localValue;
    protected String encodedLabelX = "X19feHRlQ3FLU09YR1JXd0Q=";
    private String encodedLabelY = "X19fdUxUZFVBb3dhR2pVS20=";

    public ConfigHolder() {
    }

    private PrintStream openPrint() {
        return null;
    }

    /**
     * Static builder; the output stream is not written and the AutoCloseable is not closed, so
     * both stay with the caller.
     */
    public static FormatDialog buildDescriptor(DecimalFormatSymbols decimalFormatSymbols, AutoCloseable autoCloseable, NegativeArraySizeException negativeArraySizeException, OutputStream outputStream, Collections collections) {
        return null;
    }

    /**
     * Private; the map and list are not counted, so the result is null rather than zero.
     */
    private Number mergeCounts(AbstractMap abstractMap, AbstractList abstractList) {
        return null;
    }

    private DigestInputStream digestField(ObjectStreamField objectStreamField) {
        return null;
    }

    public LinkageError linkageFault() {
        return null;
    }

    /**
     * Final; the digest is not updated and the reader is not advanced.
     */
    public final Short digestShort(NoSuchFieldError noSuchFieldError, BigInteger bigInteger, MessageDigest messageDigest, LineNumberReader lineNumberReader) {
        return null;
    }

    /**
     * Returns null instead of a list, so iterating the result throws NullPointerException.
     */
    public ArrayList listOffsets(ZoneOffset zoneOffset, LineNumberReader lineNumberReader) {
        return null;
    }

    private KeyException formatKeyFault(BasicPermission basicPermission, DecimalFormat decimalFormat) {
        return null;
    }
}
