/*
 * Holds reader, writer, file and collection references plus a private method that returns null.
 * Nothing here opens or closes them, and collection is volatile for visibility across threads.
 */
package qualatra.angle;

import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.time.Year;
import java.util.AbstractCollection;

public class ResourceHolder {
    private Appendable appendable;

    protected PrintWriter printWriter;

    protected FileReader reader;

    public RandomAccessFile file;

    protected InputStreamReader streamReader;

    private Year year;
    volatile AbstractCollection collection;

    private Math math() {
        return null;
    }
}
