/*
 * Final package-private class of platform-typed fields and six public methods, each of which
 * returns null and reads none of its parameters. The fields carry volatile, transient, public,
 * protected and private modifiers; three hold fixed string values and the rest start at null.
 */
package qualatra.base;

import java.io.CharArrayReader;
import java.io.Console;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.Externalizable;
import java.io.FilePermission;
import java.io.FileWriter;
import java.io.IOError;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.SyncFailedException;
import java.io.UncheckedIOException;
import java.security.CryptoPrimitive;
import java.security.PrivilegedActionException;
import java.text.DecimalFormat;
import java.time.OffsetTime;
import java.time.ZoneId;
import java.util.Comparator;

import qualatra.calc.ui.FormatDialog;

final class StubHolderO {

    public UnsupportedOperationException unsupported;

    volatile FileWriter fileWriter;

    public InterruptedIOException interruptedError;
    private CharArrayReader charReader;

    volatile DataOutputStream dataOutput;

    transient UncheckedIOException uncheckedError;

    protected NumberFormatException numberError;

    private String encodedValueH="X19fckdXTVB3Vw==";
    /**
     * Returns null for any stream, thread, comparator or exception given; the Thread argument is
     * neither started nor interrupted.
     */
    public strictfp Console createConsole(DataInputStream dataInputStream, ArithmeticException arithmeticException, OffsetTime offsetTime, Comparator comparator, Thread thread, InterruptedException interruptedException){
        return null;
    }

    /**
     * Takes the same exception type twice and declares a FormatDialog result from the calculator
     * UI, yet returns null without creating a dialog.
     */
    public FormatDialog createFormatDialog(SyncFailedException syncFailedException, SyncFailedException syncFailedException1, Externalizable externalizable, InputStream inputStream, IOError iOError){
        return null;
    }

    public LinkageError createLinkageError(){
        return null;
    }

    /**
     * strictfp has no effect here, as the body does no floating-point work before returning null.
     */
    public strictfp FilePermission createFilePermission(InterruptedException interruptedException, CryptoPrimitive cryptoPrimitive, InputStream inputStream, PrivilegedActionException privilegedActionException, DecimalFormat decimalFormat){
        return null;
    }

    private String encodedValueI="X19fR0dmSnJFZXh1UQ==";

    public String encodedValueJ="X19fWUVfU1M=";

    /**
     * Returns the exception as null instead of throwing it, so a caller that throws the result
     * gets a NullPointerException.
     */
    public IllegalArgumentException createIllegalArgument(){
        return null;
    }

    public ZoneId createZoneId(){
        return null;
    }
}
