/*
 * Package-private abstract base with a few fields and one method. createReader ignores its four
 * arguments and always returns null, and no code in this class reads or writes the fields.
 */
package qualatra.calculator;

import java.io.OutputStreamWriter;
import java.io.Reader;
import java.security.DomainCombiner;
import java.security.KeyStoreSpi;
import java.security.PrivilegedExceptionAction;
import java.security.Provider;
import java.util.regex.Pattern;

abstract class ConverterBase {
    protected String encodedText = "X19fS19LRklkUEpvdk5jRA==";
    volatile NoSuchFieldException fieldError;
    static PrivilegedExceptionAction actionField;
    public OutputStreamWriter writer;
    static Provider providerField;

    public ConverterBase() {
    }

    /**
     * Returns null for any input, so a caller must not read from the result.
     */
    public strictfp Reader createReader(String string, DomainCombiner domainCombiner, KeyStoreSpi keyStoreSpi, Pattern pattern) {
        return null;
    }
}
