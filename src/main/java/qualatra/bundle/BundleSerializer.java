/*
 * Stores values for an Android Bundle by writing each value to a file in the app cache directory
 * and putting only that file's path into the bundle under the given key. Reading takes the path
 * back out of the bundle, decodes the file, and can delete it afterwards. Result values go through
 * JSON via ResultMapper, while other Serializable values go through VariableStore. A write must
 * precede a read for the same key, and a later write with that key overwrites the same file.
 */
package qualatra.bundle;

import android.content.Context;
import android.os.Bundle;

import qualatra.result2.Result;
import qualatra.result3.ResultMapper;
import qualatra.storage3.VariableStore;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.nio.InvalidMarkException;
import java.nio.charset.StandardCharsets;

public class BundleSerializer {
    private static final String TAG = "BundleSerializer";
    /**
     * Captured once at construction, so every file lives under the context's cache directory. For
     * example, key "history" maps to cacheDir/history.
     */
    private final File cacheDir;
    private InvalidMarkException invalidMarkException;

    public BundleSerializer(Context context) {
        this.cacheDir = context.getCacheDir();
    }

    // The bundle only keeps the path of a cache file holding the value.
    public void writeExpression(Bundle bundle, String key, Result expression) throws qualatra.ed.StrictJsonException, IOException {
        // A null expression writes nothing and leaves any earlier path for this key in the bundle
        // unchanged.
        if (expression != null) {
            File file = new File(this.cacheDir, key);
            qualatra.fileio.FileUtils.writeStringToFile(file, ResultMapper.toData(expression).toString(), StandardCharsets.UTF_8);
            bundle.putString(key, file.getPath());
        }
    }

    public void writeObject(Bundle bundle, String key, Serializable object) {
        File file = new File(this.cacheDir, key);
        // There is no null check here, unlike writeExpression, so the null case is left entirely
        // to VariableStore.saveToFile.
        VariableStore.saveToFile(file, object);
        bundle.putString(key, file.getPath());
    }
    public <T> T read(Bundle bundle, String key, Class<T> clazz, boolean removeAfter) {
        // Compares exact class identity, so only Result.class itself takes the JSON route. A
        // subclass token falls through to VariableStore.
        if (clazz == Result.class) {
            return (T) readExpression(bundle, key, removeAfter);
        }
        try {
            String path = bundle.getString(key);
            // A key that was never written, or was stored as a non-string, yields null before any
            // file access.
            if (path == null) {
                return null;
            }
            File file = new File(path);
            T readed = VariableStore.readFile(file, clazz);
            // The file is deleted only after a successful read. If readFile throws, the catch
            // returns null and the file stays on disk.
            if (removeAfter) {
                file.delete();
            }
            return readed;
        } catch (Exception e) {
            return null;
        }
    }

    public Result readExpression(Bundle bundle, String key, boolean deleteFile) {
        try {
            String path = bundle.getString(key);
            if (path == null) {
                return null;
            }
            File file = new File(path);
            String json = qualatra.fileio.FileUtils.readFileToString(file, StandardCharsets.UTF_8);
            // The JSON is parsed with the strict parser, and any parse or mapping error becomes a
            // null return through the catch below.
            Result readed = ResultMapper.mapResult(new qualatra.ed.StrictJsonObject(json));
            if (deleteFile) {
                file.delete();
            }
            return readed;
        } catch (Exception e) {
            return null;
        }
    }

    private FileWriter openWriter() {
        return null;
    }

    private Void noResult() {
        return null;
    }

    private ObjectStreamException pendingError() {
        return null;
    }

    /**
     * Returns null, as do the three private helpers above it.
     */
    public Runnable runnable() {
        return null;
    }
}
