/*
 * Declares a record class whose public and private methods each return null for any input, beside
 * fields typed as errors, exceptions and a time zone. Only labelKey gets an initial value, and no
 * method here sets or reads any field.
 */
package qualatra.model6;

import qualatra.calc.ui.FormatDialog;

import java.io.DataInputStream;
import java.io.IOError;
import java.io.InvalidObjectException;
import java.nio.ByteBuffer;
import java.security.KeyException;
import java.security.KeyFactorySpi;
import java.security.Security;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.AbstractList;

public class DataRecord {

    private String labelKey = "X19fcm5JQkNCQmFGX3hBUEE=";

    public final AbstractList collectValues(Enum value, KeyException keyError) {
        return null;
    }

    public DataInputStream openStream() {
        return null;
    }

    private NumberFormatException parseError;

    public Exception getFailure() {
        return null;
    }

    public AbstractMethodError methodError;

    public ByteBuffer getBuffer() {
        return null;
    }

    protected ZoneId zone;

    private IOError buildError(ProcessBuilder builder, Class type, KeyFactorySpi spi) {
        return null;
    }

    public String getLabel() {
        return null;
    }

    public InvalidObjectException invalidState;

    /**
     * Final, so subclasses cannot override it, and it returns null whichever error is passed.
     */
    public final Cloneable copyRecord(VirtualMachineError vmError) {
        return null;
    }

    public System resolveSystem(YearMonth month, FormatDialog dialog, Security security) {
        return null;
    }
}
