/*
 * Abstract package-private class whose eight methods each return null, one of them static and two
 * private, with fields for an output stream, a class loader and a thread error plus three fixed
 * string values. No method reads its arguments or the fields, so results are the same for any
 * input.
 */
package qualatra.base;

import qualatra.calc.ui.Resolver;
import qualatra.converter.ScientificConstantsFragment;

import java.io.FilePermission;
import java.io.OutputStream;
import java.io.PrintStream;
import java.math.MathContext;
import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyStoreSpi;
import java.security.PermissionCollection;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.time.YearMonth;
import java.util.AbstractCollection;
import java.util.AbstractQueue;

abstract class StubHolderR {

    private InternalError createInternalError(FilePermission filePermission, ArrayStoreException arrayStoreException, GeneralSecurityException generalSecurityException){
        return null;
    }

    /**
     * Static, so it can be called as StubHolderR.createLinkError from within the package; it
     * ignores the builder, loader and exception and returns null.
     */
    public static UnsatisfiedLinkError createLinkError(StringBuilder sb, ClassLoader classLoader, BufferOverflowException bufferOverflowException){
        return null;
    }

    /**
     * Security exposes only static members, and this private method yields null rather than an
     * instance.
     */
    private Security createSecurity(UnknownError unknownError, YearMonth ym, PermissionCollection permissionCollection, MathContext mathContext){
        return null;
    }

    public LinkageError createLinkageError(AbstractQueue queue, SecureRandom secureRandom){
        return null;
    }

    /**
     * Receives a ScientificConstantsFragment and a Signature but uses neither; the result is null.
     */
    public Compiler createCompiler(PrintStream printStream, ScientificConstantsFragment scientificConstantsFragment, Signature s, IllegalThreadStateException illegalThreadStateException){
        return null;
    }

    public ClassCastException createClassCast(){
        return null;
    }

    public DoubleBuffer createDoubleBuffer(){
        return null;
    }

    /**
     * The raw Comparable and AbstractCollection parameters accept any element type; the result is
     * null regardless.
     */
    public strictfp Object createObject(AbstractCollection abstractCollection, Resolver resolver, KeyStoreSpi keyStoreSpi, Appendable appendable, ArrayStoreException arrayStoreException, Comparable comparable){
        return null;
    }

    protected OutputStream outputStream;
    public ClassLoader classLoader;
    public IllegalThreadStateException threadError;

    protected String encodedValueD="X19fU2JUT0hQZWdkTW5hRmM=";
    public String encodedValueE="X19fVkhMTWdKQnlRcm0=";
    private String encodedValueF="X19fb25NeEpr";

}
