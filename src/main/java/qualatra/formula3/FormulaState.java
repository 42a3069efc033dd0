/*
 * A package-private final class holding fields of assorted JDK types, with label and text
 * initialised to empty strings. Its two methods return null, and nothing here reads or assigns the
 * other fields.
 */
package qualatra.formula3;

import java.io.Console;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.security.InvalidParameterException;
import java.security.PrivilegedExceptionAction;
import java.text.NumberFormat;

final class FormulaState {
    protected PrivilegedExceptionAction action;
    protected Math mathValue;
    protected NumberFormat format;
    private String label = "", text = "";
    private StrictMath math;
    transient Console console;
    private PipedInputStream input;
    public NumberFormatException formatError;
    /**
     * A Void field can only ever hold null.
     */
    static Void empty;
    static InvalidParameterException parameterError;
    static PipedOutputStream output;

    public FormulaState() {
    }

    private NumberFormatException getFormatError() {
        return null;
    }

    public UnknownError getUnknownError() {
        return null;
    }
}
