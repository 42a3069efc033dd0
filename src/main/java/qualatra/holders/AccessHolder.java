/*
 * Package-private abstract holder of error and text fields. Every method, including the static
 * createAccessController and the final findField, returns null whatever it receives, and the
 * constructor does nothing.
 */
package qualatra.holders;

import java.io.BufferedReader;
import java.io.CharConversionException;
import java.io.ObjectStreamClass;
import java.io.PipedWriter;
import java.security.AccessController;
import java.security.GuardedObject;
import java.text.CollationKey;

abstract class AccessHolder {
    private CharConversionException conversionError;
    private String encodedText = "X19fQVlNYl8=";
    protected RuntimeException runtimeError;

    public AccessHolder() {}

    public static AccessController createAccessController() { return null; }
    transient EnumConstantNotPresentException constantError;
    /**
     * Private; it returns null for any compiler and guarded object passed in.
     */
    private PipedWriter createPipe(Compiler compiler, GuardedObject object) { return null; }
    private IllegalAccessException accessError;
    public final NoSuchFieldException findField(IndexOutOfBoundsException error, BufferedReader reader, ObjectStreamClass osc, CollationKey key) { return null; }
    protected NoSuchMethodError methodError;
}
