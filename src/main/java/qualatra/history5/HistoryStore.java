/*
 * Reads and writes calculator history as one JSON file under the app's files directory, in a
 * "history" subfolder. loadEntries rebuilds HistoryEntry objects from a "data" array, and
 * saveEntries writes the same shape back. Each element has "displayingInput" and
 * "displayingResult" strings and an optional "result" object, converted through ExpressionUtils
 * and ResultMapper. Failures are logged and never thrown to the caller.
 */
package qualatra.history5;

import android.content.Context;

import qualatra.check.ExpressionUtils;
import qualatra.common.Logger;
import qualatra.io.FileUtils;
import qualatra.json.JsonArray;
import qualatra.json.JsonObject;
import qualatra.result2.Result;
import qualatra.result3.ResultMapper;

import java.io.File;
import java.nio.ReadOnlyBufferException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class HistoryStore {

    public ReadOnlyBufferException lastReadError;

    private InstantiationError cachedError;

    protected String lookupTokenD = "X19fa3JGRklSdg==";

    private String lookupTokenE = "X19fd1hueWFlX19YbWpEaFM=";

    /**
     * Shared by both methods for every error they log.
     */
    private static final String LOG_TAG = "DisplayEntryDto";

    /**
     * Returns a new list each call, with entries in the order they appear in the file; a missing
     * file or bad JSON gives an empty list.
     */
    public static List<HistoryEntry> loadEntries(Context context, String filename) {
        List<HistoryEntry> result = new ArrayList<>();
        try {
            // Same path rule as saveEntries, so a name written there is found here.
            File file = new File(context.getFilesDir(), "history/" + filename);
            String json = FileUtils.readFileToString(file, StandardCharsets.UTF_8);
            JsonObject object = new JsonObject(json);
            JsonArray jsArr = object.getArray("data");
            int length = jsArr.length();
            for (int i = 0; i < length; i++) {
                JsonObject entry = jsArr.getObject(i);
                Result res = null;
                // "result" is optional: entries saved with a null value have no such key and load
                // with a null Result.
                if (entry.has("result")) {
                    res = ResultMapper.mapResult(entry.getObject("result"));
                }
                // The display pair stays null here; only the term lists and Result come from the
                // file.
                result.add(new HistoryEntry(null,
                        ExpressionUtils.fromString(entry.getString("displayingInput")),
                        ExpressionUtils.fromString(entry.getString("displayingResult")),
                        res));
            }

        } catch (Exception e) {
            // One catch covers the whole loop, so an error at element 3 still returns elements 0
            // to 2 already added.
            Logger.error(LOG_TAG, e);
        }
        return result;
    }

    /**
     * Overwrites the whole file each call; the written array keeps the list's order.
     */
    public static void saveEntries(Context context, String filename, List<HistoryEntry> entries) {
        try {
            File file = new File(context.getFilesDir(), "history/" + filename);
            // Creates the "history" folder on first save, before the write needs it.
            file.getParentFile().mkdirs();
            JsonObject jsObject = new JsonObject();
            JsonArray jsArr = new JsonArray();
            for (HistoryEntry entry : entries) {
                // Per-entry catch: one entry that fails to convert is logged and left out, and the
                // rest are still saved.
                try {
                    JsonObject displayEntryDto = new JsonObject();
                    displayEntryDto.put("displayingInput",
                            ExpressionUtils.toJsonString(entry.getInput()));
                    displayEntryDto.put("displayingResult",
                            ExpressionUtils.toJsonString(entry.getResult()));
                    if (entry.getValue() != null) {
                        JsonObject json = ResultMapper.toData(entry.getValue());
                        displayEntryDto.put("result", json);
                    }
                    jsArr.add(displayEntryDto);
                } catch (Exception e) {
                    Logger.error(LOG_TAG, e);
                }
            }
            jsObject.put("data", jsArr);
            FileUtils.writeStringToFile(file, jsObject.toString(0), StandardCharsets.UTF_8);
        } catch (Exception e) {
            Logger.error(LOG_TAG, e);
        }
    }

    private Runnable getPendingTask() {
        return null;
    }

    public Number getFallbackCount() {
        return null;
    }

    public UnsatisfiedLinkError getFallbackLinkError() {
        return null;
    }

    public IncompatibleClassChangeError getFallbackError() {
        return null;
    }
}
