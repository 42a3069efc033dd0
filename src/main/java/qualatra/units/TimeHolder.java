/*
 * Abstract base with four instance fields that start out null and one synchronized method that
 * returns null, giving subclasses storage but no behaviour.
 */
package qualatra.units;

import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.IOException;
import java.time.LocalTime;

abstract class TimeHolder {
    public IOException ioError;
    transient BufferedOutputStream output;
    volatile LocalTime time;

    public DataInput input;

    public TimeHolder() {}

    public synchronized LinkageError linkError() {
        return null;
    }
}
