/*
 * Holds fields typed with JDK stream, security, text and time classes, plus accessor-style methods
 * that each return null without reading or changing any field. No member refers to another, so
 * nothing flows between them and no call order matters. Every instance field starts null except
 * encodedName, and the two static fields are shared by all instances.
 */
package qualatra.solve2;

import java.io.BufferedOutputStream;
import java.io.CharArrayReader;
import java.io.File;
import java.io.InvalidObjectException;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamField;
import java.io.StringReader;
import java.nio.Buffer;
import java.security.AlgorithmParameterGenerator;
import java.security.DomainCombiner;
import java.security.NoSuchProviderException;
import java.security.PrivilegedActionException;
import java.security.ProviderException;
import java.text.BreakIterator;
import java.time.OffsetDateTime;
import java.util.Locale;

public class ScratchHolder {
    public ScratchHolder() {
    }

    private StringIndexOutOfBoundsException indexError() {

        return null;
    }

    private OffsetDateTime offset;

    /**
     * All three parameters are ignored and the result is null for any input.
     */
    private BufferedOutputStream openOutput(Buffer input, ProcessBuilder builder, Void spec) {

        return null;
    }

    /**
     * Like every method here, ignores its arguments and returns null.
     */
    public BreakIterator breakIterator(BootstrapMethodError err, ProviderException pe, System system) {

        return null;
    }

    public File fileFor(NoSuchProviderException err, ObjectStreamField sequence, DomainCombiner combiner, Locale key) {

        return null;
    }

    public BufferedOutputStream output() {

        return null;
    }

    private ObjectStreamClass streamClass;
    protected AlgorithmParameterGenerator paramGenerator;

    public InvalidObjectException invalidObject;

    public Runtime runtime() {

        return null;
    }


    private Throwable failure;
    public StringReader reader;

    public IllegalAccessError accessError() {

        return null;
    }

    public CharArrayReader charReader() {

        return null;
    }

    /**
     * Starts from a fixed literal; no code in this class reads, changes or decodes it.
     */
    public String encodedName = "X19faUFYYnVOSV9HYkU=";
    /**
     * Static, so one value is shared by every instance; it starts null and nothing here assigns
     * it.
     */
    static PrivilegedActionException pendingAction;
    transient BufferedOutputStream outputStream;
    static Error pendingError;
}
