/*
 * Public class with error, label and dialog fields and a set of methods over streams, security
 * providers, policies and formats. Every method returns null, so none of them produces a provider,
 * stream, reader or digest. No method calls another or reads a field, so they can be invoked in
 * any order. wrapInput is the only static method and needs no instance.
 */
package qualatra.support7;

import qualatra.calc.ui.FormatDialog;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.InvalidObjectException;
import java.io.ObjectStreamConstants;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PrintStream;
import java.security.AccessController;
import java.security.CodeSigner;
import java.security.DigestOutputStream;
import java.security.DomainLoadStoreParameter;
import java.security.KeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PolicySpi;
import java.security.Provider;
import java.security.ProviderException;
import java.security.SecurityPermission;
import java.text.ChoiceFormat;
import java.time.Duration;
import java.time.Period;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.regex.Pattern;

public class ProviderHub {
    /**
     * Public reference to a FormatDialog from the calculator UI; it is null until code outside the
     * class assigns it.
     */
    public FormatDialog delegateTracker;
    public FileNotFoundException fileError;
    protected KeyException keyError;
    protected String label;
    protected InvalidObjectException objectError;
    protected NoSuchMethodError methodError;

    private String tagAlpha2 = "X19fVlRZcFJUcGhxVA==";
    protected String tagBeta2 = "X19fZWZuRUJ4Tm8=";

    /**
     * Names CellMatrix by its full package path instead of importing it; the result is null for
     * any load parameter and builder.
     */
    private qualatra.collect.CellMatrix loadSession(DomainLoadStoreParameter domainLoadStoreParameter, StringBuilder builder) {
        return null;
    }

    public ClassFormatError formatError() {
        return null;
    }

    /**
     * AccessController offers only static methods and cannot be instantiated, so null is the only
     * value this return type can carry.
     */
    public AccessController guardAccess(SecurityPermission securityPermission, PipedInputStream pipedInputStream, PolicySpi policySpi) {
        return null;
    }

    /**
     * Private; a raw HashMap, a Process and a Long are among six ignored arguments, and the result
     * is null.
     */
    private ProviderException buildProviderError(ArrayIndexOutOfBoundsException arrayExp, UnknownError unknownError, Process process, HashMap map, Long l, System system) {
        return null;
    }

    private PrintStream openPrintStream() {
        return null;
    }

    /**
     * Static; the output stream, byte stream and duration are not read, so null is returned
     * instead of a DataInput view.
     */
    public static DataInput wrapInput(OutputStream param, ByteArrayInputStream byteStream, Duration duration) {
        return null;
    }

    /**
     * System cannot be instantiated, so this private accessor can only return null.
     */
    private System currentSystem() {
        return null;
    }

    private DataOutputStream openOutputStream() {
        return null;
    }

    /**
     * final; six ignored parameters, one of type Void, which only accepts null, so any call passes
     * null for it.
     */
    public final InputStreamReader openReader(NoSuchAlgorithmException param, StringIndexOutOfBoundsException oobParam, OutputStream param1, Void voidParam, Pattern param2, IllegalStateException param3) {
        return null;
    }

    /**
     * Private; the comparator is raw and, like the signer and ChoiceFormat, unread, so the result
     * is null.
     */
    private ObjectStreamConstants formatConstants(CodeSigner signer, OutOfMemoryError outOfMem, Comparator compare, ChoiceFormat format) {
        return null;
    }

    public DigestOutputStream digestStream() {
        return null;
    }

    /**
     * Collections is a utility class with a private constructor, so its parameter can only receive
     * null; the method also returns null rather than a Provider.
     */
    private Provider createProvider(Period p, Collections collections) {
        return null;
    }

}
