/*
 * Stores keymap profiles as JSON files under the app's files directory, one subdirectory per
 * keyboard layout class, and records the selected profile's file name in the default shared
 * preferences. getKeymap resolves the selection, falling back to the default profile when nothing
 * is selected or the file is missing or unreadable, and caches the result per keyboard type.
 * Saving or selecting a profile removes that type's cache entry so the next lookup rereads it. A
 * default profile that was never saved exists only in memory until saveKeymap writes it.
 */
package qualatra.keymap;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import qualatra.basenumber.BaseNumberKeymap;
import qualatra.calc4.CalcSettings;
import qualatra.calc4.CalcState;
import qualatra.calc4.KeyBindings;
import qualatra.common.Logger;
import qualatra.containers.ListWrapper;
import qualatra.fileio.FileUtils;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.calculator.presenter.KeyboardType;
import qualatra.keymap4.MathKeyHandler;
import qualatra.keypad4.KeypadLayout;
import qualatra.keypad4.KeypadOptions;
import qualatra.keypad4.KeypadState;
import qualatra.keypad4.KeypadStorage;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads, stores and selects keymap profiles per keyboard type.
 */
public class KeymapLoader {
    /**
     * FILE_PREFIX is used to recognise profile files; FILE_NAME_PREFIX, with the same value,
     * builds preference keys and duplicate file names.
     */
    private static final String FILE_PREFIX = "keymap_";
    private static final String DEFAULT_FILE = FILE_PREFIX + "default.json";
    /**
     * Static, so the cached profiles are shared by every loader instance.
     */
    private static Map<KeyboardType, KeymapProfile> cache = new HashMap<>();
    private final Context context;
    private static final String LOG_TAG = "KeymapLoader";
    private static final String FILE_NAME_PREFIX = "keymap_";
    private static final String DIRECTORY = "keymap";

    public KeymapLoader(Context context) {
        this.context = context;
    }

    /**
     * Reads keymap_default.json from the type's directory. If it is absent or fails to load, a
     * fresh keymap named Default is returned, bound to that same path so a later saveKeymap
     * creates the file.
     */
    private KeymapProfile loadDefault(KeyboardType type) {
        File file = new File(keymapDirectory(type), DEFAULT_FILE);
        if (file.exists()) {
            try {
                KeymapProfile keymapProfile = loadFromFile(file, type);
                return  keymapProfile;
            } catch (Exception e) {
                Logger.error(LOG_TAG, e);
            }
        }
        // create default
        Keymap keymap = createKeymap(type);
        return new KeymapProfile(file, type, "Default", keymap);
    }



    private File keymapDirectory(KeyboardType subject) {
        File dir = new File(context.getFilesDir(), DIRECTORY);
        File subjectDirectory = new File(dir, subject.getLayoutClass());
        // Created on every call so writes into the directory do not fail for a missing parent.
        subjectDirectory.mkdirs();
        return subjectDirectory;
    }

    private String fileNameFor(KeyboardType e) {
        return FILE_NAME_PREFIX + e.getLayoutClass();
    }

    private static boolean isKeymapFile(File pathname) {
        return pathname.isFile() && pathname.getName().startsWith(FILE_PREFIX);
    }

    /**
     * The parsed keyMap object is handed to Keymap.save and toJson fills an empty object through
     * Keymap.load, so these two calls have to stay paired. The name comes from the file, not from
     * the file name.
     */
    private KeymapProfile loadFromFile(File file, KeyboardType subject) throws JsonException, IOException {
        Keymap keymap = createKeymap(subject);
        String s = FileUtils.readFileToString(file, StandardCharsets.UTF_8);

        JsonObject o = new JsonObject(s);
        keymap.save(o.getJsonObject("keyMap"));
        String name = o.getString("name");
        return new KeymapProfile(file, subject, name, keymap);
    }

    private JsonObject toJson(KeymapProfile f) throws JsonException {
        JsonObject o = new JsonObject();
        JsonObject keyMap = new JsonObject();
        o.put("keyMap", keyMap);
        o.put("name", f.getName());
        f.getKeymap().load(keyMap);

        return o;
    }

    /**
     * The cache is not touched; a deleted selected file makes getKeymap fall back to the default
     * once no cached entry remains.
     */
    public void deleteFile(KeymapProfile win) {
        try {
            win.getFile().delete();
        } catch (Exception e) {
            Logger.error(LOG_TAG, e);
        }
    }

