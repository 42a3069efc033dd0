/*
 * Backs up user-defined functions: export loads them from FunctionStore and has the store
 * serialize them into an object under "items", and import parses that object back into functions
 * and saves them together with the ones already stored.
 */
package free.scientific.calculator.t36.ti36.pro.importexport.backup;

import android.content.Context;

import qualatra.ed.StrictJsonException;
import qualatra.ed.StrictJsonObject;
import qualatra.functions.FunctionStore;
import qualatra.functions.Function2;
import free.scientific.calculator.t36.ti36.pro.R;

import java.util.ArrayList;
import java.util.List;

public class FunctionsBackup implements BackupModule {
    public final Context context;
    public String functionTag = "X19fSVlIVmdfaENRZVFi";
    public String functionsKey = "X19fT2V4Z25kV0RWQld0UXE=";
    public String listKey = "X19fZkxDb0FHdEhEWVBlTV8=";

    public FunctionsBackup(Context context) {
        this.context = context;
    }

    @Override
    public String getKey() { return "userFunctions"; }

    @Override
    public String getName() {
        return context.getString(R.string.action_user_functions);
    }

    @Override
    public StrictJsonObject exportData() throws StrictJsonException {
        FunctionStore store = new FunctionStore(context);
        List<Function2> functions = store.loadFunctions();
        StrictJsonObject backupContents = new StrictJsonObject();
        StrictJsonObject functionsJson = new StrictJsonObject();
        backupContents.set("items", functionsJson);
        store.fillJson(functionsJson, functions);
        return backupContents;
    }

    @Override
    public void importData(StrictJsonObject backupJsonObject) throws StrictJsonException {
        FunctionStore fs = new FunctionStore(context);
        // The loaded functions are copied into a new ArrayList so that addAll below works even if
        // loadFunctions returns a fixed-size or read-only list.
        List<Function2> functions = new ArrayList<>(fs.loadFunctions());
        StrictJsonObject newFunctionsJsonObj = backupJsonObject.requireObject("items");
        List<Function2> newFunctions = new ArrayList<>();
        fs.parseFunctions(newFunctionsJsonObj, newFunctions);
        // Restored functions go after the existing ones, and nothing here matches or removes
        // duplicates, so importing the same backup twice stores each of its functions twice.
        functions.addAll(newFunctions);
        fs.saveFunctions(functions);
    }
}
