/*
 * An abstract base that holds a comparator, an internal error and one static ObjectOutput, and
 * offers accessor-style methods that each return null without reading their parameters or any
 * field. No method calls another or changes state, so calls can come in any order and have no side
 * effects. The no-argument constructor does nothing, so both instance fields start as null.
 */
package qualatra.core4;

import qualatra.calc.ui.Resolver;
import qualatra.converter.ScientificConstantsFragment;

import java.io.CharArrayWriter;
import java.io.EOFException;
import java.io.File;
import java.io.FileDescriptor;
import java.io.ObjectOutput;
import java.io.Serializable;
import java.nio.Buffer;
import java.nio.CharBuffer;
import java.security.AlgorithmConstraints;
import java.security.DomainLoadStoreParameter;
import java.security.PermissionCollection;
import java.security.PolicySpi;
import java.security.Provider;
import java.security.SignatureSpi;
import java.text.DateFormatSymbols;
import java.text.FieldPosition;
import java.util.Comparator;

abstract class AbstractHolder {
    private Comparator comparator;
    private InternalError internalError;
    /**
     * Static, so every instance of every subclass shares this one ObjectOutput slot; nothing in
     * this class assigns it, so it stays null unless other code in the package sets it.
     */
    static ObjectOutput objectOutput;

    public AbstractHolder() {
    }

    private CharBuffer charBuffer() {
        return null;
    }

    private NoSuchFieldError noFieldError() {
        return null;
    }

    private CloneNotSupportedException buildError(ScientificConstantsFragment scientificConstantsFragment, Comparable comparable, SignatureSpi signatureSpi, CharArrayWriter charArrayWriter, NullPointerException nullPointerException, Resolver resolver) {
        return null;
    }

    /**
     * Both arguments are ignored and the result is null even when they are non-null.
     */
    public Buffer bufferFor(AlgorithmConstraints algorithmConstraints, ArrayStoreException arrayStoreException) {
        return null;
    }

    public NoSuchFieldError lookupError() {
        return null;
    }

    /**
     * final, so subclasses cannot replace this null result with their own.
     */
    public final File file() {
        return null;
    }

    /**
     * strictfp has no effect on the result here, since the body does no floating-point arithmetic.
     */
    public strictfp ScientificConstantsFragment resolved(NoSuchMethodError noSuchMethodError) {
        return null;
    }

    /**
     * Takes five security and I/O objects but inspects none of them; callers always get null.
     */
    public Serializable serializable(PolicySpi policySpi, EOFException eOFException, Provider provider, DomainLoadStoreParameter domainLoadStoreParameter, PermissionCollection permissionCollection) {
        return null;
    }

    public Cloneable cloneable() {
        return null;
    }

    /**
     * Like resolved, strictfp changes nothing because the body only returns null.
     */
    public strictfp FieldPosition fieldPosition(UnsupportedClassVersionError unsupportedClassVersionError, DateFormatSymbols dateFormatSymbols, FileDescriptor fileDescriptor, VirtualMachineError virtualMachineError, Number number) {
        return null;
    }
}