    public KeymapProfile duplicate(KeymapProfile a) throws JsonException, IOException {
        // The current time in milliseconds makes the file name, for example keymap_123, and it
        // carries no .json suffix but still matches FILE_PREFIX, so listKeymaps finds it.
        String cf = System.currentTimeMillis() + "";

        KeyboardType subject = a.getSubject();
        File duplicateFile = new File(keymapDirectory(subject), FILE_NAME_PREFIX + cf);
        String dupName = (a.getName() + " Copy");
        Keymap b = a.getKeymap();
        {
            KeymapProfile dup = new KeymapProfile(duplicateFile, subject, dupName, b);
            FileUtils.writeStringToFile(duplicateFile, toJson(dup).toString(), StandardCharsets.UTF_8);
        }
        // Reloading from the written file gives the copy its own new Keymap instance instead of
        // sharing the source's.
        return loadFromFile(duplicateFile, subject);
    }


    /**
     * Each call returns a new, unconfigured keymap for the type; types not listed get the same
     * handler as SIMPLE.
     */
    public Keymap createKeymap(KeyboardType e) {
        switch (e) {
            case SIMPLE:
                return new MathKeyHandler();
            case FX570_NATURAL:
                return new KeyBindings();
            case FX580_CLASSWIZ:
                return new CalcSettings();
            case CW_880:
                return new CalcState();
            case TI_30:
                return new KeypadLayout();
            case TI_34:
                return new KeypadState();
            case TI_36_SCI:
                return new KeypadOptions();
            case TI_84_GRAPH:
                return new KeypadStorage();
            case BASE_NUMBER:
                return new BaseNumberKeymap();
            default:
                return new MathKeyHandler();
        }

    }

    public KeymapProfile getKeymap(KeyboardType type) {
        KeymapProfile cachedProfile = cache.get(type);
        if (cachedProfile != null) {
            return cachedProfile;
        }
        // For a layout class L the preference key is keymap_L, and its value is a file name inside
        // L's directory.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        KeymapProfile value = null;
        String key = fileNameFor(type);
        String string1 = sharedPreferences.getString(key, null);
        if (string1 == null || DEFAULT_FILE.equals(string1)) {
            value = loadDefault(type);
        } else {
            try {
                File file = new File(keymapDirectory(type), string1);
                if (file.exists()) {
                    value = loadFromFile(file, type);
                }
            }
            catch (Exception e) {
                Logger.logException(e);
                Logger.logError(e);
            }
        }
        // A missing file or a failed load leaves value null, so the default is used and cached.
        if (value == null) {
            value = loadDefault(type);
        }
        cache.put(type, value);
        return value;
    }


    public List<KeymapProfile> listKeymaps(KeyboardType type) {
        File dir = new File(context.getFilesDir(), DIRECTORY);
        File subjectDirectory = new File(dir, type.getLayoutClass());
        ListWrapper<KeymapProfile> keys = new ListWrapper<>();
        // The default profile always comes first; the default file is excluded from the listing
        // below so it does not appear twice.
        keys.add(loadDefault(type));
        File[] files = subjectDirectory.listFiles(f -> isKeymapFile(f) && !DEFAULT_FILE.equals(f.getName()));
        // listFiles returns null when the directory cannot be read.
        if (files != null) {
            for (File k : files) {
                try {
                    KeymapProfile loaded = loadFromFile(k, type);
                    keys.add(loaded);
                } catch (Exception e) {
                    Logger.error(LOG_TAG, e);
                    Logger.logError(e);
                }
            }
        }
        return new ArrayList<>(keys);

    }

    /**
     * Changes only the in-memory profile; nothing is written until saveKeymap.
     */
    public void resetKeymap(KeymapProfile profile) {
        Keymap e = createKeymap(profile.getSubject());
        profile.setKeymap(e);
    }
    public boolean saveKeymap(KeymapProfile profile) {

            try {
                // The entry is removed before writing, so even a failed write forces the next
                // getKeymap to reread from disk.
                cache.remove(profile.getSubject());
                File file = profile.getFile();
                FileUtils.writeStringToFile(file, toJson(profile).toString(), StandardCharsets.UTF_8);
                return true;
            } catch (Exception e) {
                Logger.error(LOG_TAG, e);
                Logger.logError(e);
                return false;
            }
    }

    public void setSelectedKeymap(KeyboardType type, KeymapProfile win) {
        cache.remove(type);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String key = fileNameFor(type);
        SharedPreferences.Editor editor;
        // Removing the key makes getKeymap use the default profile; only the file name is stored,
        // resolved against the type's directory. apply writes the change asynchronously.
        if (win == null) {
            editor = sharedPreferences.edit().remove(key);
        } else {
            String name = win.getFile().getName();
            editor = sharedPreferences.edit().putString(key, name);
        }
        editor.apply();
    }
}
