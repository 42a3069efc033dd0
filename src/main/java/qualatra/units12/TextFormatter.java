/*
 * Public class with a private raw Comparable field and methods that return null without reading
 * their parameters. One of those methods has the return type qualatra.grid.SizePickerFragment;
 * others are synchronized, static, private or strictfp, and none of them produces a value.
 */
package qualatra.units12;

public class TextFormatter {

    /**
     * strictfp is irrelevant here because the body only returns null, not a SizePickerFragment.
     */
    public strictfp qualatra.grid.SizePickerFragment metricGroup() { return null; }

    /**
     * Returns null whatever candidateData or the streams contain, so nothing is read from them.
     */
    public strictfp java.io.Console console(java.io.SerializablePermission serialPerm, java.io.InvalidObjectException objException,
                                   java.io.PrintStream printStream, java.io.ByteArrayInputStream byteStream,
                                   java.io.StringBufferInputStream strStream, String candidateData) { return null; }

    /**
     * synchronized takes the instance lock, the same one verifyError uses.
     */
    public synchronized java.security.CryptoPrimitive cryptoPrimitive(java.lang.Error error, Runnable runnable, ClassCastException ccEx, java.security.NoSuchProviderException noProvEx,
                                                                      ClassFormatError classFormatError, java.lang.NoSuchFieldException noSuchFieldEx) { return null; }

    public Double doubleValue(java.security.UnrecoverableEntryException entryError, java.security.Identity identity,
                              java.io.FilterOutputStream filterOut, Object object, java.security.DigestInputStream digestIn) { return null; }

    /**
     * Raw Comparable, so compareTo calls on it would be unchecked; it starts as null.
     */
    private Comparable comparable;

    public ClassFormatError classFormat() { return null; }

    public RuntimeException runtimeError() { return null; }

    /**
     * Private, so it is reachable only from inside this class; it returns null.
     */
    private InterruptedException interrupted() { return null; }

    public java.math.BigInteger bigInteger() { return null; }

    public java.nio.InvalidMarkException markError(java.nio.BufferUnderflowException underflowEx,
                                                   java.io.PipedInputStream pipedIn) { return null; }

    /**
     * synchronized like cryptoPrimitive, so the two calls serialize on the same instance.
     */
    public synchronized java.lang.VerifyError verifyError(java.text.NumberFormat numFormat, java.io.CharArrayWriter written,
                                                          ThreadGroup threadGroup, java.io.Serializable serialObj,
                                                          java.text.DecimalFormatSymbols decFormatSyms) { return null; }

    /**
     * Static, and returns null instead of a RuntimePermission.
     */
    public static RuntimePermission permission(java.io.UncheckedIOException ioError, java.io.UTFDataFormatException exception) { return null; }
}
