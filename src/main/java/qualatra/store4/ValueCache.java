/*
 * Final class with three string literals, a thread group, a static dialog reference and methods
 * that return null without storing anything. No method reads a field, so results are the same on
 * every call.
 */
package qualatra.store4;

import qualatra.calc.ui.FormatDialog;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.Reader;
import java.security.PermissionCollection;
import java.security.SecureRandom;

final class ValueCache {
    public ValueCache() {
    }
    protected String encodedText = "X19fTm5kZ2lUUmNkam4=";
    protected String encodedValue = "X19fRXRoZkc=";
    private String encodedData = "X19fVlh0QU9HWFBI";
    private LinkageError linkageError() {
        return null;
    }
    /**
     * Static; it ignores its six arguments and never draws from the SecureRandom, and unboxing the
     * null Double it returns throws NullPointerException.
     */
    public static Double doubleFor(IllegalThreadStateException illegalThreadStateException, DataInputStream dataInputStream, SecurityException securityException, AbstractMethodError abstractMethodError, Reader reader, SecureRandom secureRandom) {
        return null;
    }
    public StringIndexOutOfBoundsException indexValue() {
        return null;
    }
    private IncompatibleClassChangeError internalError;
    public IOException ioValue() {
        return null;
    }
    public strictfp PermissionCollection permissionValue() {
        return null;
    }
    volatile ThreadGroup threadGroup;
    /**
     * Static, so one FormatDialog reference is shared by every instance; this class never assigns
     * it.
     */
    static FormatDialog providerFactory;
}
