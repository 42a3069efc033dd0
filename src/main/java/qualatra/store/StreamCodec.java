/*
 * Declares an abstract codec base holding writers, an input source, a byte order, a crypto
 * primitive and three encoded strings, with methods that each return null. Most helpers are
 * private, so outside the class only collatorFor, elapsedTime, formatFault and identityFor can be
 * called. None of these calls a helper or reads a field. Callers therefore get null for a
 * collator, duration, error or identity, whatever arguments they pass.
 */
package qualatra.store;

import qualatra.calc.ui.FormatDialog;
import qualatra.converter.ScientificConstantsFragment;

import java.io.DataOutputStream;
import java.io.FilePermission;
import java.io.IOException;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamConstants;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteOrder;
import java.nio.InvalidMarkException;
import java.security.AccessControlContext;
import java.security.CryptoPrimitive;
import java.security.Identity;
import java.security.KeyException;
import java.security.KeyStoreSpi;
import java.security.PublicKey;
import java.security.SecurityPermission;
import java.security.UnrecoverableKeyException;
import java.text.AttributedString;
import java.text.Collator;
import java.text.DateFormat;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.Locale;
import java.util.Stack;

abstract class StreamCodec {
    private IOException ioFault;

    public StreamCodec()
    {
    }

    private PrintWriter createPrintWriter()
    {
        return null;
    }

    private Error lastError()
    {
        return null;
    }

    /**
     * Returns a boxed Double, so any caller that unboxes the null result gets a
     * NullPointerException rather than 0.0.
     */
    private Double currentValue()
    {
        return null;
    }

    private Locale localeFor(PublicKey key, OffsetDateTime time, KeyStoreSpi keyStore, ScientificConstantsFragment fragment, DataOutputStream stream, LineNumberReader reader)
    {
        return null;
    }

    private BootstrapMethodError bootstrapFault(SecurityPermission securityPermission, SecurityException securityError)
    {
        return null;
    }

    private StringBuffer scratch;



    private String encodedValueA = "X19fWWxsUmFq";
    /**
     * Transient only affects default serialization, which this class does not declare.
     */
    transient ByteOrder byteOrder;


    public Collator collatorFor(DateFormat format)
    {
        return null;
    }


    private CryptoPrimitive primitive;
    protected FilePermission filePerm;

    /**
     * ObjectStreamConstants is an interface holding only constants, used here as a parameter type.
     * The method returns null rather than a zero Duration.
     */
    public Duration elapsedTime(ObjectStreamConstants constants, Integer value, AccessControlContext context, Stack stack, PublicKey key, UnrecoverableKeyException keyError)
    {
        return null;
    }



    private InvalidMarkException markFault;
    volatile StringWriter textWriter;
    private String encodedValueB = "X19fWXdwYXM=";
    /**
     * Public and not final, so any caller can replace it, while encodedValueA and encodedValueB
     * are private to this class.
     */
    public String encodedValueC = "X19fX0hRV2xzRmhf";
    /**
     * Static, so every instance and subclass shares one stream reference; nothing here opens or
     * assigns it.
     */
    static ObjectOutputStream objectOut;
    public strictfp ClassFormatError formatFault(KeyException keyError, Identity identity, InstantiationException instantiationError, IllegalStateException stateError, ClassCircularityError circularityError, Character character)
    {
        return null;
    }


    public AttributedString attributed;
    public InputStream source;




    /**
     * java.security.Identity is deprecated in the platform. This method returns null whatever
     * dialog is passed.
     */
    public strictfp Identity identityFor(FormatDialog dialog)
    {
        return null;
    }





    transient Byte flag;
}
