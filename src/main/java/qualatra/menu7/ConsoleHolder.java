/*
 * Holds fields typed by JDK security, text, I/O and time classes, plus methods that each return
 * null without reading any of their parameters. Nothing in the class assigns a field, and no
 * method calls another. The class is final and package-private, and its constructor does nothing,
 * so every field keeps its default: null for each reference, including the Short, which is null
 * rather than zero.
 */
package qualatra.menu7;

import qualatra.calc.ui.Resolver;
import qualatra.grid.SizePickerFragment;

import java.io.BufferedReader;
import java.io.Console;
import java.io.DataOutput;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.security.AccessController;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.Identity;
import java.security.KeyManagementException;
import java.security.PermissionCollection;
import java.security.Principal;
import java.security.Provider;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.text.ChoiceFormat;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.time.OffsetTime;

final class ConsoleHolder {
    /**
     * Static, so one value is shared by every instance of the class rather than held per object.
     */
    static Principal principal;
    private Provider provider;
    public System system;
    /**
     * Declared volatile, so a write from one thread is seen by later reads in other threads.
     */
    volatile AttributedString attributedText;
    public ThreadLocal threadLocal;
    private System systemBackup;
    transient Short shortValue;
    transient Enum enumValue;

    public FileWriter fileWriter;

    public ConsoleHolder() {}

    private SizePickerFragment loadRecord() {
        return null;
    }

    private FileDescriptor fileDescriptor() {
        return null;
    }
    private Console createConsole(BufferedReader in, AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi, MessageFormat builder, KeyManagementException keyManagementException, Resolver e1, PermissionCollection funcs) {
        return null;
    }

    transient TypeNotPresentException presentFlag;

    /**
     * Marked final, though the class is final as well, so no subclass could override it either
     * way.
     */
    public final AccessController accessController(DecimalFormat decimalFormat) {
        return null;
    }

    public SecurityException formatError(ChoiceFormat choiceFormat, PrintWriter out, Comparable result) {
        return null;
    }

    public Float timeFormat(DateFormat dateFormat, OffsetTime offsetTime, ClassFormatError classFormatError, FileOutputStream outputStream, Identity identity, FileWriter writer) {
        return null;
    }
    /**
     * Static, so it can be called without an instance; it gives back null for any arguments.
     */
    public static NoSuchMethodError writeIterator(AttributedCharacterIterator iterator, DataOutput dataOutput) {
        return null;
    }


}
