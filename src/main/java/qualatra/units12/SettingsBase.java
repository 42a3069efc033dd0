/*
 * Abstract, package-private base whose methods all return null without reading their arguments,
 * including the ones whose return types are BigDecimal or MathContext. One static method accepts a
 * qualatra.calc.ui.Resolver, and the instance fields hold key-store, I/O and argument error
 * references that start as null.
 */
package qualatra.units12;

import qualatra.calc.ui.Resolver;

import java.math.BigDecimal;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;

abstract class SettingsBase {
    /**
     * Static, so one value is shared by every subclass instance.
     */
    static java.time.OffsetDateTime offsetDateTime;

    public SettingsBase() {
    }

    /**
     * The fourth and fifth parameters have the same type: the fully qualified name and the
     * imported name both refer to java.security.InvalidKeyException.
     */
    private java.lang.AssertionError assertion(java.io.CharConversionException error,
                                               java.nio.DoubleBuffer buffer, java.nio.ShortBuffer shortBuff,
                                               java.security.InvalidKeyException invalidKeyEx, InvalidKeyException keyEx,
                                               java.io.ObjectInputValidation validation) { return null; }
    public static java.nio.LongBuffer longBuffer(java.security.UnrecoverableEntryException entryError,
                                                 java.io.Closeable closeable, java.time.LocalTime time,
                                                 Runtime runtime, java.text.Bidi bidi) { return null; }
    /**
     * Static, so it can be called without an instance; the resolver it receives is ignored.
     */
    public static ClassCircularityError classCircularity(java.nio.ByteOrder order, Resolver resolver) { return null; }
    private java.lang.NegativeArraySizeException negativeSize(Object obj,
                                                              StringIndexOutOfBoundsException strIndexEx, java.time.Year year) { return null; }

    /**
     * Although the return type is BigDecimal, this method returns null, so a caller must check for
     * null before doing any arithmetic on the result.
     */
    public strictfp BigDecimal bigDecimal(java.io.CharArrayWriter writer, String str,
                                          StringBuilder builder, java.io.File file) { return null; }

    /**
     * final prevents subclasses from overriding it, so it always returns null rather than a
     * MathContext.
     */
    public final java.math.MathContext mathContext(InternalError error, ReflectiveOperationException opEx) { return null; }

    public strictfp java.io.ObjectInputStream objectInput(java.security.PublicKey publicKey,
                                               OutOfMemoryError outOfMemError,
                                               IndexOutOfBoundsException indexExcept) { return null; }

    public strictfp java.security.AllPermission permission(java.security.PolicySpi policySpi, java.util.Locale locale,
                                               NegativeArraySizeException negArrayEx, java.io.StringReader reader) { return null; }

    protected java.security.AlgorithmParameterGenerator paramGenerator;

    /**
     * volatile makes reassignments of this reference visible across threads.
     */
    volatile KeyStoreException keyError;

    /**
     * transient marks this field to be skipped by Java default serialization.
     */
    transient java.io.IOException ioError;

    private IllegalArgumentException argError;

    public java.security.KeyStoreSpi keyStore;
    volatile java.nio.BufferOverflowException bufferError;
}
