/*
 * Declares fields and methods for subclasses but no abstract method. Each method returns null and
 * ignores its arguments. After the empty constructor, every field except the two string fields
 * starts as null, and no method here reads those string constants.
 */
package qualatra.layout;

import qualatra.converter.ScientificConstantsFragment;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;
import java.io.UTFDataFormatException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.nio.MappedByteBuffer;
import java.security.AccessControlException;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AuthProvider;
import java.security.DigestInputStream;
import java.security.DomainCombiner;
import java.security.PKCS12Attribute;
import java.security.Permission;
import java.security.PolicySpi;
import java.security.SecureRandom;
import java.time.MonthDay;
import java.time.Period;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Stack;

@SuppressWarnings("ALL")
abstract class PlaceholderLayout {
    public ByteBuffer byteBuffer;
    private String keyName = "X19fWHJGRm1uUlhNSm0=";
    protected SecureRandom random;
    protected String valueName = "X19fU3RvS2w=";
    protected IntBuffer buffer;
    volatile AuthProvider provider;
    volatile Serializable payload;
    volatile DomainCombiner combiner;

    public PlaceholderLayout() {
    }

    private YearMonth placeholderYearMonth(ByteArrayOutputStream stream) {
        return null;
    }
    /**
     * strictfp has no effect here, since the body does no floating-point arithmetic; the method
     * returns null.
     */
    public strictfp UTFDataFormatException placeholderDataFormatException(PKCS12Attribute attribute, InvalidMarkException exception, ScientificConstantsFragment fragment, BigInteger integer, MonthDay day) {
        return null;
    }

    public AlgorithmParameterGeneratorSpi placeholderGeneratorSpi(Thread thread, StringReader reader, AlgorithmParameterGenerator generator, IOException exception) {
        return null;
    }


    /**
     * Final, so no subclass can replace this method and its null result holds for every subclass.
     * The same applies to the other final methods.
     */
    public final FileWriter placeholderFileWriter(MappedByteBuffer mappedBuffer) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent callers take turns before each receives null.
     */
    public synchronized Permission placeholderPermission(Stack stack, ClassLoader loader, UTFDataFormatException exception) {
        return null;
    }

    public UnknownError placeholderUnknownError() {
        return null;
    }

    public UnsatisfiedLinkError placeholderLinkError() {
        return null;
    }

    public final AccessControlException placeholderAccessException(DigestInputStream stream, IndexOutOfBoundsException exception) {
        return null;
    }

    /**
     * Returns null for any combination of arguments, including null ones.
     */
    public final ArrayStoreException placeholderArrayStoreException(PolicySpi spi, CharArrayReader reader, Period period, ArrayList list, IntBuffer intBuffer) {
        return null;
    }


}
