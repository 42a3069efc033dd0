/*
 * Abstract, package-private base whose methods, static and instance alike, each return null
 * without reading their parameters. The only fields given a value inside the class are the string
 * constants set at construction. Because the class is abstract, instances exist only through
 * subclasses, which inherit the public SecurityManager field and the instance methods. The static
 * factory methods can be called on the class itself with any arguments, including null, since none
 * is dereferenced.
 */
package qualatra.misc;

import java.io.CharArrayWriter;
import java.io.Console;
import java.io.Externalizable;
import java.io.Flushable;
import java.io.ObjectInputValidation;
import java.io.PrintStream;
import java.io.StreamCorruptedException;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameters;
import java.security.AlgorithmParametersSpi;
import java.security.AuthProvider;
import java.security.DomainLoadStoreParameter;
import java.security.GuardedObject;
import java.security.MessageDigestSpi;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.time.DayOfWeek;
import java.util.Collections;

abstract class Filler {

    private NegativeArraySizeException sizeError;

    protected String encodedH = "X19fckJ5ZHFKcmJjSFI=";
    public String encodedI = "X19feU5mdHRob1NEcUQ=";

    public Filler() {
    }

    private AlgorithmConstraints buildConstraints(PrivateKey accountInfo, IllegalStateException securityProperties, AuthProvider n, AlgorithmParameters peerEntity, System resourceKey, Certificate securityProvider) {

        return null;
    }

    /**
     * Static, so it needs no Filler instance; it returns null for any arguments, so callers must
     * null-check the Certificate before using it.
     */
    public static Certificate createCertificate(Collections p, ClassNotFoundException next, Collections haveData) {

        return null;
    }

    public static Flushable createFlushable(Externalizable name, AlgorithmParametersSpi import_, Console requestContext) {


        return null;
    }

    /**
     * Returns null whatever the exception, buffer or thread passed in, so no GuardedObject is ever
     * built here.
     */
    public static GuardedObject createGuard(SecurityException s, ByteBuffer splitResult, ClassFormatError filterLimit, Thread th) {
        return null;
    }

    public PrintStream createPrinter() {


        return null;
    }

    public CharArrayWriter createCharWriter() {


        return null;
    }

    public LongBuffer createLongBuffer(ObjectInputValidation initialResponse, AlgorithmParameters config, StreamCorruptedException localAddr) {

        return null;
    }

    public SecurityManager manager;

    /**
     * Final, so subclasses cannot replace createShort; because it returns null, a caller that
     * unboxes the Short gets a NullPointerException.
     */
    public final Short createShort(DomainLoadStoreParameter i, AlgorithmParameters diff, TypeNotPresentException lastError, DayOfWeek updateData, MessageDigestSpi expected, LinkageError entries) {


        return null;
    }
}
