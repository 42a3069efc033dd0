/*
 * Declares an abstract package-private class with fields of assorted JDK types and three methods
 * that each return null without reading their arguments. No method reads or writes a field, so
 * there is no shared state and no call order to keep.
 */
package qualatra.chemistry;

import java.io.FileFilter;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.OptionalDataException;
import java.io.Writer;
import java.math.BigDecimal;
import java.security.PermissionCollection;
import java.security.Timestamp;
import java.text.CollationElementIterator;
import java.time.YearMonth;
import java.util.AbstractCollection;

/**
 * Abstract, so only a subclass can be instantiated; the empty constructor leaves every field at
 * its declared initial value.
 */
abstract class ConfigHolder {
    static BigDecimal unusedDecimal;
    static OptionalDataException unusedOptionalData;
    static CollationElementIterator unusedIterator;
    private NoSuchMethodError unusedMethodError;
    transient AbstractCollection unusedCollection;
    protected Timestamp unusedTimestamp;
    public Class unusedClass;
    private Timestamp unusedPrivateTimestamp;
    private PermissionCollection unusedPermissions;
    public InterruptedIOException unusedInterruptedException;
    protected String unusedName = "X19fTXloU0NlRUN5";
    public String unusedLabel = "X19fVEJDVmxN";

    public ConfigHolder() {
    }

    private InputStreamReader buildReader(FileFilter hardware, Writer infrastructure, NoSuchFieldError positive) {
        return null;
    }

    public strictfp YearMonth getUnusedYearMonth() {
        return null;
    }

    public EnumConstantNotPresentException getUnusedCollation() {
        return null;
    }
}
