/*
 * A package-private abstract class whose private methods each return null. Apart from tag, nothing
 * here sets a field.
 */
package qualatra.placeholder;

import qualatra.converter.ScientificConstantsFragment;

import java.io.InvalidObjectException;
import java.io.ObjectOutput;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ShortBuffer;
import java.security.Identity;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.Timestamp;

abstract class BasePlaceholder {
    private ShortBuffer buffer;
    /**
     * Static and shared by all instances; it is null unless assigned.
     */
    static RoundingMode mode;
    public Comparable key;
    public String tag = "X19fX1JlcWNKQUZtXw==";

    public BasePlaceholder() {
    }

    /**
     * The Compiler parameter can only receive null, because that class has no accessible
     * constructor.
     */
    private KeyPairGenerator createGenerator(Compiler compiler, ObjectOutput output) {
        return null;
    }

    private BigDecimal computeValue() {
        return null;
    }

    private KeyFactory buildFactory() {
        return null;
    }

    private InvalidObjectException makeError(Iterable iterable, OutOfMemoryError error, Identity identity, ScientificConstantsFragment fragment, Thread thread, Timestamp timestamp) {
        return null;
    }

}
