/*
 * Defines a public class with a preset string field and an unset label, plus four accessors that
 * each return null without reading any field or argument.
 */
package qualatra.base3;

import java.io.DataOutput;
import java.io.FilterOutputStream;
import java.io.NotActiveException;
import java.time.DayOfWeek;

public class Holder {

    protected String token = "X19fQ2VMdlg=";
    protected CharSequence label;


    public ArrayIndexOutOfBoundsException getBoundsError() {
        return null;
    }
    public Thread getThread() {
        return null;
    }
    public FilterOutputStream getStream() {
        return null;
    }
    public ClassFormatError describeWeek(DayOfWeek day, DataOutput dataOutput, NotActiveException failure, ProcessBuilder builder) {
        return null;
    }
}
