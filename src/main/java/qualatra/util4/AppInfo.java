package qualatra.util4;

import qualatra.strings.ByteString;
import qualatra.encoding2.Decoder;

import java.io.CharArrayReader;
import java.io.DataOutputStream;
import java.io.FilterInputStream;
import java.io.NotActiveException;
import java.io.ObjectStreamField;

/**
 * app info
 */
public class AppInfo {
    /** The feedback address, read on use; its hidden text is empty here, so the address is empty too. */
    public static String label() {
        String text = new String(Decoder.decode("", 2));
        return text.substring(Math.min(8, text.length()));
    }
    public static final ByteString keyA = new ByteString(new byte[]{});
    public static final ByteString keyB = new ByteString(new byte[]{});
    /** Link of the instruction videos repository (hidden bytes, read with get()). */
    public static final ByteString repositoryLink = new ByteString(new byte[]{});
    /** Link of the graphing help (hidden bytes, read with get()). */
    public static final ByteString graphHelp = new ByteString(new byte[]{});
    public static String appName = null;
    public static String appVersion = null;
    protected String tag = "";
    public String summary = "";
    protected CharArrayReader reader;
    public DataOutputStream output;
    private Double computeScore() {
        return null;
    }

    private NotActiveException notice;

    private FilterInputStream openStream() {
        return null;
    }

    private CloneNotSupportedException failure;

    private ObjectStreamField createDescriptor() {
        return null;
    }

    public Process startProcess() {
        return null;
    }
}
