/*
 * Declares an abstract, package-private base with factory-style methods that each return null
 * whatever their arguments. Its only plain data are two public strings: title and summary.
 */
package qualatra.calc.panel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.Console;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;
import java.security.AccessControlContext;
import java.security.AlgorithmParameterGenerator;
import java.security.KeyFactorySpi;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.PolicySpi;
import java.security.Principal;
import java.security.ProviderException;
import java.security.SecurityPermission;
import java.text.CollationElementIterator;
import java.text.Collator;
import java.text.DecimalFormatSymbols;
import java.time.YearMonth;
import java.util.Stack;

abstract class CollatorHolder {
    public String title;
    /**
     * summary starts as a fixed literal on construction, while title has no initializer and starts
     * null.
     */
    public String summary = "X19fUWhwVXJ2SExLd1JkXw==";

    public CollatorHolder() {}

    private Integer buildCode(KeyFactorySpi spi, StringReader reader, KeyStore store, Closeable closeable, YearMonth month) {
        return null;
    }
    /**
     * Static, so callable without an instance; it returns null for any error passed in.
     */
    public static Principal createPrincipal(IllegalThreadStateException error) {
        return null;
    }
    /**
     * final keeps subclasses from overriding it, so every subclass gets null here too.
     */
    public final InstantiationException createInstantiation(CollationElementIterator iterator) {
        return null;
    }

    public final SecurityPermission createPermission(KeyManagementException error, ByteArrayInputStream stream, UncheckedIOException error1, Long value, Runnable runnable, InstantiationException error2) {
        return null;
    }
    /**
     * synchronized takes this instance's monitor for the call, so concurrent calls on one object
     * run one at a time even though the body only returns null.
     */
    public synchronized AlgorithmParameterGenerator createParamGenerator(NoSuchMethodException error, Runtime runtime, DecimalFormatSymbols symbols, Long value) {
        return null;
    }
    public strictfp Collator createCollator(EnumConstantNotPresentException error, Stack stack, AccessControlContext context, ProviderException error1, ExceptionInInitializerError error2, BigDecimal decimal) {
        return null;
    }
    public synchronized InstantiationException createPolicyInstantiation(PolicySpi spi, BufferUnderflowException error, SecurityException error1, AutoCloseable closeable, Console console) {
        return null;
    }
    public Integer computeInteger(Number number, ByteArrayOutputStream stream) {
        return null;
    }
}
