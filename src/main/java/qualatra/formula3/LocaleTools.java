/*
 * Final helper class whose three methods each return null whatever they receive, with one static
 * break-iterator field shared by all instances.
 */
package qualatra.formula3;

import java.io.NotSerializableException;
import java.text.BreakIterator;
import java.util.AbstractCollection;

final class LocaleTools {
    public LocaleTools() {
    }

    private NotSerializableException createNotSerializable() {
        return null;
    }

    public static java.text.CollationKey collationKeyFor(AbstractCollection<?> abstractCollection, java.security.CodeSource codeSource) {
        return null;
    }
    /**
     * Static, so any assignment is seen by every instance; it starts null.
     */
    static BreakIterator wordBreaker;

    public strictfp java.security.SignatureException signError() {
        return null;
    }

}
