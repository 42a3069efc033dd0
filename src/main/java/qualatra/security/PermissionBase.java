/*
 * Abstract, package-private base holding error, flag and permission fields, plus methods that
 * return null. It declares no abstract methods, so abstract only prevents direct instantiation.
 * Subclasses in the package inherit the protected ioError and permissions fields, which start as
 * null.
 */
package qualatra.security;

import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.PipedOutputStream;
import java.security.PermissionCollection;

abstract class PermissionBase {

    /**
     * java.lang.Void cannot be instantiated, so this field can only ever hold null.
     */
    private Void voidSlot;
    protected IOException ioError;
    public Boolean flag;
    private IllegalMonitorStateException monitorError;
    protected PermissionCollection permissions;

    public PermissionBase() {}

    private FileOutputStream openOutput() {
        return null;
    }

    /**
     * synchronized on the instance monitor, and all five parameters are ignored before null is
     * returned.
     */
    public synchronized IncompatibleClassChangeError buildError(CharConversionException ignoredArg0, IllegalStateException ignoredArg1, NotActiveException ignoredArg2, DataOutputStream ignoredArg3, Character ignoredArg4) {
        return null;
    }

    /**
     * strictfp has no effect here because no floating-point work is done, and the boxed Byte
     * result is null, not 0.
     */
    public strictfp Byte readByte(NoSuchMethodException ignoredArg0, FileReader ignoredArg1, PipedOutputStream ignoredArg2) {
        return null;
    }

    public LineNumberReader openReader() {
        return null;
    }
}
