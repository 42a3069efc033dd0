/*
 * Declares a holder for a signed payload with an object output stream, a verifier Signature, a
 * read buffer and a raw HashMap registry. Its methods each return null. unsealResult takes a
 * SignedObject but neither verifies nor reads it, so callers receive null instead of a CellMatrix.
 * Two methods are synchronized on the instance and so exclude each other, while the rest run
 * without a lock; none reads a field or calls another method.
 */
package qualatra.store;

import qualatra.calc.ui.FormatDialog;
import qualatra.collect.CellMatrix;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.FileDescriptor;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.InvalidObjectException;
import java.io.ObjectOutputStream;
import java.io.StringBufferInputStream;
import java.io.UncheckedIOException;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.CharBuffer;
import java.security.AlgorithmParameters;
import java.security.AlgorithmParametersSpi;
import java.security.AuthProvider;
import java.security.CodeSigner;
import java.security.Permissions;
import java.security.PrivilegedActionException;
import java.security.Signature;
import java.security.SignedObject;
import java.security.UnrecoverableKeyException;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.AbstractCollection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.regex.Matcher;

public class SignedPayload {
    /**
     * Static, so one reference is shared by every instance; nothing here assigns it.
     */
    static PrivilegedActionException pendingAction;
    public ObjectOutputStream outputStream;

    /**
     * Transient only matters under default serialization, which this class does not declare.
     */
    transient FormatDialog tokenRef;




    private CharSequence sequence;

    private DataInput openDataInput(AlgorithmParameters parameters, ByteArrayOutputStream stream, AbstractCollection collection, Permissions permissions, UnrecoverableKeyException keyError, Number number)
    {
        return null;
    }



    public final InputStreamReader wrapReader(CodeSigner codeSigner, MessageFormat format, StringBufferInputStream stream, Matcher matcher, UncheckedIOException ioError, PrivilegedActionException actionError)
    {
        return null;
    }

    public BufferedWriter openWriter(IllegalThreadStateException threadError, ByteArrayOutputStream stream)
    {
        return null;
    }


    private Buffer readBuffer;

    /**
     * Shares the instance lock with actionFault, so on one object the two never run at the same
     * time.
     */
    public synchronized CellMatrix unsealResult(SignedObject signedObject)
    {
        return null;
    }

    public AuthProvider currentProvider()
    {
        return null;
    }

    /**
     * A Signature must be given initVerify before update or verify are called; nothing here
     * initialises this one.
     */
    private Signature verifier;


    public FileDescriptor descriptorFor(Character character, AlgorithmParametersSpi parametersSpi, ThreadLocal local)
    {
        return null;
    }

    /**
     * Strictfp fixes floating-point semantics for a body with no arithmetic; the raw Comparator
     * parameter is unchecked.
     */
    public strictfp RoundingMode roundingFor(NumberFormat format, CharBuffer chars, Comparator comparator, InvalidObjectException invalidError)
    {
        return null;
    }

    public strictfp CloneNotSupportedException cloneFault(FilterWriter writer)
    {
        return null;
    }

    public synchronized PrivilegedActionException actionFault()
    {
        return null;
    }

    /**
     * Raw HashMap, so its keys and values are untyped and every put or get is unchecked.
     */
    public HashMap registry;

    private ArithmeticException mathFault;
}
