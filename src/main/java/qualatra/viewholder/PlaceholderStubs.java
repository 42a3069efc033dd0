/*
 * A package-private final class with public and package fields of library types and a set of
 * static and instance methods; each method returns null and reads none of its arguments. The only
 * state is those fields, which the class's own code never assigns.
 */
package qualatra.viewholder;

import qualatra.collect.TermList;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamField;
import java.io.StreamTokenizer;
import java.math.BigDecimal;
import java.nio.ByteOrder;
import java.security.AlgorithmParameterGenerator;
import java.security.CryptoPrimitive;
import java.security.GeneralSecurityException;
import java.security.IdentityScope;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.text.ChoiceFormat;
import java.util.AbstractCollection;
import java.util.Collections;

final class PlaceholderStubs {
    public Exception lastError;
    public ObjectStreamField streamField;
    /**
     * volatile makes a write to this field visible to other threads that read it.
     */
    volatile ChoiceFormat formatter;

    public PlaceholderStubs() {
    }


    /**
     * A static method, callable without an instance, that always returns null.
     */
    public static InvalidAlgorithmParameterException placeholderParams() {
        return null;
    }

    /**
     * Neither exception argument is read or thrown.
     */
    public static Package placeholderPackage(GeneralSecurityException generalSecurityException, IOException iOException) {
        return null;
    }

    public final BufferedReader placeholderReader() {
        return null;
    }

    /**
     * Takes the instance's lock for the call; none of the three arguments is read.
     */
    public synchronized ByteOrder placeholderByteOrder(IllegalStateException illegalStateException, ByteArrayInputStream byteArrayInputStream, EnumConstantNotPresentException enumConstantNotPresentException) {
        return null;
    }

    /**
     * Returns null no matter which six arguments are passed.
     */
    public InputStream placeholderStream(IdentityScope identityScope, CryptoPrimitive cryptoPrimitive, BigDecimal bigDecimal, Collections collections, BigDecimal bigDecimal2, DataInputStream dataInputStream) {
        return null;
    }

    public StringBuilder placeholderBuilder() {
        return null;
    }

    /**
     * strictfp changes nothing here, because the method does no floating-point work and returns
     * null.
     */
    public strictfp AbstractCollection placeholderCollection(InstantiationException instantiationException, StreamTokenizer streamTokenizer, ThreadLocal threadLocal) {
        return null;
    }

    /**
     * templateIdList is not read; the result is always null.
     */
    public AlgorithmParameterGenerator placeholderGenerator(TermList templateIdList) {
        return null;
    }

    /**
     * The exception argument is not read; the result is null.
     */
    public UnrecoverableKeyException placeholderKeyException(NoSuchProviderException noSuchProviderException) {
        return null;
    }
}
