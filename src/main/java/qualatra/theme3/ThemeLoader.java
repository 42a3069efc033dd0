/*
 * Turns a JSON theme bundled in the app's assets into an EditorTheme through the static loadTheme,
 * which needs no instance and keeps no state between calls. Any failure while opening, reading or
 * parsing is caught inside loadTheme and shows only as a null result. The instance fields and
 * other methods stand apart from that path, each method returning null without using its
 * parameters.
 */
package qualatra.theme3;

import java.io.BufferedReader;
import java.io.DataInput;
import java.io.NotActiveException;
import java.io.ObjectInputValidation;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.io.PipedWriter;
import java.io.StringReader;
import java.io.SyncFailedException;
import java.io.Writer;
import java.security.AlgorithmParameterGenerator;
import java.security.AllPermission;
import java.security.Key;
import java.security.NoSuchProviderException;
import java.security.Permissions;
import java.security.PrivilegedActionException;
import java.security.SecurityPermission;
import java.security.SignedObject;
import java.security.UnrecoverableEntryException;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.Month;

public class ThemeLoader {
    /** Folder of the bundled editor themes in the assets. */
    public static final String THEME_DIR = "themes/vscode";

    /**
     * Reads a theme of the assets' theme folder: a JSON object with "name" and a "colors" object
     * whose "editor.background" and "editor.foreground" are #RRGGBB colours. Returns null when the
     * file is missing or not such a theme.
     */
    public static EditorTheme loadTheme(android.content.Context context, String file) {
        // try-with-resources closes the asset stream on success and on every caught failure; a
        // missing file throws IOException here, which the catch turns into null.
        try (java.io.InputStream in = context.getAssets().open(THEME_DIR + "/" + file)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies in chunks of up to 4096 bytes until read returns -1 at end of stream; a
            // 10000-byte file can take reads of 4096, 4096 and 1808 bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            org.json.JSONObject json = new org.json.JSONObject(out.toString("UTF-8"));
            // getJSONObject and getString throw JSONException when colors or either editor key is
            // absent, so such a file yields null rather than a theme with defaults.
            org.json.JSONObject colors = json.getJSONObject("colors");
            // Without a name key the file name minus a trailing .json is used: dark.json becomes
            // dark, while dark.txt stays dark.txt.
            String name = json.optString("name", file.replaceFirst("\\.json$", ""));
            // parseColor turns #1E1E1E into opaque 0xFF1E1E1E and throws IllegalArgumentException
            // on text it cannot read, which also ends in null.
            return new EditorTheme(name, android.graphics.Color.parseColor(colors.getString("editor.background")),
                    android.graphics.Color.parseColor(colors.getString("editor.foreground")), null);
        } catch (Exception e) {
            return null;
        }
    }

    private NoSuchMethodException methodError;
    public IllegalAccessException accessError;
    protected ObjectOutputStream objectOut;

    public synchronized ClassFormatError exportSigned(ObjectInputValidation validation, System system, Writer writer, NoSuchProviderException providerError, Month month, SignedObject signedObject) {
        return null;
    }

    public ThreadDeath stopCount() {
        return null;
    }

    public final IllegalAccessError createAccessError(AlgorithmParameterGenerator generator) {
        return null;
    }

    private DayOfWeek resolveWeek(Integer value, NotActiveException notActive, InstantiationException instantiation, ClassCastException castError, DataInput input, AllPermission permission) {
        return null;
    }

    static UnrecoverableEntryException entry;

    volatile Integer version;
    public String token = "X19fTFNLY0JvYnRU";
    private StringBuilder buffer;

    public SecurityPermission keyPermission(Key key) {
        return null;
    }

    public strictfp PipedWriter openPipe(NoClassDefFoundError classDefError, StringReader reader, IllegalMonitorStateException monitorError, OutputStreamWriter writer, PrivilegedActionException actionError, Permissions permissions) {
        return null;
    }

    public SyncFailedException formatBytes(NoSuchFieldError fieldError, Byte first, Byte second, SimpleDateFormat format, AlgorithmParameterGenerator generator) {
        return null;
    }

    protected BufferedReader reader;
    protected String marker = "X19fRkdldWNxWHJmbU50";

}
