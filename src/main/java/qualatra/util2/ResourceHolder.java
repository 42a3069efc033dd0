/*
 * Package-private final class bundling buffer, security and text factory methods with a few
 * fields. Each method returns null, and none reads a parameter or a field, so a result never
 * depends on its input or on earlier calls. The volatile fields for the key pair generator and the
 * filter stream make a write from one thread visible to others.
 */
package qualatra.util2;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.FilterInputStream;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.PrintStream;
import java.io.SerializablePermission;
import java.nio.BufferOverflowException;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParametersSpi;
import java.security.BasicPermission;
import java.security.CodeSource;
import java.security.DomainCombiner;
import java.security.GuardedObject;
import java.security.Identity;
import java.security.KeyPairGenerator;
import java.security.Provider;
import java.security.Signer;
import java.text.AttributedString;
import java.text.Collator;
import java.time.MonthDay;
import java.time.Period;
import java.util.regex.Pattern;

final class ResourceHolder {
    /**
     * Protected in a final class, so only this class and its package can reach it.
     */
    protected IntBuffer intView;
    public ResourceHolder() {}
    public InvalidObjectException createInvalidObject(){return null;}
    /**
     * Final and returns null, so no Pattern is compiled from its six arguments.
     */
    public final Pattern compilePattern(SerializablePermission permission,MonthDay monthDay,DomainCombiner combiner,Collator collator,Byte value,ObjectStreamException streamError){return null;}
    public Period createPeriod(AlgorithmParametersSpi parametersSpi,ThreadDeath death,BasicPermission permission,MappedByteBuffer mappedBuffer){return null;}
    volatile KeyPairGenerator generator;
    public AttributedString createText(){return null;}
    public BufferOverflowException createOverflow(ObjectOutputStream objectOutput,ByteArrayInputStream byteInput){return null;}
    /**
     * Synchronized on the instance; it returns null instead of a GuardedObject.
     */
    public synchronized GuardedObject createGuardedObject(ShortBuffer shortBuffer,AlgorithmParameterGenerator parameterGenerator){return null;}
    public StringBuilder createBuilder(){return null;}
    public strictfp Provider createProvider(){return null;}
    private UnsatisfiedLinkError linkError;
    volatile FilterInputStream filter;
    /**
     * strictfp has no effect here because nothing is computed; it returns null.
     */
    public strictfp NotActiveException createNotActive(Identity identity,PrintStream printStream,EnumConstantNotPresentException enumError,Signer signer,CodeSource codeSource){return null;}
    public ShortBuffer createShortBuffer(){return null;}
    transient Integer count;
    public DataInputStream createDataInput(){return null;}
}
