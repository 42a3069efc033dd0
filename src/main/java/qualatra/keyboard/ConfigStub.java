/*
 * Declares a set of fields holding exception, stream, security, text-formatting and buffer types,
 * plus methods that each return null without reading their arguments or any field, so no state is
 * shared between calls and no call order is required.
 */
package qualatra.keyboard;

import qualatra.calc.ui.MathJaxFragment;

import java.io.Externalizable;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.nio.DoubleBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlContext;
import java.security.DomainCombiner;
import java.security.PermissionCollection;
import java.security.UnrecoverableKeyException;
import java.text.CollationKey;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class ConfigStub {
    protected FileNotFoundException notFound;
    protected OutputStreamWriter writer;
    /**
     * Public and non-final, so any code holding an instance can replace this string; the protected
     * companion below can be changed by subclasses and by classes in this package.
     */
    public String encodedValue = "X19fVXF0Y2xUYW9mT3lz";
    protected String otherEncodedValue = "X19fQ2lSa1VnVWFuYg==";
    private UnrecoverableKeyException keyError;
    private AccessControlContext accessContext;
    volatile IllegalArgumentException lastError;
    static Externalizable serializer;
    transient CollationKey collationKey;
    static NumberFormat numberFormat;
    static DoubleBuffer doubleBuffer;

    /**
     * Static, so no instance is needed; all four parameters are ignored and callers always get
     * null, so they must handle a null BigDecimal.
     */
    public static BigDecimal formatDecimal(DomainCombiner domainCombiner, ReadOnlyBufferException bom, DecimalFormat formatter, PrintWriter notes) {
        return null;
    }

    private InstantiationException createError() {
        return null;
    }

    public CloneNotSupportedException createCloneError() {
        return null;
    }

    public FileReader openReader() {
        return null;
    }

    /**
     * Ignores both arguments and returns null, so a caller always gets no fragment back.
     */
    public MathJaxFragment lookupFallback(RuntimeException sb, PermissionCollection factory) {
        return null;
    }
}
