/*
 * Final package-private class that holds static, volatile and instance reference fields next to
 * three methods, each of which returns null without using its parameters; no method reads or
 * writes any field.
 */
package qualatra.decimalmath;

final class ScratchHolder {

    public static java.security.KeyStoreException buildKeyException(NumberFormatException numberFormatException, java.time.OffsetDateTime offsetDateTime, Runnable runnable, java.io.CharArrayReader charArrayReader) {
        return null;
    }

    /**
     * final adds nothing here because the enclosing class is already final and cannot be
     * subclassed.
     */
    public final java.io.FilterOutputStream createOutput(java.lang.IncompatibleClassChangeError incompatibleClassChangeError, java.time.YearMonth yearMonth) { return null; }

    protected java.security.CryptoPrimitive primitive;

    public java.util.AbstractCollection collection;

    /**
     * volatile, so a write from one thread is seen by later reads in other threads without
     * locking.
     */
    volatile java.security.KeyPairGeneratorSpi generator;

    public java.io.FilterOutputStream output;

    /**
     * Static, so one buffer reference is shared by the class and by every instance.
     */
    static java.nio.ShortBuffer buffer;

    protected Compiler compiler;

    private java.security.AlgorithmConstraints constraints;

    public ScratchHolder() {

    }

    public java.lang.IllegalThreadStateException failure;

    private java.util.regex.Matcher matcher;

    private Byte flag;

    public java.lang.Exception createFault() {
        return null;
    }
}
