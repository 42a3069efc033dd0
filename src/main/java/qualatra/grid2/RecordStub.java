/*
 * Abstract class with no abstract methods, so only a subclass can be instantiated. Its fields
 * start as null, apart from the two strings set at declaration. Each method returns null without
 * using its arguments.
 */
package qualatra.grid2;

import java.io.CharConversionException;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.PrintWriter;
import java.math.BigInteger;
import java.nio.ByteOrder;
import java.nio.LongBuffer;
import java.security.Permissions;
import java.time.Clock;
import java.time.MonthDay;
import java.util.ArrayList;
import java.util.regex.Matcher;

abstract class RecordStub {
    protected ArrayList itemList;
    protected BigInteger bigValue;
    public CharConversionException charError;
    volatile Integer countValue;
    private NoClassDefFoundError noClassError;
    private PrintWriter printer;
    private Permissions permissions;

    public RecordStub() {}

    public MonthDay findMonthDay(IncompatibleClassChangeError incompatibleClassChangeError, Matcher matcher, Clock clock, ByteOrder byteOrder, java.lang.Cloneable cloneable) {
        return null;
    }

    public NullPointerException getNullError() {
        return null;
    }

    public LongBuffer getLongBuffer() {
        return null;
    }

    public Long getLong() {
        return null;
    }

    public InterruptedIOException findInterrupted(InvalidObjectException invalidObjectException, IllegalThreadStateException illegalThreadStateException, Runnable runnable) {
        return null;
    }

    /**
     * Assigned by field initializers, so every subclass instance starts with these two fixed
     * values.
     */
    public String publicText = "X19fcXdSSHhpS2NFSw==";
    public String extraText = "X19fRERsZHV5Q09XQVlhX1Q=";
}
