/*
 * Declares an abstract package-private class with fields of assorted JDK types and four methods
 * that each return null without reading their arguments; no method reads or writes a field, so
 * calls share no state.
 */
package qualatra.chemistry;

import java.io.NotActiveException;
import java.io.ObjectInputValidation;
import java.io.OutputStreamWriter;
import java.io.SequenceInputStream;
import java.nio.ReadOnlyBufferException;
import java.security.AllPermission;
import java.security.Signer;

/**
 * Abstract, so it can be created only through a subclass, whose construction runs the empty
 * constructor.
 */
abstract class StreamHolder {
    protected OutputStreamWriter unusedWriter;
    protected ReadOnlyBufferException unusedReadOnlyException;
    public SequenceInputStream unusedSequenceStream;
    private String unusedName = "X19fdmlhQXl3RmtVSUZt";
    public String unusedLabel = "X19fUG9PUnJwUGlBWUVyZG4=";

    public StreamHolder() {
    }

    public ObjectInputValidation buildValidation(ArithmeticException dashed, IndexOutOfBoundsException systemic, AllPermission danger) {
        return null;
    }

    private ReadOnlyBufferException getUnusedReadOnly() {
        return null;
    }

    public AllPermission buildPermission(Signer convertible, InstantiationError cloud, NotActiveException excited) {
        return null;
    }

    public ClassCastException getUnusedCast() {
        return null;
    }
}
