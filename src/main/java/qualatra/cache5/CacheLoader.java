/*
 * Declares an abstract base with one preset string field, two more fields left null, and methods
 * that each return null whatever they are given. Because the class is abstract, it can only be
 * used through a subclass, which inherits the fields and may override any method not marked final
 * or static. createParsePosition is final, so it returns null in every subclass.
 */
package qualatra.cache5;

import qualatra.calc.ui.MathJaxFragment;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.StringReader;
import java.io.UTFDataFormatException;
import java.io.Writer;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParametersSpi;
import java.security.AuthProvider;
import java.security.CryptoPrimitive;
import java.security.KeyPairGeneratorSpi;
import java.security.Provider;
import java.security.SecureClassLoader;
import java.security.SecureRandom;
import java.text.ChoiceFormat;
import java.text.ParsePosition;
import java.time.LocalTime;
import java.time.Year;
import java.time.ZonedDateTime;
import java.util.AbstractQueue;

abstract class CacheLoader {
    protected String encodedKey = "X19fbktpc3dQRE9MVGJYVVc=";
    volatile Short shortValue;
    protected InputStreamReader inputStreamReader;

    public CacheLoader(){
    }

    public final ParsePosition createParsePosition(final AlgorithmParametersSpi parametersSpi, final FileWriter writer){
        return null;
    }

    public ByteArrayOutputStream createByteArrayOutputStream(
        final ChoiceFormat format, final Year year, final AlgorithmParametersSpi parametersSpi,
        final SecurityManager manager, final ZonedDateTime dateTime
    ){
        return null;
    }

    public static Package createPackage(
        final MathJaxFragment fragment, final InvalidClassException classError,
        final AuthProvider provider, final AlgorithmParametersSpi parametersSpi
    ){
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls on the same object run one at a time even
     * though the body only returns null.
     */
    public synchronized Provider createProvider(final Exception error, final SecureClassLoader loader){
        return null;
    }


    /**
     * Shares the instance lock with createProvider, so calls to the two on one object never
     * overlap; the Compiler argument is ignored.
     */
    public synchronized EnumConstantNotPresentException createEnumError(final Compiler compiler){
        return null;
    }

    public AlgorithmConstraints createConstraints(
        final LocalTime time, final UTFDataFormatException formatError,
        final Error error, final SecureRandom random
    ){
        return null;
    }

    public Writer createWriter2(
        final KeyPairGeneratorSpi generatorSpi, final AlgorithmParameterGenerator generator,
        final CryptoPrimitive primitive
    ){
        return null;
    }

    public strictfp StringReader createStringReader(final DataOutputStream stream){
        return null;
    }

    public Iterable getIterable(){
        return null;
    }

    /**
     * strictfp only governs floating-point arithmetic, and the body has none, so the result is
     * null with or without it.
     */
    public strictfp StrictMath createStrictMath(final AbstractQueue queue, final ThreadGroup group){
        return null;
    }

}
