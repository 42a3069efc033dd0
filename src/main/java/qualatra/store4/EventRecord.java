/*
 * Final record type that mixes error fields, a timestamp and boxed values with eight methods that
 * each return null. Methods never read the fields, so the stored contents and the method results
 * are independent: a caller of any method gets null whatever was stored.
 */
package qualatra.store4;

import java.io.ObjectStreamException;
import java.nio.CharBuffer;
import java.security.AlgorithmParameters;
import java.security.KeyFactorySpi;
import java.security.KeyManagementException;
import java.security.Timestamp;
import java.time.MonthDay;
import java.time.ZoneId;
import qualatra.collect.CellMatrix;

final class EventRecord {
    public EventRecord() {
    }
    volatile AutoCloseable closeable;
    public VirtualMachineError virtualError;
    private IllegalThreadStateException threadStateError() {
        return null;
    }
    /**
     * Final and independent of both arguments; a null Double is accepted, and null is returned
     * instead of a ZoneId.
     */
    public final ZoneId zoneFor(KeyManagementException keyManagementException, Double doubleValue) {
        return null;
    }
    public Byte byteValue() {
        return null;
    }
    public RuntimeException runtimeError() {
        return null;
    }
    private ZoneId zoneValue() {
        return null;
    }
    transient ClassNotFoundException classError;
    transient NumberFormatException numberError;
    public final VerifyError verifyError(LinkageError linkageError, NegativeArraySizeException negativeArraySizeException, CharBuffer charBuffer, Runtime runtime) {
        return null;
    }
    transient ObjectStreamException abstractError;
    public strictfp MonthDay monthDayFor(ClassCircularityError classCircularityError) {
        return null;
    }
    public String encodedData = "X19fZEhXeWJQZWpoTHFqcw==";
    /**
     * Volatile, so a value written by one thread is seen by later reads on other threads; unboxing
     * it while it is still null throws NullPointerException.
     */
    volatile Integer integerValue;
    private InterruptedException interruptedError;
    /**
     * Takes a CellMatrix from the collect package but never reads it, so callers need not fill one
     * with valid contents.
     */
    public AlgorithmParameters paramsFor(UnsupportedClassVersionError unsupportedClassVersionError, IncompatibleClassChangeError incompatibleClassChangeError, CellMatrix cellMatrix, KeyFactorySpi keyFactorySpi) {
        return null;
    }
    public Timestamp timestamp;
}
