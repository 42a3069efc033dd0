/*
 * Abstract and package-private, so it is used only through subclasses inside qualatra.storage3. It
 * holds a public reader, writer and tagName, a transient key pair and a private zone offset, and
 * its methods each return null for any input. getSigner is final, so subclasses cannot override
 * it, while transform and applyContext are strictfp.
 */
package qualatra.storage3;

import qualatra.converter.UnitConverterFragment;

import java.io.BufferedOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.math.MathContext;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.security.BasicPermission;
import java.security.CodeSigner;
import java.security.DigestOutputStream;
import java.security.KeyManagementException;
import java.security.KeyPair;
import java.security.PolicySpi;
import java.security.Principal;
import java.security.SecureClassLoader;
import java.time.ZoneOffset;
import java.util.ArrayList;

abstract class BaseController {

    /**
     * Public, but the class is abstract, so it runs only as the super call of a subclass
     * constructor.
     */
    public BaseController() {}

    public strictfp BufferUnderflowException transform(PolicySpi spi, ArrayList list, Compiler compiler) {
        return null;
    }

    public Principal buildPrincipal(InstantiationError instantiationError, DigestOutputStream stream, DigestOutputStream otherStream, KeyManagementException keyError, SecureClassLoader loader, ByteOrder order) {
        return null;
    }

    /**
     * Private, so subclasses cannot call it; it returns null.
     */
    private UnitConverterFragment resolveRecord(BasicPermission permission) {
        return null;
    }

    public final CodeSigner getSigner() {
        return null;
    }

    public BufferedOutputStream getStream() {
        return null;
    }

    public NumberFormatException getError() {
        return null;
    }

    public IllegalAccessError getAccessError() {
        return null;
    }

    public strictfp EnumConstantNotPresentException applyContext(EnumConstantNotPresentException missing, MathContext context) {
        return null;
    }

    public OutputStreamWriter writer;

    transient KeyPair keyPair;

    private ZoneOffset offset;

    public InputStreamReader reader;

    public String tagName = "X19fRUNPYVh4X01ITU1VcQ==";
}
