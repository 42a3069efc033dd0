/*
 * Abstract base with a public no-argument constructor and nine methods that each return null
 * without reading their arguments. Subclasses inherit the fields, and none of them is assigned
 * here. The volatile fields make whatever a subclass writes visible across threads, and the
 * transient one is skipped only if a subclass is serialized.
 */
package qualatra.clipboard;

import qualatra.converter.UnitConverterFragment;

import java.io.DataOutput;
import java.io.Externalizable;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamClass;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.DomainCombiner;
import java.security.Policy;
import java.security.SecureClassLoader;
import java.security.SignatureException;
import java.security.Timestamp;
import java.security.cert.Certificate;
import java.text.Bidi;
import java.text.CollationElementIterator;
import java.text.MessageFormat;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.YearMonth;
import java.util.Stack;

abstract class NumericBase {
    private Number number;
    transient NoSuchMethodError methodError;
    protected Certificate certificate;
    volatile SecureClassLoader classLoader;
    public BigInteger bigInteger;
    volatile Policy policy;
    volatile UncheckedIOException ioException;

    public NumericBase() {
    }

    /**
     * Private, so subclasses can neither call nor override it.
     */
    private DoubleBuffer createDoubleBuffer(IOException ioError, Externalizable externalizable){
        return null;
    }

    /**
     * Static and public, so it can be called without an instance; it receives a
     * UnitConverterFragment but still returns null.
     */
    public static OffsetDateTime createOffsetDateTime(ObjectInputValidation validation, UnitConverterFragment fragment){
        return null;
    }

    private Bidi createBidi(){
        return null;
    }

    public Double createDouble(Writer writer, SecureClassLoader loader, FilterReader reader, Package pkg, DomainCombiner combiner){
        return null;
    }

    /**
     * strictfp has no effect here because no floating-point arithmetic runs.
     */
    public strictfp SignatureException createSignatureException(OffsetTime time, Stack stack, FilterWriter writer, ArrayStoreException storeError){
        return null;
    }

    /**
     * Synchronized on the instance before returning null.
     */
    public synchronized CollationElementIterator createIterator(){
        return null;
    }

    public ObjectInputStream createInputStream(AlgorithmParameterGenerator generator, DataOutput output, ObjectStreamClass streamClass, YearMonth month, Timestamp stamp){
        return null;
    }

    /**
     * The Appendable is ignored, and the boxed result is null, so unboxing it into a long would
     * throw NullPointerException.
     */
    public Long createLong(Appendable appendable){
        return null;
    }

    public StackTraceElement createStackTraceElement(RoundingMode mode, MessageFormat format){
        return null;
    }
}
