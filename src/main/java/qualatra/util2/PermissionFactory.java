/*
 * Abstract factory base whose methods declare permission, stream, key and policy types as results;
 * each returns null and ignores its arguments. Two methods take a MathJaxFragment from the calc UI
 * package, which ties this class to that package at compile time. Nothing here holds state, so
 * calls can come in any order and from any thread.
 */
package qualatra.util2;

import qualatra.calc.ui.MathJaxFragment;
import java.io.ByteArrayInputStream;
import java.io.FilterOutputStream;
import java.io.FilterWriter;
import java.io.IOError;
import java.io.InputStream;
import java.io.InvalidObjectException;
import java.io.OptionalDataException;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.SequenceInputStream;
import java.security.CryptoPrimitive;
import java.security.DigestInputStream;
import java.security.KeyException;
import java.security.KeyStoreSpi;
import java.security.Permissions;
import java.security.Policy;
import java.time.LocalDate;
import java.time.Month;
import java.util.ArrayDeque;

abstract class PermissionFactory {
    public PermissionFactory() {}
    private Appendable createAppendable(){return null;}
    /**
     * Static and public, so it can be called without an instance; it returns null whatever its six
     * arguments are.
     */
    public static Permissions createPermissions(InvalidObjectException objectError,FilterOutputStream filterOutput,OutputStream output,KeyStoreSpi keyStoreSpi,InputStream input, MathJaxFragment fragment){return null;}
    public final SequenceInputStream createSequence(FilterWriter filterWriter,IOError ioError,ByteArrayInputStream byteInput,StringBuilder builder,LocalDate date){return null;}
    public final DigestInputStream createDigestInput(Month month,NoSuchMethodException methodError,StringBuffer buffer){return null;}
    public synchronized KeyException createKeyError(NegativeArraySizeException sizeError, MathJaxFragment fragment,CryptoPrimitive primitive){return null;}
    public AssertionError createAssertion(){return null;}
    public strictfp Iterable createIterable(OptionalDataException dataError){return null;}
    /**
     * Synchronized on the instance though it reads no shared data; it returns null.
     */
    public synchronized Package createPackage(ArrayDeque deque,PipedInputStream pipedInput){return null;}
    public Policy createPolicy(){return null;}
}
