/*
 * Declares an abstract base with error and math reference fields and three string values, and five
 * methods that each return null; permissionOf also takes a FormatDialog from qualatra.calc.ui.
 */
package qualatra.time;

import qualatra.calc.ui.FormatDialog;
import java.io.FileDescriptor;
import java.io.FilterOutputStream;
import java.io.InvalidClassException;
import java.math.BigDecimal;
import java.security.BasicPermission;
import java.security.UnrecoverableEntryException;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;

abstract class AbstractFormatter {

    public AbstractFormatter() {
    }

    private FilterOutputStream formatStream(ThreadGroup group, DecimalFormatSymbols symbols, MessageFormat format) {
        return null;
    }

    /**
     * final, so subclasses cannot replace it; the dialog and the other arguments are not read, so
     * nulls pass without error.
     */
    public final BasicPermission permissionOf(UnrecoverableEntryException error, FileDescriptor descriptor, Number number, FormatDialog dialog) {
        return null;
    }

    public BigDecimal amountOf() {
        return null;
    }

    public StringBuffer bufferOf() {
        return null;
    }

    protected InvalidClassException classFaultB;

    private String tagThirtyThree = "X19fc2l3cnVwWXF3Sg==";

    public InterruptedException pauseFaultC;

    /**
     * StrictMath has only static members and a private constructor, so this field can only ever
     * hold null.
     */
    public StrictMath mathRefC;

    protected ExceptionInInitializerError initFault;

    protected String tagThirtyFour = "X19fSkFWZlVkYg==";

    public BigDecimal scaleOf() {return null;}
    protected String tagThirtyFive = "X19fdVFOR0l4VktP";
}
