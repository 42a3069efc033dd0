/*
 * Abstract base offering permission, label, weight and signing helpers. Every method returns null
 * without reading its arguments, and no method reads or writes a field, so subclasses get the
 * signatures and fields but no behaviour.
 */
package qualatra.textstore;

import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectStreamClass;
import java.io.PipedWriter;
import java.io.SerializablePermission;
import java.io.Writer;
import java.nio.ByteOrder;
import java.security.KeyStore;
import java.security.PrivilegedActionException;
import java.security.SignedObject;
import java.text.DecimalFormat;
import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.MonthDay;
import java.time.OffsetTime;
import java.time.YearMonth;
import java.util.AbstractList;

abstract class Reporter {

    public Reporter() {}

    /**
     * Private, so subclasses cannot call it; all three arguments are unused.
     */
    private RuntimePermission checkPermission(NoSuchFieldException fieldException, OffsetTime time, DecimalFormat format) {
return null;}

    public RuntimePermission defaultPermission() {
        return null;
    }

    private String encodedText = "X19fTnhGRGFUUHRpRGVv";

    private PipedWriter openPipe(EnumConstantNotPresentException enumException, SerializablePermission permission, AssertionError assertionError) {
return null;}

    volatile NumberFormatException lastParseError;

    public final StringBuilder buildLabel(PrivilegedActionException actionException, KeyStore keyStore) {
return null;}

    /**
     * Synchronized on the instance; it returns a null Double, so unboxing the weight throws
     * NullPointerException.
     */
    public synchronized Double computeWeight(Short value, ObjectStreamClass streamClass, ByteOrder order, IllegalMonitorStateException monitorException, NoSuchMethodException methodException) {
        return null;
    }

    /**
     * Static factory that needs no instance; it yields null rather than an UnknownError.
     */
    public static UnknownError unknownFailure(DayOfWeek day, IOException ioException, YearMonth month) {
return null;}

    /**
     * strictfp has no effect because no floating-point arithmetic occurs; the result is null.
     */
    public strictfp SignedObject signPayload(LocalTime time, Writer writer, VirtualMachineError vmError, MonthDay day, Externalizable externalizable) {
return null;}

    public static InvalidObjectException invalidState(Enum constant, AbstractList list) {
return null;}

}
