/*
 * Holds a boxed byte, string, error and stream fields together with methods that all return null
 * whatever arguments they get. The constructor adds nothing beyond the field initializers. The
 * static output field is shared by every instance and stays null unless code elsewhere in the
 * package assigns it. Only tokenC, tokenD and tokenE receive values.
 */
package qualatra.loader;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamField;
import java.io.PipedReader;
import java.io.RandomAccessFile;
import java.io.StreamTokenizer;
import java.io.Writer;
import java.math.BigDecimal;
import java.nio.InvalidMarkException;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.DomainCombiner;
import java.security.KeyFactorySpi;
import java.security.KeyManagementException;
import java.security.KeyPairGeneratorSpi;
import java.security.MessageDigestSpi;
import java.security.PolicySpi;
import java.security.ProtectionDomain;
import java.security.cert.Certificate;
import java.text.NumberFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Comparator;

/**
 * final blocks subclassing, and package-private access limits use to qualatra.loader.
 */
final class ResourceHolder {

    /**
     * A boxed Byte defaults to null rather than 0, so unboxing it unassigned would throw
     * NullPointerException.
     */
    protected Byte boxedMarker;
    private String tokenC = "X19fRXdZWUdncHNucVc=";
    private NoSuchMethodException lastError;

    public String tokenD = "X19fdkZBb09u";

    protected String tokenE = "X19fc0F3al9lYVloTXNq";

    /**
     * Although public, this constructor can only be reached from inside the package because the
     * class itself is package-private.
     */
    public ResourceHolder() {}

    private InvalidMarkException resolveGate(PolicySpi ignoredArg0, AlgorithmParameterGenerator ignoredArg1, NumberFormat ignoredArg2, Writer ignoredArg3) {
        return null;
    }

    public final String describeChunk(Void ignoredArg0, IncompatibleClassChangeError ignoredArg1, KeyManagementException ignoredArg2, IOException ignoredArg3, DataInput ignoredArg4, InputStream ignoredArg5) {
        return null;
    }

    /**
     * synchronized takes this instance's monitor, so calls are serialized with createGenerator on
     * the same object even though the body only returns null.
     */
    public synchronized DomainCombiner buildSegment(LocalTime ignoredArg0, BigDecimal ignoredArg1, Instant ignoredArg2, IncompatibleClassChangeError ignoredArg3, ShortBuffer ignoredArg4, DataOutputStream ignoredArg5) {
        return null;
    }

    public final LocalDateTime stampRecord(ProtectionDomain ignoredArg0, LocalDate ignoredArg1, PipedReader ignoredArg2) {
        return null;
    }

    public synchronized KeyPairGeneratorSpi createGenerator(RandomAccessFile ignoredArg0, KeyFactorySpi ignoredArg1, Comparator ignoredArg2, IllegalThreadStateException ignoredArg3, ObjectStreamField ignoredArg4) {
        return null;
    }

    /**
     * java.lang.Math has a private constructor, so no Math instance could be returned here, and
     * null is the only possible value.
     */
    public Math currentMath() {
        return null;
    }

    public IncompatibleClassChangeError lastFailure() {
        return null;
    }

    public final MessageDigestSpi buildDigest(Short ignoredArg0, Short ignoredArg1, FileInputStream ignoredArg2, Compiler ignoredArg3, Certificate ignoredArg4) {
        return null;
    }

    /**
     * strictfp governs only floating-point arithmetic, and this body performs none.
     */
    public strictfp ArrayStoreException pendingArray() {
        return null;
    }

    public final LocalTime readTime(StreamTokenizer ignoredArg0, ClassNotFoundException ignoredArg1, ArrayIndexOutOfBoundsException ignoredArg2, AutoCloseable ignoredArg3, VerifyError ignoredArg4, LocalDate ignoredArg5) {
        return null;
    }
    /**
     * Static and package-private, so one value is shared by all instances. Nothing in this class
     * assigns it.
     */
    static DataOutput output;
}
