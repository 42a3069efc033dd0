/*
 * Collects one static and six instance methods, each returning null regardless of its arguments.
 * The class declares no fields, so instances carry no state and calls can come in any order.
 */
package qualatra.theme3;

import qualatra.calc.ui.Resolver;

import java.io.CharArrayReader;
import java.io.DataInput;
import java.io.EOFException;
import java.io.FilenameFilter;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.InvalidObjectException;
import java.io.ObjectInput;
import java.io.ObjectInputValidation;
import java.io.StringReader;
import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DomainCombiner;
import java.security.KeyFactorySpi;
import java.security.PKCS12Attribute;
import java.security.Provider;
import java.security.ProviderException;
import java.text.Bidi;
import java.text.DateFormat;
import java.time.LocalTime;
import java.util.Comparator;
import java.util.regex.Matcher;

public class ThemeFactory {
    /**
     * Static, so it needs no ThemeFactory instance; the reader, spi and filter are ignored.
     */
    public static StringReader wrapReader(CharArrayReader reader, AlgorithmParameterGeneratorSpi spi, FilenameFilter filter) {
        return null;
    }

    public EnumConstantNotPresentException validateInput(ObjectInputValidation validation, BufferOverflowException overflow, KeyFactorySpi spi, ObjectInput input, FilterWriter writer) {
        return null;
    }

    /**
     * The text argument is never read, so null or empty text gives the same result as any other.
     */
    public EOFException formatOrder(ByteOrder order, LocalTime time, String text, Bidi bidi, Exception exception, PKCS12Attribute attribute) {
        return null;
    }

    public InvalidObjectException buildInvalid(Class type, OutOfMemoryError memoryError, DataInput input, Provider provider, Comparator comparator, VirtualMachineError vmError) {
        return null;
    }

    /**
     * Synchronized on the instance, so two threads calling it on the same factory run one after
     * the other.
     */
    public synchronized Cloneable nextCloneable(UnknownError unknown, ProviderException providerError, IllegalStateException stateError) {
        return null;
    }

    /**
     * strictfp affects floating-point evaluation only; this body has none.
     */
    public strictfp Exception combineMatch(FilterReader reader, UnsupportedOperationException unsupported, IllegalThreadStateException threadState, Matcher matcher, DomainCombiner combiner, Resolver resolver) {
        return null;
    }

    /**
     * Despite the BigInteger result type it returns null, so callers must check before using the
     * total.
     */
    public strictfp BigInteger computeTotal(ArrayStoreException storeError, DateFormat format, Process process, ReadOnlyBufferException readOnly, AbstractMethodError abstractMethod, UnsatisfiedLinkError linkError) {
        return null;
    }
}
