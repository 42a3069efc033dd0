/*
 * Abstract, package-private base with exception, permission and stream fields and methods that
 * each return null without reading their arguments or fields, so no call affects another.
 */
package qualatra.settings;

import java.io.BufferedInputStream;
import java.io.Externalizable;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.MathContext;
import java.security.KeyPair;
import java.security.PKCS12Attribute;
import java.security.PermissionCollection;
import java.security.ProviderException;
import java.time.Duration;

abstract class StreamConfig {
    public InstantiationError instantiationError;
    protected ArithmeticException arithmeticError;
    protected UnsupportedOperationException unsupportedError;
    transient PermissionCollection permissions;
    /**
     * volatile, so an IOException reference stored by one thread is seen by others on their next
     * read.
     */
    volatile IOException ioError;
    protected ClassFormatError formatError;
    public BufferedInputStream bufferedInput;

    /**
     * Returns null and neither creates nor starts a thread, so the given FileOutputStream is left
     * untouched.
     */
    private Thread startThread(FileOutputStream methodCall) {
        return null;
    }

    private KeyPair generateKeyPair(ProviderException superClause,
                                    Externalizable symbolStmt,
                                    qualatra.collect.CellMatrix elements,
                                    IllegalMonitorStateException inputExpr,
                                    FileFilter iden, RuntimePermission usage) {
        return null;
    }

    private MathContext createMathContext() {
        return null;
    }

    /**
     * strictfp has no effect since nothing is computed; it returns null rather than any Duration
     * such as Duration.ZERO.
     */
    public strictfp Duration currentDuration() {
        return null;
    }

    public Duration parseDuration(PKCS12Attribute nameType, AutoCloseable firstDecl,
                                  NoSuchMethodException findContext) {
        return null;
    }
}
