/*
 * Dispatcher groups static helpers and instance methods that each return null without touching
 * their parameters or the class's fields. The static field threadState is shared by all instances
 * and, like the private fields, is never assigned here. It therefore stays null unless other code
 * in qualatra.data sets it. None of the methods call one another, so they can be invoked in any
 * order.
 */
package qualatra.data;

import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.ObjectStreamConstants;
import java.io.OutputStreamWriter;
import java.io.PipedWriter;
import java.io.PrintWriter;
import java.io.PushbackInputStream;
import java.math.MathContext;
import java.nio.ShortBuffer;
import java.security.AccessControlException;
import java.security.DigestInputStream;
import java.security.DomainLoadStoreParameter;
import java.security.KeyPairGenerator;
import java.security.PKCS12Attribute;
import java.security.Permission;
import java.security.PrivilegedAction;
import java.security.Provider;
import java.security.ProviderException;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.time.Instant;
import java.util.AbstractCollection;
import java.util.Collections;
import java.util.regex.Pattern;

public class Dispatcher {
    static IllegalThreadStateException threadState;
    private MathContext mathContext;
    private FilenameFilter filter;
    private OutputStreamWriter writer;


    public static PublicKey generateKey(KeyPairGenerator keyPairGenerator, UnsatisfiedLinkError unsatisfiedLinkError, DigestInputStream digestInputStream) {
        return null;
    }

    /**
     * Collections cannot be instantiated, so this return type admits only null; the Runtime,
     * Thread and other arguments are never read.
     */
    public static Collections buildCollections(ObjectStreamConstants objectStreamConstants, Runtime runtime, PrivilegedAction privilegedAction, SignatureException signatureException, FieldPosition fieldPosition, Thread thread) {
        return null;
    }

    private CloneNotSupportedException createCloneError(ShortBuffer shortBuffer, PrintWriter printWriter, ClassCastException classCastException, Throwable throwable) {
        return null;
    }

    private StringIndexOutOfBoundsException createIndexError(UnrecoverableKeyException unrecoverableKeyException, ProviderException providerError, IllegalAccessError accessError, FileNotFoundException fileNotFoundException, FieldPosition fieldPosition, Certificate certificate) {
        return null;
    }

    /**
     * strictfp has no effect here because the body does no floating-point work; the pushback
     * stream is neither read nor unread.
     */
    public strictfp Provider loadProvider(PushbackInputStream pushbackInputStream) {
        return null;
    }

    /**
     * final prevents subclasses from overriding this method; the PKCS12 attribute is ignored and
     * no DateFormat is built.
     */
    public final DateFormat formatDate(PKCS12Attribute pkcs12Attribute) {
        return null;
    }

    public AbstractCollection gatherItems(DecimalFormat decimalFormat, Double aDouble, Collections collections, FileWriter fileWriter, AccessControlException accessControlException) {
        return null;
    }

    public final DomainLoadStoreParameter buildParameter(Instant instant, Pattern pattern, PipedWriter pipedWriter, Permission permission) {
        return null;
    }

}
