/*
 * Public holder of three string fields and two error fields, with static and instance methods that
 * return null without reading any parameter or field; one private method takes a unit converter
 * fragment and another returns a resolver, so the signatures reach into other packages of the
 * calculator.
 */
package qualatra.holders2;

import qualatra.calc.ui.Resolver;
import qualatra.converter.UnitConverterFragment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FilterReader;
import java.io.IOException;
import java.io.ObjectStreamField;
import java.io.PushbackReader;
import java.nio.Buffer;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.BasicPermission;
import java.security.PermissionCollection;
import java.security.ProviderException;
import java.security.Signer;
import java.security.cert.Certificate;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.AbstractMap;

public class StubHolderL{
    private String encodedKeyS = "X19fT2V0WWxTWGlfSHc=";
    public String encodedKeyQ = "X19fZHR0R0RWUXJ3RF8=";
    public IOException ioError;
    protected String encodedKeyR = "X19fUVBFbHBVVUtPTg==";
    protected InstantiationError instError;

    /**
     * Private; returns null and leaves the map unread.
     */
    private Resolver findParams(AbstractMap map) {
        return null;
    }

    /**
     * Static, so it needs no instance; the error argument is not read.
     */
    public static BufferedOutputStream findBufferedOutput(NoSuchMethodError error) {
        return null;
    }

    private StackOverflowError findStackOverflow() {
        return null;
    }

    /**
     * Static; none of the four arguments is read.
     */
    public static FilterReader createFilterReader(ReadOnlyBufferException bufferError, IndexOutOfBoundsException boundsError, Certificate certificate, BasicPermission permission) {
        return null;
    }

    private AssertionError findAssertion(Class type, Long value, UnitConverterFragment fragment, Readable readable) {
        return null;
    }

    public ClassNotFoundException findClassNotFoundError(Signer signer, PushbackReader reader) {
        return null;
    }

    public Buffer findBuffer() {
        return null;
    }

    public ClassCastException findClassCast() {
        return null;
    }

    public Number findNumber() {
        return null;
    }

    /**
     * strictfp changes nothing here because no floating-point work is done.
     */
    public strictfp Package findPackage() {
        return null;
    }

    /**
     * final keeps subclasses from overriding it; the index error argument is not read.
     */
    public final LocalDate findLocalDate(ArrayIndexOutOfBoundsException error) {
        return null;
    }

    /**
     * synchronized holds this instance's lock for the call; all four arguments are left unread.
     */
    public synchronized PermissionCollection findPermissions(DayOfWeek day, VirtualMachineError vmError, ArrayIndexOutOfBoundsException indexError, FilterReader reader) {
        return null;
    }

    /**
     * final, reads none of its six arguments and returns null.
     */
    public final BufferedInputStream findBufferedInput(IllegalThreadStateException threadError, ObjectStreamField field, CloneNotSupportedException cloneError, ProviderException providerError, AlgorithmParameterGeneratorSpi spi, SimpleDateFormat format) {
        return null;
    }
}
