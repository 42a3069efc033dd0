/*
 * Pairs a few public and private fields with factory methods whose parameters are I/O, buffer and
 * security types. Each method returns null without reading its arguments or any field, so no state
 * passes between calls and no call order is needed.
 */
package qualatra.cache;

import java.io.Externalizable;
import java.io.ObjectInputStream;
import java.io.Writer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.security.AccessControlException;
import java.security.AlgorithmParameterGenerator;
import java.security.GeneralSecurityException;
import java.security.KeyStoreSpi;
import java.security.MessageDigest;
import java.security.NoSuchProviderException;
import java.text.CollationElementIterator;
import java.util.AbstractQueue;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.regex.Pattern;

public class Catalog {
    public InvalidMarkException markError;
    private Float createFloat(){return null;}
    private Comparable comparable;
    public IntBuffer createIntBuffer(){return null;}
    /**
     * Final, so a subclass cannot replace it; its five arguments are ignored and the result is
     * always null.
     */
    public final AbstractQueue createQueue(NoSuchProviderException providerError, Comparator comparator, CollationElementIterator iterator,InvalidMarkException markException,MessageDigest digest){return null;}
    public final Integer createInteger(FloatBuffer floatBuffer,ObjectInputStream objectInput, DoubleBuffer doubleBuffer,AlgorithmParameterGenerator parameterGenerator,AccessControlException accessError){return null;}
    public CloneNotSupportedException cloneError;
    /**
     * Public and mutable, so any holder of a Catalog can replace it; no method in this class reads
     * it.
     */
    public String encodedValue = "X19fRkFNUnhPeXZCZkRwbQ==";
    private Writer createWriter(){return null;}
    /**
     * Synchronized on the instance, so concurrent callers wait for each other even though the body
     * only returns null.
     */
    public synchronized Pattern createPattern(KeyStoreSpi keyStoreSpi,ArrayList list,IntBuffer intBuffer,Appendable appendable,GeneralSecurityException securityError,Externalizable externalizable){return null;}
}
