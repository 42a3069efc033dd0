/*
 * Holds eleven fields, two of them strings with fixed initial values, and one method that returns
 * null.
 */
package qualatra.decoy;

import java.io.BufferedReader;
import java.nio.ByteBuffer;
import java.security.DomainLoadStoreParameter;
import java.security.SignatureSpi;
import java.util.Locale;

public class LocaleHolder {
    public Locale locale;
    protected ByteBuffer byteBuffer;
    protected BufferedReader reader;
    private StackTraceElement traceElement;
    transient CharSequence charSequence;
    public InstantiationError instantiationError;
    public IllegalAccessException accessException;
    public SignatureSpi signature;
    /**
     * Static, so it is shared by all instances and starts as null.
     */
    static DomainLoadStoreParameter loadParameter;
    private String encodedText = "X19fSWpfWER3";
    public String encodedValue = "X19fQmxTVktXWURm";

    public NoSuchFieldError createFieldError() { return null; }
}
