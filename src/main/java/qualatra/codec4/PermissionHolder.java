/*
 * Holds a few public and protected fields beside five accessor-style methods. Each method returns
 * null without touching its arguments or the object's fields, so callers must be ready for a null
 * result, and call order never matters.
 */
package qualatra.codec4;

import java.io.FileDescriptor;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.ObjectOutput;
import java.nio.MappedByteBuffer;
import java.security.AccessControlException;
import java.security.CodeSigner;
import java.security.CryptoPrimitive;
import java.security.DomainCombiner;

public class PermissionHolder {
    protected String encodedText = "X19fU2JSSXl1Zw==";
    public String label;
    /**
     * Private, and it returns null whatever its five arguments are; none of them is dereferenced,
     * so null arguments cause no failure.
     */
    private CryptoPrimitive primitiveFor(AccessControlException exception, InputStream stream, ObjectOutput output, CodeSigner signer, DomainCombiner combiner) {
        return null;
    }

    private FileDescriptor descriptor() {
        return null;
    }

    public IllegalArgumentException argumentError() {
        return null;
    }

    public MappedByteBuffer mappedBuffer() {
        return null;
    }

    public StringBuilder builder() {
        return null;
    }

    public InterruptedIOException interruptError;
}
