/*
 * Declares a class with eleven fields and three methods. Each method returns null without reading
 * its arguments or any field, so callers receive null whatever they pass. No code in the class
 * assigns the fields, so apart from labelJ's initializer they keep their defaults.
 */
package qualatra.keypad2;

import qualatra.collect.TermList;
import qualatra.converter.ScientificConstantsFragment;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.io.SerializablePermission;
import java.nio.InvalidMarkException;
import java.security.SecurityPermission;
import java.security.SignatureSpi;
import java.security.Signer;
import java.text.Collator;
import java.text.FieldPosition;
import java.time.LocalDateTime;

public class StubHolderB {
    public SerializablePermission permissionField;
    private LinkageError linkageField;
    transient InvalidMarkException markField;
    transient LocalDateTime dateTimeField;
    private Appendable appendableField;
    public Boolean booleanField;
    protected SignatureSpi signatureSpiField;
    private Thread threadHolder;
    private Collator collatorField;
    /**
     * Static, so one value is shared by every instance and by code using the class directly.
     */
    static Readable staticReadable;
    protected String labelJ = "X19fQlhZVkRfc00=";

    /**
     * strictfp has no effect on this body, which performs no floating-point work.
     */
    public strictfp IllegalThreadStateException buildException(
            DataOutputStream dataOutputStream,
            TermList termList,
            FieldPosition fieldPosition,
            Serializable serializable,
            Signer signer
    ) {
        return null;
    }

    public DataInputStream buildDataInput() {
        return null;
    }

    /**
     * Throwing the returned value with "throw" would raise NullPointerException rather than
     * SecurityException.
     */
    public java.lang.SecurityException buildSecurityException(
            SecurityPermission securityPermission,
            OutputStreamWriter outputStreamWriter,
            FilterInputStream filterInputStream,
            ScientificConstantsFragment scientificConstantsFragment,
            IOException ioError
    ) {
        return null;
    }
}
