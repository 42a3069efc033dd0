/*
 * Public class with two methods that return null and private fields for output, digest and
 * generator handles that no method reads.
 */
package qualatra.util2;

import java.io.BufferedInputStream;
import java.io.ObjectOutput;
import java.io.PushbackInputStream;
import java.security.AlgorithmParameterGenerator;
import java.security.CodeSource;
import java.security.DigestOutputStream;
import java.security.GuardedObject;
import java.security.PublicKey;
import java.security.Security;
import java.text.AttributedCharacterIterator;
import java.util.ArrayDeque;

public class SecurityHolder {
    /**
     * Returns null as a plain Object, ignoring the stream, key, code source and guarded object
     * passed in.
     */
    public Object createKeyObject(PushbackInputStream pushbackInput,PublicKey publicKey,CodeSource codeSource,GuardedObject guardedObject){return null;}
    private AttributedCharacterIterator createIterator(PushbackInputStream pushbackInput){return null;}

    private ObjectOutput objectOutput;
    public BufferedInputStream input;
    private DigestOutputStream digestStream;
    private AlgorithmParameterGenerator generator;
    transient IllegalStateException stateError;
    public Security security;
    private NoSuchMethodError methodError;
    private IndexOutOfBoundsException indexError;
    /**
     * Static and raw-typed, so one deque with an unchecked element type is shared by the whole
     * class.
     */
    static ArrayDeque queue;

}
