/*
 * Collects many fields of stream, process, permission and error types, plus a volatile
 * UnitConverterFragment reference. Its one method returns null rather than a Runtime, so callers
 * cannot reach the JVM runtime through it.
 */
package qualatra.security2;

import qualatra.converter.UnitConverterFragment;

import java.io.PushbackInputStream;
import java.io.UnsupportedEncodingException;
import java.security.AllPermission;
import java.security.GeneralSecurityException;
import java.util.AbstractQueue;

final class RuntimeRegistry {
    public StringBuffer outputBuffer;
    transient AbstractQueue pendingQueue;
    protected PushbackInputStream inputStream;
    private UnsupportedClassVersionError versionError;
    transient GeneralSecurityException securityError;
    public ProcessBuilder processBuilder;
    public IndexOutOfBoundsException indexError;
    /**
     * missingMethod and grantedPermission are static, so one value of each is shared by all
     * instances; both start null.
     */
    static NoSuchMethodError missingMethod;
    private StringBuffer textBuffer;
    static AllPermission grantedPermission;
    public UnsupportedEncodingException encodingError;
    private String encodedText = "X19fWHRza0Zxd3dtQ09t";
    volatile UnitConverterFragment activeHandler;

    public Runtime currentRuntime() {
        return null;
    }

    public RuntimeRegistry() {

    }
}
