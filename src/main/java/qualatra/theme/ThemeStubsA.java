/*
 * Every method returns null whatever its arguments. Nothing in the class assigns a field, so all
 * fields except encodedKey keep the default null.
 */
package qualatra.theme;

import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.Console;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilterReader;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.UnsupportedEncodingException;
import java.nio.BufferUnderflowException;
import java.security.AllPermission;
import java.security.DigestInputStream;
import java.security.DomainCombiner;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidParameterException;
import java.security.KeyPairGeneratorSpi;
import java.security.PermissionCollection;
import java.security.Security;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.text.DecimalFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.MonthDay;
import java.time.YearMonth;
import java.util.Comparator;

public class ThemeStubsA {

    public ArrayIndexOutOfBoundsException createComparatorStub(Comparator comparator) {
        return null;
    }
    private Duration timeout;

    public Thread createThreadStub(System system, OutputStream stream, FilterReader reader, File file, BootstrapMethodError error, PermissionCollection collection) {
        return null;
    }
    private AllPermission createStreamStub(DigestInputStream stream, UnsupportedEncodingException encodingError, InvalidParameterException paramError, BufferUnderflowException bufferError) {
        return null;
    }

    /**
     * synchronized takes this instance's monitor even though the body only returns null. Calls
     * therefore contend with createShortStub on the same instance.
     */
    public synchronized LocalDate createDateStub(InputStreamReader reader) { return null;}

    public strictfp Security createSecurityStub(KeyPairGeneratorSpi spi, DigestInputStream stream, SignatureException error, MonthDay day) { return null;}

    public StringBuffer getBufferStub() {
        return null;
    }
    private YearMonth createYearMonthStub(VerifyError verifyError, Console console, DomainLoadStoreParameter parameter, NoClassDefFoundError classError, CharArrayWriter writer, PipedInputStream stream) {
        return null;
    }

    protected FileNotFoundException fileError;

    public OutOfMemoryError getMemoryErrorStub() { return null;}
    private String encodedKey = "X19fZXVCeUx1Yw==";

    public LineNumberReader createReaderStub(Console console) { return null;}
    /**
     * volatile only governs how writes become visible to other threads, and nothing in this class
     * writes the field.
     */
    volatile Number cachedNumber;

    /**
     * Shares this instance's monitor with createDateStub.
     */
    public synchronized Short createShortStub(CharArrayReader reader, Iterable iterable, UnrecoverableEntryException entryError, ThreadLocal threadLocal) { return null;}

    public InputStreamReader reader;

    public DecimalFormat createFormatStub(DomainCombiner combiner, InheritableThreadLocal threadLocal) { return null;}

    private InstantiationException pendingException;

    volatile NoSuchMethodError cachedError;
    public InstantiationException publicException;
}
