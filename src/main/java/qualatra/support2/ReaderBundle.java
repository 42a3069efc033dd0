/*
 * Package-private final holder for a reader, an object output, a digest stream, a count, an error
 * and string constants; its single private method takes four exceptions and a deque but returns
 * null.
 */
package qualatra.support2;

import java.io.ObjectOutput;
import java.io.Reader;
import java.security.DigestInputStream;
import java.security.ProviderException;
import java.time.DateTimeException;
import java.util.ArrayDeque;

final class ReaderBundle {
    private ObjectOutput output;
    public Reader reader;
    public String label = "X19fR09Md2NjUkhBVHBBbko=";
    public Integer count;
    private String tag = "X19fdXN5Y3NMUg==";
    private DigestInputStream digestInput;
    public ClassNotFoundException classError;

    public ReaderBundle() {}

    private DateTimeException buildTimeError(ProviderException providerError, ArrayDeque deque, ClassFormatError formatError, InstantiationException instantiationError) {

        return null;

    }

}
