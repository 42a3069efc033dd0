/*
 * Declares a public class with a writer, a collator, three tag strings and methods for building
 * streams, maps and policies, each returning null regardless of input.
 */
package qualatra.util6;

import java.io.BufferedOutputStream;
import java.io.CharConversionException;
import java.io.FilterOutputStream;
import java.io.ObjectOutput;
import java.io.ObjectStreamConstants;
import java.io.OutputStreamWriter;
import java.math.BigInteger;
import java.security.AlgorithmParametersSpi;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreException;
import java.security.MessageDigestSpi;
import java.security.PKCS12Attribute;
import java.security.Permissions;
import java.security.PolicySpi;
import java.text.CollationElementIterator;
import java.text.Collator;
import java.time.Clock;
import java.util.AbstractList;
import java.util.AbstractMap;

public class Resolver
{
    public OutputStreamWriter   output;
    public Collator             collator;

    /**
     * tagC and tagA are private while tagB is public, so only tagB can be read or reassigned from
     * outside this class.
     */
    private String tagC = "X19fVmppalhUbld4eWh4WA==";
    public String tagB = "X19feXJpVV8=";
    private String tagA = "X19fTW12UVg=";

    private StringIndexOutOfBoundsException   problem;

    /**
     * Private, and returns null instead of an ExceptionInInitializerError, so throwing its result
     * would raise NullPointerException.
     */
    private ExceptionInInitializerError   createInitError()
    {
        return null;
    }

    public  ObjectOutput    createObjectOutput(ObjectStreamConstants constants)
    {
        return null;
    }

    public strictfp CollationElementIterator     encodeStream(CharConversionException convertEx, KeyStoreException storeEx,
                                                              StringBuffer stringBuffer, AlgorithmParametersSpi paramSpi)
    {
        return null;
    }

    public AbstractMap buildMap(Permissions permissions, MessageDigestSpi digestSpi, BigInteger number)
    {
        return null;
    }

    /**
     * Ignores the Clock and returns null rather than a formatted string, so callers must not call
     * methods on the result.
     */
    public String       formatTime(Clock clock)
    {
        return null;
    }

    private Object      resolveAttribute(KeyPairGeneratorSpi pair, UnknownError unknownError1,
                                 PKCS12Attribute attribute, UnknownError unknownError2,
                                 AbstractList list, InstantiationError instError)
    {
        return null;
    }
    /**
     * Static, so it needs no Resolver instance; it returns null for any arguments, and the
     * StrictMath parameter can only receive null.
     */
    public static PolicySpi        selectPolicy(NumberFormatException number, StrictMath math,
                                                BufferedOutputStream buffered, FilterOutputStream filterOut)
    {
        return null;
    }

}
