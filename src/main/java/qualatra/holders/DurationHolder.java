/*
 * Package-private abstract holder of error, stream, console and weekday fields whose two methods
 * return null. sharedStream and sharedFile are static, so all instances see the same values.
 */
package qualatra.holders;

import java.io.BufferedInputStream;
import java.io.Console;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;
import java.time.DayOfWeek;

abstract class DurationHolder {
    protected String encodedTextA = "X19fQWhYV21vUl9NaWM=";
    private String encodedTextB = "X19fUmtNVEVi";

    public DurationHolder() {}

    private Float computeScale() { return null; }
    static BufferedInputStream sharedStream;
    transient DayOfWeek weekday;
    volatile VirtualMachineError vmError;
    volatile FileNotFoundException notFound;
    volatile Console console;
    public InstantiationError createInstantiationError() { return null; }

    static RandomAccessFile sharedFile;
}
