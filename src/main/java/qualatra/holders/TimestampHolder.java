/*
 * Package-private abstract holder of a writer, a FormatDialog handler, and text and error fields.
 * Its five methods return null whatever they receive, and the constructor does nothing.
 */
package qualatra.holders;

import java.io.IOError;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.SerializablePermission;
import java.security.Guard;
import java.security.Principal;
import java.security.ProviderException;
import java.security.Timestamp;
import java.text.ChoiceFormat;
import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.util.AbstractCollection;
import java.util.AbstractQueue;
import qualatra.calc.ui.FormatDialog;

abstract class TimestampHolder {
    public OutputStreamWriter writer;

    public TimestampHolder() {}

    public Guard createGuard(ProviderException error, PrintWriter writer, IOException error1, ChoiceFormat format, StringIndexOutOfBoundsException error2) { return null; }

    /**
     * final, so subclasses keep the null result.
     */
    public final AssertionError createAssertion(ClassCastException error, Compiler compiler, OutputStreamWriter writer, ThreadGroup group) { return null; }

    /**
     * Raw AbstractCollection result, null here rather than an empty collection, so size() or
     * iteration on it throws NullPointerException.
     */
    public AbstractCollection collectItems(LineNumberReader reader, SerializablePermission permission, ProviderException error, IOError error1, AbstractQueue queue, OutputStreamWriter writer) { return null; }
    public IllegalThreadStateException getThreadError() { return null; }

    transient ClassFormatError formatError;
    /**
     * sharedPrincipal and sharedDay are static, so all instances share one value each.
     */
    static Principal sharedPrincipal;
    protected String encodedTextA = "X19fWW5tVHFlZw==";
    protected String encodedTextB = "X19fQnd4ck0=";
    /**
     * transient marks the handler to be left out of Java serialization.
     */
    transient FormatDialog handler;
    private Double ratio;
    static DayOfWeek sharedDay;
    private Timestamp buildTimestamp(StringBuilder builder, IllegalThreadStateException error, LocalDateTime time, Byte value) { return null; }
    private Runnable task;
    public String encodedTextC = "X19fV0RFWVJ4";
}
