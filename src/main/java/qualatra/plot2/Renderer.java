/*
 * A public class whose seven methods each return null regardless of their arguments. Alongside
 * them sit a protected UnitConverterFragment source, a private writer, a transient private key, a
 * static cachedError and three fixed strings. No method reads or writes any field or calls
 * another, so there is no data path, shared-state rule or call order among them. Subclasses and
 * same-package code can still set the protected fields directly.
 */
package qualatra.plot2;

import qualatra.converter.UnitConverterFragment;

import java.io.CharConversionException;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOError;
import java.io.NotActiveException;
import java.io.ObjectOutput;
import java.io.PipedOutputStream;
import java.io.Writer;
import java.math.RoundingMode;
import java.nio.DoubleBuffer;
import java.security.DigestInputStream;
import java.security.DomainLoadStoreParameter;
import java.security.PermissionCollection;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SignatureSpi;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.OffsetDateTime;

public class Renderer {
    /**
     * Protected, so subclasses and same-package classes may assign it. No method here reads it.
     */
    protected UnitConverterFragment source;
    protected String tag = "X19falFKQU9Ed0JueXdpTmM=";
    protected String label = "X19fUWt1R0VTRkNOY0l0dA==";
    private Writer writer;
    transient PrivateKey privateKey;
    private String marker = "X19fcXVSQWk=";

    private CharConversionException buildCharError(final LinkageError linkageError) {
        return null;
    }

    /**
     * Static, and returns null rather than a ThreadDeath.
     */
    public static ThreadDeath createThrow(final SignatureSpi signatureSpi, final ObjectOutput objectOutput, final OffsetDateTime offsetDateTime, final IOError ioError, final FileFilter fileFilter, final PublicKey publicKey) {
        return null;
    }

    public Provider createProvider(final DoubleBuffer doubleBuffer, final Cloneable cloneable, final FilterInputStream filterInputStream, final UnsupportedClassVersionError unsupportedClassVersionError) {
        return null;
    }

    /**
     * Static, so one slot is shared by all instances. Nothing here assigns it.
     */
    static NotActiveException cachedError;

    /**
     * Final, so subclasses cannot override it. It returns null, not a date.
     */
    public final LocalDate computeDate(final NoSuchMethodError noSuchMethodError, final Number number, final DigestInputStream digestInputStream, final DomainLoadStoreParameter domainLoadStoreParameter, final SimpleDateFormat simpleDateFormat) {
        return null;
    }

    public RoundingMode getRoundingMode() {
        return null;
    }

    /**
     * Parses nothing from its arguments and returns null.
     */
    public Long parseLong(final DecimalFormatSymbols decimalFormatSymbols, final ArithmeticException arithmeticException) {
        return null;
    }

    /**
     * The Math parameter can only ever receive null, because java.lang.Math has a private
     * constructor. The method returns null.
     */
    public UnsupportedOperationException buildUnsupported(final PipedOutputStream pipedOutputStream, final Math math, final FileOutputStream fileOutputStream, final PermissionCollection permissionCollection, final FileOutputStream fileOutputStream2) {
        return null;
    }
}
