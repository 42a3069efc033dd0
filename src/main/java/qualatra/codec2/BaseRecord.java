/*
 * Abstract, package-private base record that groups task, stream, number, converter-fragment and
 * mapped-buffer fields with time, permission and signing methods. Each method returns null without
 * reading its arguments or the fields, so results never vary with instance state or call order.
 */
package qualatra.codec2;

import qualatra.calc.ui.Resolver;
import qualatra.collect.TermList;
import qualatra.converter.UnitConverterFragment;

import java.io.DataOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.ObjectInputStream;
import java.io.StringReader;
import java.io.Writer;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParametersSpi;
import java.security.KeyException;
import java.security.KeyPairGenerator;
import java.security.Permissions;
import java.security.SignedObject;
import java.security.Timestamp;
import java.security.cert.Certificate;
import java.text.AttributedString;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;

abstract class BaseRecord {
    public Runnable task;
    /**
     * Transient, so default serialization of any serializable subclass skips this stream, and it
     * comes back null after deserialization.
     */
    transient ObjectInputStream input;
    public BigInteger total;
    protected NoSuchMethodException methodFault;

    protected UnitConverterFragment sourceRef;
    public MappedByteBuffer mappedView;

    public BaseRecord() {
    }

    private ReadOnlyBufferException readOnlyError() {
        return null;
    }

    public OffsetDateTime stampOffset(DateTimeException dateTimeException, FileWriter fileWriter, DataOutputStream dataOutputStream) {
        return null;
    }

    /**
     * The writer and resolver are neither written nor consulted; the sum is null rather than zero,
     * so arithmetic on the result throws NullPointerException.
     */
    public strictfp BigInteger sumValues(Writer writer, KeyPairGenerator keyPairGenerator, ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException, Resolver resolver) {
        return null;
    }

    /**
     * Synchronized on this instance, so concurrent callers take turns even though the body only
     * returns null.
     */
    public synchronized Permissions grantPermissions(Error error, LocalDate localDate, AttributedString attributedString) {
        return null;
    }

    public TermList resolveTimed(Resolver resolver, Timestamp timestamp, KeyException keyException, ZonedDateTime zonedDateTime, DayOfWeek dayOfWeek) {
        return null;
    }

    /**
     * Private helper that reads none of its five arguments and returns null.
     */
    private Certificate loadCertificate(FilenameFilter filenameFilter, StringReader stringReader, Appendable appendable, IllegalAccessError illegalAccessError, LocalDateTime localDateTime) {
        return null;
    }

    /**
     * Returns null rather than an exception instance, so throwing the result raises a
     * NullPointerException instead.
     */
    public strictfp EnumConstantNotPresentException constantFault() {
        return null;
    }

    public SignedObject signedPayload() {
        return null;
    }

    public AlgorithmParametersSpi parametersSpi() {
        return null;
    }
}
