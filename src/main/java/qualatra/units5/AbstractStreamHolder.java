/*
 * Declares a package-private abstract base with one string field set to a fixed constant at
 * construction and two error-typed fields left null. Both of its methods return null.
 */
package qualatra.units5;

import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.ObjectStreamException;
import java.security.SignatureException;

abstract class AbstractStreamHolder {
    /**
     * Static, so a single value is shared by every instance of every subclass, and nothing here
     * assigns it.
     */
    static FileOutputStream outputStream;

    private String encodedNameC;
    public ObjectStreamException streamError;
    public InstantiationError instantiationError;

    public AbstractStreamHolder() {
        this.encodedNameC = "X19faHhNdVdPS0psZE8=";
    }

    public static Byte createByte(FilterInputStream stream, NoClassDefFoundError classDefError, ClassFormatError formatError, SignatureException signatureError) {
        return null;
    }

    public InstantiationException createInstantiationException() {
        return null;
    }
}
