package free.scientific.calculator.t36.ti36.pro.importexport.backup;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import qualatra.ed.b;
import qualatra.ed.c;
import qualatra.ed.d;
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
    public d exportData() throws c {
        d backupContents = new d();
        SharedPreferences s = PreferenceManager.getDefaultSharedPreferences(context);
        Map<String, ?> map = s.getAll();
        b arrayItems = new b();
        backupContents.I("items", arrayItems);

        for (Map.Entry<String, ?> entry : map.entrySet()) {
            String key = entry.getKey();
            Object val = entry.getValue();
            d jsonItem = new d();
            jsonItem.I("key", key);
            jsonItem.I("val", val.toString());
            if (val instanceof String) {
                jsonItem.I("type", "string");
            } else if (val instanceof Float) {
                jsonItem.I("type", "float");
            } else if (val instanceof Long) {
                jsonItem.I("type", "long");
            } else if (val instanceof Boolean) {
                jsonItem.I("type", "boolean");
            } else if (val instanceof Integer) {
                jsonItem.I("type", "int");
            }
            arrayItems.H(jsonItem);
        }
        return backupContents;
    }

    @Override
    public void importData(d backupJsonObject) throws c {
        if (!backupJsonObject.has("items")) return;
        b settingsArray = backupJsonObject.h("items");
        SharedPreferences s = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = s.edit();
        for (int n = 0; n < settingsArray.length(); n++) {
            d jsonItem = settingsArray.g(n);
            String key = jsonItem.k("key");
            String val = jsonItem.k("val");
            String type = jsonItem.k("type");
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
                    editor.putBoolean(key, Boolean.parseBoolean(val));
                    break;
                case "int":
                    editor.putInt(key, Integer.parseInt(val));
                    break;
            }
        }
        editor.apply();
    }
}
