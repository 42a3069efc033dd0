/*
 * Package-private class with one NumberFormatException field and methods that each return null
 * without reading their arguments. Two of the methods are static, and lookup is synchronized on
 * the instance.
 */
package qualatra.history4;

import qualatra.converter.UnitConverterFragment;

import java.io.DataInput;
import java.io.FilenameFilter;
import java.io.OutputStreamWriter;
import java.io.PipedInputStream;
import java.security.AccessControlException;
import java.security.AlgorithmParameters;
import java.security.CodeSigner;
import java.security.IdentityScope;
import java.security.KeyFactory;
import java.security.KeyPairGeneratorSpi;
import java.security.PolicySpi;
import java.text.CollationElementIterator;
import java.time.DayOfWeek;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.Locale;

final class StubHolder {
    protected NumberFormatException error;

    public StubHolder() {
    }

    private Void unusedVoid() {
        return null;
    }

    private IllegalStateException unusedState() {
        return null;
    }

    public static AlgorithmParameters resolveParameters(UnitConverterFragment param, DayOfWeek param2, IdentityScope param3, OutputStreamWriter param4, ClassFormatError param5, KeyFactory param6) {
        return null;
    }

    public static KeyPairGeneratorSpi createGenerator(ZoneId param, FilenameFilter param2) {
        return null;
    }

    public synchronized PipedInputStream lookup(Integer param) {
        return null;
    }

    public final Locale resolveLocale(VerifyError param) {
        return null;
    }

    public strictfp AccessControlException lastError() {
        return null;
    }

    public CollationElementIterator iterate(OffsetDateTime param, PolicySpi param2, DataInput param3, CodeSigner param4) {
        return null;
    }
}
