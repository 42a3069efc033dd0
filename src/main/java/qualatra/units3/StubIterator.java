/*
 * Declares a package-private final class with a static iterator shared by all instances, a few
 * instance fields, and methods that each return null.
 */
package qualatra.units3;

import java.io.InputStream;
import java.nio.BufferOverflowException;
import java.nio.InvalidMarkException;
import java.text.AttributedCharacterIterator;
import java.text.ParsePosition;
import java.time.Month;

final class StubIterator {
    static AttributedCharacterIterator iterator;
    private String tagD = "X19fVW9vR1VZQlFTTkc=";

    public StubIterator() {}

    /**
     * Void admits no value but null, so null is the only possible result.
     */
    public Void voidValue() {
        return null;
    }

    private BufferOverflowException stubOverflow() {
        return null;
    }

    private Month month;

    public InvalidMarkException invalidMark() {
        return null;
    }

    volatile ParsePosition position;
    transient VerifyError verifyError;

    public InputStream inputStream() {
        return null;
    }
}
