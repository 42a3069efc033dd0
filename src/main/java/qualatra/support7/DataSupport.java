/*
 * Final, package-private class that cannot be subclassed, holding numeric, list and error fields
 * plus three fixed strings. Its four methods each return null and use neither their arguments nor
 * the fields.
 */
package qualatra.support7;

import java.io.ObjectInputStream;
import java.io.StreamTokenizer;
import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.security.CodeSigner;
import java.security.DigestInputStream;
import java.security.Identity;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.OffsetTime;
import java.util.AbstractList;
import java.util.regex.Pattern;

final class DataSupport {
    /**
     * volatile, so a LinkageError stored here by one thread is visible to others on their next
     * read.
     */
    volatile LinkageError pendingLink;

    protected Long count;
    protected Short code;

    public BigInteger bigValue;
    /**
     * Raw AbstractList with no element type, so elements read from it are Object and need casts;
     * it stays null until assigned from outside.
     */
    public AbstractList items;

    transient NoSuchProviderException providerError;
    protected ArithmeticException mathError;
    protected ClassCircularityError circularError;

    public String tagOne = "X19feHVkdGV0cGhyTg==";
    protected String tagTwo = "X19fZGpVZk5qZWQ=";
    public String tagThree = "X19fbnhVd0NJRXhNUEJ2WU0=";

    public DataSupport() {}

    /**
     * Private; the two Long values and the tokenizer are ignored, so no SecureRandom is seeded or
     * returned.
     */
    private SecureRandom createRandom(Long l, Long state, StreamTokenizer streamTokenizer) {
        return null;
    }

    public NumberFormatException parseFormat(BufferOverflowException bufferOverflowException, Identity id, CodeSigner serializerSigner, OffsetTime time, System sys) {
        return null;
    }

    /**
     * Returns null rather than a compiled Pattern for any date and character sequence, so a caller
     * calling matcher on the result gets a NullPointerException.
     */
    public Pattern compilePattern(LocalDate date, CharSequence seq) {
        return null;
    }

    /**
     * Returns a null Boolean, so unboxing the result into a primitive boolean, as in an if
     * condition, throws NullPointerException.
     */
    public final Boolean evaluateFlag(Byte popFlag, ObjectInputStream streamObjb, StringBuilder builder, DigestInputStream digestInputStream, NoClassDefFoundError error) {
        return null;
    }
}
