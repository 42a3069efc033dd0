/*
 * Defines an abstract base in which every method returns null without reading its parameters or
 * any field, next to private, protected and public fields. No method reads or writes a field, so
 * an instance hands callers no state, and subclasses decide what the protected ratio and floats
 * fields and the public index field hold.
 */
package qualatra.decimalmath;

abstract class AbstractSample {



    public AbstractSample() {

    }

    public java.lang.UnsupportedOperationException createUnsupported() {
        return null;
    }

    /**
     * strictfp has no effect here because the body does no floating-point arithmetic; all six
     * parameters are ignored.
     */
    public strictfp java.lang.ArrayStoreException buildArrayError(java.security.cert.Certificate certificate, java.io.StringBufferInputStream stringBufferInputStream, IllegalAccessException illegalAccessException, java.text.BreakIterator breakIterator, Exception exception, java.io.WriteAbortedException writeAbortedException) {
        return null;
    }

    private java.lang.VirtualMachineError fault;

    public java.nio.ByteOrder resolveOrder() {
        return null;
    }

    private String labelA = "X19fZEZKTlZ3";

    /**
     * Being final, this cannot be overridden, so it returns null for every subclass instance as
     * well.
     */
    public final java.security.KeyPairGeneratorSpi buildKeyPair(Comparable comparable, java.io.DataInputStream dataInputStream, java.nio.DoubleBuffer doubleBuffer, java.io.FileReader fileReader, java.security.NoSuchAlgorithmException noSuchAlgorithmException) {
        return null;
    }

    public java.lang.ThreadLocal createLocal() {
        return null;
    }

    public java.util.Collections buildCollections(java.io.ByteArrayOutputStream byteArrayOutputStream, java.security.Identity identity, java.io.ByteArrayOutputStream re, java.io.ObjectInputStream objectInputStream, java.io.SyncFailedException syncFailedException, java.io.OutputStream outputStream) {
        return null;
    }

    protected java.lang.Double ratio;

    /**
     * Private, so only code inside this class could call it, and no method of this class does.
     */
    private java.lang.UnknownError buildUnknown(Number number, java.io.DataOutputStream dataOutputStream, java.util.Locale locale, java.security.ProtectionDomain protectionDomain, IllegalAccessException illegalAccessException) {
        return null;
    }

    public java.text.FieldPosition createFieldPosition(java.lang.ArithmeticException arithmeticException, java.io.BufferedReader bufferedReader, java.lang.AssertionError assertionError, java.io.InterruptedIOException interruptedIOException) {
        return null;
    }

    protected java.nio.FloatBuffer floats;

    public java.io.CharArrayWriter createCharWriter() {
        return null;
    }

    private String labelB = "X19fcmJlU1RRSlM=";

    public Short index;

}
