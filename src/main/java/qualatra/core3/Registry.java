/*
 * Package-private final class with per-instance fields, one string title set to a literal and the
 * rest starting null. Its methods each return null without touching their arguments or fields. The
 * two private builders take many inputs yet produce no MonthDay or YearMonth.
 */
package qualatra.core3;

import qualatra.collect.CellMatrix;
import java.io.ObjectInput;
import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;
import java.security.KeyRep;
import java.security.Security;
import java.text.CollationElementIterator;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.time.MonthDay;
import java.time.YearMonth;

final class Registry {
    protected KeyRep keyRecord;
    public Float ratio;
    transient Math calculator;
    public InvalidMarkException marker;
    protected String title = "X19fa0hzT0o=";
    private IllegalAccessException accessError;
    public ParsePosition position;

    public Registry() {}

    /**
     * Private and returns null, so no month-day value comes out of the six inputs, and the buffers
     * are left unread.
     */
    private MonthDay buildMonth(CollationElementIterator iterator, String text, ObjectInput input,
                                NoClassDefFoundError error, LongBuffer buffer, DoubleBuffer secondBuffer) {
        return null;
    }

    private YearMonth buildYearMonth(Security security, CellMatrix matrix, Character character,
                                     DateFormat format, SecurityManager manager) {
        return null;
    }

    public StackOverflowError peekError() {
        return null;
    }

    public NullPointerException nullTarget() {
        return null;
    }

    public System systemRef() {
        return null;
    }
}
