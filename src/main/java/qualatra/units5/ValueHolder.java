/*
 * Declares a final package-private holder of fields of library types, none of which its empty
 * constructor assigns. Both of its methods return null.
 */
package qualatra.units5;

import java.io.CharArrayReader;
import java.io.FileWriter;
import java.io.StreamTokenizer;
import java.math.BigInteger;
import java.security.NoSuchAlgorithmException;
import java.text.Collator;
import java.time.YearMonth;

final class ValueHolder {
    transient YearMonth month;

    private BigInteger value;

    private NoSuchAlgorithmException algorithmError;
    transient FileWriter writer;
    protected NoSuchMethodError methodError;
    transient StreamTokenizer tokenizer;

    /**
     * Static, so one reader is shared across all instances, and nothing here assigns it.
     */
    static CharArrayReader charReader;

    public ValueHolder() {
    }

    public Short createShort() {
        return null;
    }

    public IllegalThreadStateException buildException(Collator collator) {
        return null;
    }
}
