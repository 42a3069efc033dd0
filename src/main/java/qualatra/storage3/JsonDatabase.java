/*
 * Stores a list of items in one file as a JSON object whose "array" key holds one object per item,
 * with subclasses converting items through fromJson and toJson. Each change reads the whole file
 * through getAll, edits the list in memory and rewrites the file through saveAll, so nothing is
 * cached between calls. A missing or unreadable file gives an empty list.
 */
package qualatra.storage3;

import qualatra.common.FileUtils;
import qualatra.common.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonDatabase<E> implements Database<E> {

    private final File file;

    private static final String LOG_TAG = "JsonDatabase";

    private static final String ARRAY_KEY = "array";

    private String dataKey = "X19fS0xLeXBFa2w=";



    public JsonDatabase(File file) {
        this.file = file;
    }

    private JSONObject readJson() {
        try {
            try (FileInputStream in = new FileInputStream(file)) {
                String data = FileUtils.readString(in);
                return new JSONObject(data);
            }
        } catch (IOException | JSONException e) {
            // The empty object returned here lacks "array", so getAll's getJSONArray throws, the
            // exception is caught, and the read yields an empty list.
            Logger.fatal(LOG_TAG, e.getMessage());
            return new JSONObject();
        }
    }

    private static boolean sameItem(Object item, Object stored) {
        // The match is decided by stored.equals(item). remove passes the stored element as stored,
        // which is never null after getAll.
        return stored.equals(item);
    }

    private void writeJson(JSONObject json) throws JSONException {
        try {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(json.toString().getBytes());
            }
        } catch (IOException e) {
            // Write errors reach the caller of saveAll as a JSONException, as a bad item does.
            e.printStackTrace();
            throw new JSONException(e.toString());
        }
    }

    public abstract E fromJson(JSONObject json) throws JSONException ;

    @Override
    public List<E> getAll() {
        List<E> result = new ArrayList<>();
        try {
            JSONArray jsonArray = readJson().getJSONArray(ARRAY_KEY);
            // If an entry fails to parse, the loop stops and items read before it are kept: with
            // three entries where the second is not an object, only the first is returned.
            for (int i = 0; i < jsonArray.length(); ++i) {
                E item = fromJson(jsonArray.getJSONObject(i));
                // fromJson may return null to skip an entry; skipped entries are not in the list,
                // so the next saveAll leaves them out of the file.
                if (item != null) {
                    result.add(item);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void update(E item) throws JSONException {
        List<E> items = getAll();
        for (int i = 0; i < items.size(); ++i) {
            // Every element equal to item is replaced; with no match the list is written back
            // unchanged and item is not added.
            if (items.get(i).equals(item)) {
                items.set(i, item);
            }
        }
        saveAll(items);
    }

    @Override
    public void add(E item) throws JSONException {
        List<E> items = getAll();
        items.add(item);
        saveAll(items);
    }

    @Override
    public void clear() throws JSONException {
        saveAll(new ArrayList<>());
    }

    @Override
    public void remove(E item) throws JSONException {
        Collection<E> items = getAll();
        // Drops every stored element equal to item, so duplicates all go.
        items.removeIf(i -> sameItem(item, i));
        saveAll(items);
    }

    public abstract void toJson(E item, JSONObject json) throws JSONException;

    public void saveAll(Collection<E> items) throws JSONException {
        JSONObject json = new JSONObject();

        JSONArray array = new JSONArray();
        json.put(ARRAY_KEY, array);

        for (E item : items) {
            JSONObject jsonObject = new JSONObject();
            toJson(item, jsonObject);
            array.put(jsonObject);
        }
        // If toJson throws for an item, writeJson is not reached and the file keeps its earlier
        // contents.
        writeJson(json);
    }
}
