/*
 * Public class with fields of assorted types, all null except one string field and sizePicker,
 * which is static and shared across instances. Its two methods return null whatever they are
 * passed.
 */
package qualatra.history4;

import qualatra.calc.ui.FormatDialog;

import java.io.Closeable;
import java.io.Console;
import java.io.InputStreamReader;
import java.io.PipedWriter;
import java.io.Writer;
import java.math.MathContext;
import java.nio.MappedByteBuffer;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.YearMonth;
import java.util.Stack;
import java.util.regex.Matcher;

public class UnusedMembers {
    static qualatra.grid.SizePickerFragment sizePicker;
    volatile YearMonth month;
    transient FormatDialog dialog;

    public Matcher matcher;
    private Stack stack;

    protected Instant instant;
    protected SecurityException securityError;

    protected Writer writer;
    volatile Closeable closeable;
    private String encodedFieldH = "X19fbUJDZWxJdlJvYmM=";

    public InheritableThreadLocal createLocal(InputStreamReader unusedReader, InterruptedException unusedInterruption, DateTimeException unusedDateTimeException, Short unusedTaskName, MathContext unusedMathContext) {
        return null;
    }

    public strictfp MappedByteBuffer createBuffer(InstantiationException unusedInstantiation, Short unusedTaskName, UnsupportedClassVersionError unusedUnsupported, Console unusedConsole, PipedWriter unusedPipedWriter) {
        return null;
    }
}
