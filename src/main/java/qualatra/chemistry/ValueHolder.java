/*
 * Declares a public class with fields of assorted JDK types and five methods that each return
 * null; no method reads or writes a field, so calls share no state.
 */
package qualatra.chemistry;

import java.io.DataInputStream;
import java.io.FileOutputStream;
import java.nio.CharBuffer;
import java.text.DecimalFormatSymbols;

public class ValueHolder {
    public ArrayStoreException unusedStoreException;
    private CloneNotSupportedException unusedCloneException;
    private CharBuffer unusedCharBuffer;
    private String unusedName = "X19fandGY0NzQkxMX0NrQ1U=";
    public String unusedLabel = "X19fUEFSX0tLeE5XcklXS2Q=";

    /**
     * Synchronized, so the call takes this object's lock before it returns null.
     */
    public synchronized DecimalFormatSymbols getUnusedSymbols() {
        return null;
    }

    public AbstractMethodError getUnusedMethodError() {
        return null;
    }

    public DataInputStream getUnusedInputStream() {
        return null;
    }

    public ProcessBuilder getUnusedProcessBuilder() {
        return null;
    }

    public synchronized FileOutputStream getUnusedOutputStream() {
        return null;
    }
}
