/*
 * Saves and loads the user's Function2 list as a JSON object whose "functions" key holds one
 * object per function, in one file that defaults to userFunction.json in the app's files
 * directory. Loading parses into a fresh list and swallows any failure, then adds a built-in Hypot
 * function when nothing was loaded and debug mode is off. Saving copies the list and writes it,
 * leaving out functions that fail to serialize.
 */
package qualatra.functions;

import android.content.Context;

import qualatra.collection.ListWrapper;
import qualatra.common.Logger;
import qualatra.ed.StrictJsonArray;
import qualatra.ed.StrictJsonException;
import qualatra.ed.StrictJsonObject;
import qualatra.fileio.FileUtils;

import java.io.File;
import java.nio.InvalidMarkException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FunctionStore {
    protected UnsupportedClassVersionError cacheDir;

    public UnknownError fallbackFile;

    public InvalidMarkException loadFailure;
    public ClassFormatError lastLoad;
    private final File file;

    public FunctionStore(File file) {
        this.file = file;
    }

    public FunctionStore(Context context) {
        File filesDir = context.getFilesDir();
        file = new File(filesDir, "userFunction.json");
    }

    public IllegalThreadStateException buildError() {
        return null;
    }

    /**
     * Builds name(arg1, arg2), e.g. "Hypot(x, y)"; with no arguments it gives "name()".
     */
    public static String formatSignature(Function2 function) {
        StringBuilder sb = new StringBuilder();
        sb.append(function.getName());
        sb.append("(");
        boolean first = true;
        for (String var : function.getArguments()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append(var);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    public List<Function2> loadFunctions() {
        List<Function2> functions = new ArrayList<>();
        // A failure while reading or parsing is only logged; functions parsed before the failure
        // stay in the list.
        try {
            String json = FileUtils.readText(file);
            StrictJsonObject jsonObject = new StrictJsonObject(json);
            parseFunctions(jsonObject, functions);
        } catch (Exception e) {
            Logger.trace(e.getMessage());
        }
        // Fall back to a default function when none could be loaded
        if (functions.isEmpty() && !Logger.debug) {
            // Added only when the list is empty and Logger.debug is off, so an empty or unreadable
            // file still yields one function in normal runs.
            functions.add(new Function2("Hypot", Arrays.asList("x", "y"),
                    "Sqrt(x^2 + y^2)", "Hypot is a mathematical function defined to calculate the length of the hypotenuse of a right-angle triangle."));
        }
        return functions;
    }

    /**
     * Requires a "functions" array whose entries are all objects; entries before a failing one are
     * already in the caller's list.
     */
    public void parseFunctions(StrictJsonObject root, List<Function2> functions) throws StrictJsonException {
        StrictJsonArray jsonArray = root.requireArray("functions");
        for (int i = 0; i < jsonArray.length(); i++) {
            StrictJsonObject functionObject = jsonArray.requireObject(i);
            functions.add(new Function2(functionObject.toJsonObject2()));
        }
    }

    public void saveFunctions(List<Function2> functions) {
        ListWrapper<Function2> listWrapper = new ListWrapper<>(functions);
        ArrayList<Function2> list = new ArrayList<>(listWrapper);
        writeFunctions(file, list);
    }

    /**
     * Errors are printed and not rethrown, so callers get no sign that saving failed.
     */
    public void writeFunctions(File file, List<Function2> functions) {
        try {
            StrictJsonObject root = new StrictJsonObject();
            fillJson(root, functions);
            FileUtils.writeText(file, root.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A function whose writeTo throws is left out and the rest are still saved; the array goes
     * under "functions", the key parseFunctions requires.
     */
    public void fillJson(StrictJsonObject root, List<Function2> functions) throws StrictJsonException {
        StrictJsonArray jsonArray = new StrictJsonArray();
        for (Function2 function : functions) {
            try {
                StrictJsonObject fnObj = new StrictJsonObject();
                function.writeTo(fnObj);
                jsonArray.append(fnObj);
            } catch (StrictJsonException e) {
                e.printStackTrace();
            }
        }
        root.set("functions", jsonArray);
    }
}
