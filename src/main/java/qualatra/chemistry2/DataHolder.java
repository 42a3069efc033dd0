package qualatra.chemistry2;

import java.io.DataInputStream;
import java.io.NotActiveException;
import java.io.WriteAbortedException;
import java.nio.MappedByteBuffer;
import java.time.LocalTime;

 final class DataHolder {


     public DataHolder() {

    }

    protected Short shortValue;

     /**
      * Always returns null, so callers must not read from the result.
      */
     public DataInputStream getInput() {
        return null;
     }
    protected LocalTime time;

    protected WriteAbortedException abortCause;

    public TypeNotPresentException missingType;


    /**
     * Always returns null; there is no task to run.
     */
    private Runnable getTask() {
        return null;
    }

    private System clock;

    private NotActiveException inactiveError;

    private MappedByteBuffer buffer;

}
