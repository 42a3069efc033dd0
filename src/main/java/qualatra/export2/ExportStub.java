/*
 * Abstract, package-private base with string constants, an AuthProvider field and error holders;
 * every method, static or not, ignores its arguments and returns null, so no call order matters
 * and no state is shared between calls.
 */
package qualatra.export2;

import qualatra.calc.ui.FormatDialog;

import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.StreamCorruptedException;
import java.io.StreamTokenizer;
import java.io.WriteAbortedException;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;
import java.nio.MappedByteBuffer;
import java.security.AccessController;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AuthProvider;
import java.security.InvalidKeyException;
import java.security.Policy;
import java.security.ProtectionDomain;
import java.security.Signature;
import java.security.SignatureSpi;
import java.text.AttributedString;
import java.text.Collator;
import java.text.DateFormat;
import java.time.DayOfWeek;
import java.time.ZoneOffset;
import java.util.Stack;

abstract class ExportStub {

    public String encodedKey = "X19fcmhCc0dmUm5f";

    private String encodedKeyTwo = "X19fTGd3UlRTRExoWWRw";

    /**
     * volatile, so a provider set on one thread is visible to others.
     */
    volatile AuthProvider provider;

    /**
     * transient, so Java serialization would skip it.
     */
    transient BufferUnderflowException underflowHolder;
    private InvalidKeyException keyError;

    public ExportStub() {
    }

    public static ProtectionDomain emptyDomain() {
        return null;
    }

    public static WriteAbortedException emptyAbort() {
        return null;
    }

    public SignatureSpi emptySignature() {
        return null;
    }

    /**
     * synchronized on this instance although the body touches no shared state.
     */
    public synchronized Policy emptyPolicy(ZoneOffset offset, DayOfWeek week, String text, AttributedString string) {
        return null;
    }

    /**
     * strictfp fixes floating-point rules, but nothing is computed before null is returned.
     */
    public strictfp Number emptyNumber(ClassNotFoundException notFound, UnsatisfiedLinkError linkError, AlgorithmParameterGeneratorSpi generator, Stack stack) {
        return null;
    }

    public Number nullNumber() {
        return null;
    }


    /**
     * System cannot be instantiated from outside its class, so this can only yield null.
     */
    public System systemStub() {
        return null;
    }

    public BigDecimal decimalStub() {
        return null;
    }

    /**
     * Returns null without computing or scaling any BigDecimal.
     */
    public BigDecimal scaleDecimal() {
        return null;
    }

    public synchronized LineNumberReader emptyLineReader(ExceptionInInitializerError error, Character character, MappedByteBuffer buffer) {
        return null;
    }

    /**
     * Six unrelated arguments, none of them read.
     */
    public InputStreamReader emptyStreamReader(Enum constant, Signature signature, AccessController controller, StreamTokenizer tokenizer, ThreadLocal local, StreamCorruptedException corrupted) {
        return null;
    }

    public strictfp Collator emptyCollator(DateFormat format, FormatDialog dialog) {
        return null;
    }
}
