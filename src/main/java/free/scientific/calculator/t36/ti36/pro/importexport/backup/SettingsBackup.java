/*
 * Backs up the default SharedPreferences: export writes each preference as an object holding its
 * key, its value as text and a type tag. Import reads those objects back, parses each value
 * according to its tag, stores it with the matching typed put call and commits them all with a
 * single apply.
 */
package free.scientific.calculator.t36.ti36.pro.importexport.backup;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import qualatra.ed.StrictJsonArray;
import qualatra.ed.StrictJsonException;
import qualatra.ed.StrictJsonObject;
import free.scientific.calculator.t36.ti36.pro.R;

import java.util.Map;

public class SettingsBackup implements BackupModule {
    public final Context context;
    public String settingsTag = "X19fVF9ueFBXd1BMZ2U=";
    public String itemsTag = "X19fanN5cHc=";
    public String valueTag = "X19fanJjZ3lRUk9uZURxZWM=";

    public SettingsBackup(Context context) {
        this.context = context;
    }

    @Override
    public String getKey() { return "settings"; }

    @Override
    public String getName() {
        return context.getString(R.string.settings);
    }

    @Override
    public StrictJsonObject exportData() throws StrictJsonException {
        StrictJsonObject backupContents = new StrictJsonObject();
        SharedPreferences s = PreferenceManager.getDefaultSharedPreferences(context);
        Map<String, ?> map = s.getAll();
        StrictJsonArray arrayItems = new StrictJsonArray();
        backupContents.set("items", arrayItems);

        for (Map.Entry<String, ?> entry : map.entrySet()) {
            String key = entry.getKey();
            Object val = entry.getValue();
            StrictJsonObject jsonItem = new StrictJsonObject();
            jsonItem.set("key", key);
            // Every value is saved as its toString text, so the type tag is what lets import parse
            // it back; for example, a Float 1.5 is saved as "1.5" with type "float".
            jsonItem.set("val", val.toString());
            // These checks map the five scalar preference types to the tags that the switch in
            // importData reads.
            if (val instanceof String) {
                jsonItem.set("type", "string");
            } else if (val instanceof Float) {
                jsonItem.set("type", "float");
            } else if (val instanceof Long) {
                jsonItem.set("type", "long");
            } else if (val instanceof Boolean) {
                jsonItem.set("type", "boolean");
            } else if (val instanceof Integer) {
                jsonItem.set("type", "int");
            }
            arrayItems.append(jsonItem);
        }
        return backupContents;
    }

    @Override
    public void importData(StrictJsonObject backupJsonObject) throws StrictJsonException {
        if (!backupJsonObject.has("items")) return;
        StrictJsonArray settingsArray = backupJsonObject.requireArray("items");
        SharedPreferences s = PreferenceManager.getDefaultSharedPreferences(context);
        // All values go into one editor, so the restored settings are written together by the
        // single apply at the end.
        SharedPreferences.Editor editor = s.edit();
        for (int n = 0; n < settingsArray.length(); n++) {
            StrictJsonObject jsonItem = settingsArray.requireObject(n);
            String key = jsonItem.requireString("key");
            String val = jsonItem.requireString("val");
            String type = jsonItem.requireString("type");
            // The tags match those written by exportData; an unknown tag matches no case, and that
            // entry is skipped.
            switch (type) {
                case "string":
                    editor.putString(key, val);
                    break;
                case "float":
                    editor.putFloat(key, Float.parseFloat(val));
                    break;
                case "long":
                    editor.putLong(key, Long.parseLong(val));
                    break;
                case "boolean":
                    // parseBoolean returns true only for "true", ignoring case, and false for any
                    // other text.
                    editor.putBoolean(key, Boolean.parseBoolean(val));
                    break;
                case "int":
                    editor.putInt(key, Integer.parseInt(val));
                    break;
            }
        }
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background, without returning a result.
        editor.apply();
    }
}
