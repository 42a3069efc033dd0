/*
 * Declares stream, console and error fields plus getters that each return null regardless of
 * arguments. No code here opens streams or assigns the fields, so every caller must handle null.
 */
package qualatra.formula3;

import java.io.Console;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.PrintWriter;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;

public class FormulaStream {
    public IllegalStateException stateError;
    transient FileOutputStream output;
    protected Console console;
    private ObjectInputStream input;

    private NoSuchFieldException getFieldError() {
        return null;
    }

    private PrintWriter getWriter() {
        return null;
    }

    private InputStreamReader getReader() {
        return null;
    }

    public RoundingMode getRoundingMode() {
        return null;
    }

    /**
     * Being final, this method cannot be overridden, so subclasses also get null here.
     */
    public final SimpleDateFormat getDateFormat(ObjectInput objectInput) {
        return null;
    }
}
