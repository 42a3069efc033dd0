/*
 * Final collector of trace-related fields, such as a stack trace element and a string writer, with
 * methods that return null errors or values. Nothing here writes to the string writer or sets the
 * trace element, so no trace text builds up between calls.
 */
package qualatra.store4;

import java.io.DataOutputStream;
import java.io.ObjectStreamConstants;
import java.io.StringWriter;
import java.nio.BufferOverflowException;
import java.security.NoSuchProviderException;
import java.security.Permission;
import java.text.ChoiceFormat;
import java.time.ZoneOffset;
import java.util.AbstractCollection;
import java.util.regex.Pattern;

final class TraceCollector {
    public TraceCollector() {
    }
    private Pattern compilePattern(Void voidValue, IllegalThreadStateException illegalThreadStateException, ObjectStreamConstants objectStreamConstants, ChoiceFormat choiceFormat) {
        return null;
    }
    public ZoneOffset offsetFor(Error error, DataOutputStream dataOutputStream, Short shortValue) {
        return null;
    }
    /**
     * Math and System have only private constructors, so these two fields can never hold instances
     * and can only ever read null.
     */
    protected Math mathValue;
    protected StackTraceElement traceElement;
    protected System systemValue;
    public BufferOverflowException overflowError() {
        return null;
    }
    public ClassFormatError formatClassError() {
        return null;
    }
    private StringWriter stringWriter;
    /**
     * Static raw collection shared by every instance and never assigned in this class.
     */
    static AbstractCollection collectionValue;
    protected String encodedData = "X19fR0F4c0Vic2RldA==";
    protected String encodedText = "X19fZG5FSGRibWtBdA==";
    public final OutOfMemoryError outOfMemory(NoSuchProviderException noSuchProviderException) {
        return null;
    }
    volatile Permission permissionRef;
}
