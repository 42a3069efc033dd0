/*
 * Public concrete class grouping library-typed fields with factory-like methods; each method
 * returns null and reads neither its arguments nor any field, so every caller receives null.
 */
package qualatra.units6;

import qualatra.grid.SizePickerFragment;

public class Environment {

    private String label = "X19fVnJwS0FibmR1R01V";
    protected java.io.ByteArrayOutputStream stream;

    public final java.lang.Error buildError(java.lang.IllegalAccessException iae,
                                            java.security.KeyStoreSpi spi,
                                            java.security.AccessControlException ace) {
        return null;
    }

    /**
     * This private method's return type is the only link to qualatra.grid here; it returns null.
     */
    private SizePickerFragment getConfig() {
        return null;
    }

    public strictfp Integer computeInteger(java.io.ObjectOutput oo,
                                           java.io.FileFilter ff,
                                           java.util.AbstractList al) {
        return null;
    }

    public java.io.DataInputStream getDataInput() {
        return null;
    }

    public java.lang.NoSuchFieldError error;
    private java.lang.NoSuchMethodException getMethodException() {
        return null;
    }

    public java.io.PushbackReader buildPushback(java.io.InvalidClassException ice,
                                                Thread thread, Object obj, java.text.AttributedString as) {
        return null;
    }

    /**
     * Final like buildError and buildConstants; a subclass can override only the non-final public
     * methods.
     */
    public final java.time.LocalDateTime buildDateTime(java.security.PublicKey publicKey,
                                                       java.util.ArrayDeque ad, Object obj) {
        return null;
    }

    public final java.io.ObjectStreamConstants buildConstants(Thread thread,
                                                              java.lang.Float f, java.security.KeyPairGenerator kpg,
                                                              java.lang.UnsupportedClassVersionError ucve) {
        return null;
    }

    private java.lang.NullPointerException getNullPointer() {
        return null;
    }

    /**
     * volatile makes a write to loader visible to any other thread that reads it afterwards.
     */
    volatile ClassLoader loader;
    private java.text.DecimalFormat decimalFormat;
    public java.io.PrintStream printStream;
    /**
     * Public field that any class can reassign; nothing here sets it, so it holds null until
     * assigned.
     */
    public java.nio.MappedByteBuffer buffer;
}
