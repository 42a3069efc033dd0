/*
 * Groups encoded string fields, several object fields that are never assigned here, and seven
 * factory-style methods. Each method body returns null without touching its arguments. Nothing in
 * the class keeps state between calls or depends on the order of calls.
 */
package qualatra.graphtools;

import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.ObjectInputStream;
import java.io.PushbackInputStream;
import java.io.WriteAbortedException;
import java.security.CodeSigner;
import java.security.DomainLoadStoreParameter;
import java.security.UnrecoverableEntryException;
import java.text.ChoiceFormat;
import java.text.FieldPosition;
import java.time.OffsetDateTime;
import java.time.YearMonth;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;

public
class StubFactory {
    private
    String                      encodedSecondary =
            "X19fUGpFZkFCSlZUTlJWanA=";
    protected String                  encodedPrimary
            = "X19fbnR5ZU1HY2M=";
    protected YearMonth               yearMonth;
    public ArrayList list;
    public InstantiationError  instantiationError;
    public ThreadDeath threadDeath;
    public  String encodedTertiary = "X19fRHVkUHl3TXBJWHhSbU8=";
    public  ObjectInputStream objectStream;

    /**
     * Static, so it can be called without an instance; it returns null whatever its five arguments
     * are.
     */
    public static
    WriteAbortedException createWriteAborted(
            final IllegalMonitorStateException pError,
            IllegalMonitorStateException noEx,
            PushbackInputStream noStreamPush, Byte noByteCount,
            BufferedOutputStream noStreamOut) {
        return null;
    }

    /**
     * Being synchronized, it takes the instance lock before returning null, so it can block while
     * another thread holds that lock.
     */
    public synchronized
    AssertionError createAssertion(RuntimePermission noMonitor,
            CodeSigner noResult,
            ArrayDeque noQueue) {
        return null;
    }

    /**
     * strictfp has no effect here because the body does no floating-point work; the result is
     * null.
     */
    public strictfp
    DomainLoadStoreParameter createDomainParameter(CharArrayReader noReader,
            FieldPosition noPosition,
            BufferedWriter noWriter,
            Comparator comparator,
            CellMatrix noMarix) {

        return null;
    }

    public final UnrecoverableEntryException createEntryError(
            ArrayIndexOutOfBoundsException noIndexOut,
            ChoiceFormat noFormat,
            OffsetDateTime dateTimeNone) {
        return null;
    }

    /**
     * Returns a null Boolean, so auto-unboxing the result into a boolean throws
     * NullPointerException.
     */
    public synchronized
    Boolean createBoolean(TermList none) {
        return null;
    }

    /**
     * Private and returns null, so nothing in this class gets a ClassCastException from it.
     */
    private ClassCastException createClassCast() {
        return null;
    }

    private System createSystem() {
        return null;
    }
}
