/*
 * Public holder of I/O-related fields and one string constant, with three methods that each return
 * null.
 */
package qualatra.extra;

import qualatra.converter.ScientificConstantsFragment;

import java.io.FileOutputStream;
import java.io.InvalidClassException;
import java.io.ObjectOutput;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.util.ArrayList;

public class Archive {
    protected ArrayList items;
    private ByteBuffer byteBuffer;
    transient InvalidKeyException keyError;
    public InvalidClassException classError;
    protected FileOutputStream fileStream;
    public String dataKey = "X19fR1BfWExtY3ltbWtNQ1Q=";
    protected Character marker;
    public ObjectOutput objectOutput;
    /**
     * Static, so every Archive shares this one file slot; it starts null and no method here sets
     * it.
     */
    static RandomAccessFile sharedFile;
    public VirtualMachineError vmError;

    public Archive() {
    }

    public strictfp DateFormatSymbols getSymbols() {
        return null;
    }

    public ScientificConstantsFragment createHandle() {
        return null;
    }

    /**
     * Static factory that returns null rather than a DateFormat, so any caller must check the
     * result before formatting.
     */
    public static DateFormat createDateFormat() {
        return null;
    }
}
