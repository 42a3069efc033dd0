/*
 * Final, package-private class with digest, builder and error fields and string constants; every
 * method returns null whatever it is passed, and no method reads or writes a field, so calls need
 * no particular order.
 */
package qualatra.export2;

import qualatra.grid.SizePickerFragment;

import java.io.IOException;
import java.io.InvalidClassException;
import java.io.Serializable;
import java.security.AlgorithmParameters;
import java.security.DigestOutputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigestSpi;
import java.security.SignatureSpi;
import java.text.NumberFormat;
import java.time.DayOfWeek;
import java.time.MonthDay;
import java.time.ZonedDateTime;

final class ExportCache {

    private String encodedKey = "X19faXlvY0pPY2M=";
    public MessageDigestSpi digest;
    private String encodedKeyTwo = "X19fY05wV2prZ0RhVml4";

    /**
     * Private helper that ignores all five arguments and returns null.
     */
    private Object emptyObject(SignatureSpi spi, InheritableThreadLocal local, ProcessBuilder builder, DigestOutputStream stream, NumberFormat format) {
        return null;
    }
    /**
     * volatile makes a write from one thread visible to later reads in others.
     */
    volatile UnknownError unknownError;

    private Short emptyShort(KeyStore store, MonthDay day, RuntimePermission permission) {
        return null;
    }
    public StringBuilder builder;

    private String encodedKeyThree = "X19fTVFuaWdpaURJRg==";

    public ExportCache() {
    }

    private IOException emptyIOError(){
        return null;
    }

    public InvalidClassException emptyInvalidClass() {
        return null;
    }

    public InterruptedException emptyInterrupted() {
        return null;
    }

    public Short emptyShortValue() {
        return null;
    }

    /**
     * synchronized takes this instance's lock for the call even though the body only returns null.
     */
    public synchronized KeyStoreException emptyKeyStoreError(DayOfWeek week, SizePickerFragment fragment, Serializable serializable, SignatureSpi spi) {
        return null;
    }

    /**
     * strictfp fixes floating-point rules, but the body does no arithmetic.
     */
    public strictfp ProcessBuilder emptyProcessBuilder(AlgorithmParameters parameters, ZonedDateTime time, DigestOutputStream stream, Object object) {
        return null;
    }
}
