/*
 * Builds the list of help documents from a JSON index asset and keeps it in static state shared by
 * every caller. loadFunctionDocs reads the asset and uses collectItems to turn file nodes into
 * FunctionDocItem objects, then stores the result in cache. collectItems also fills indexByName,
 * which findByName reads, so call ensureLoaded or loadFunctionDocs first or lookups return null.
 * Callers always get copies of the list, so sorting or filtering them leaves the cache untouched.
 */
package qualatra.help;

import android.content.Context;

import qualatra.asset.AssetLoader;
import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;

public class FunctionDocIndex {
    public StringWriter writer;
    protected String encodedTag = "X19fQ3FuZ1RQ";
    /**
     * Each item is stored twice, under its display name and its lower-cased name, and a later item
     * with the same name replaces an earlier one. Nothing clears this map, so entries added during
     * a failed load stay.
     */
    private static HashMap<String, FunctionDocItem> indexByName = new HashMap<>();
    /**
     * Null until a load finishes without an exception.
     */
    private static ArrayList<FunctionDocItem> cache;

    public static void ensureLoaded(Context context) {
        // After a failed load the cache stays null, so each call tries to read the asset again.
        if (cache == null || cache.isEmpty()) {
            loadFunctionDocs(context);
        }
    }

    public static FunctionDocItem findByName(String name) {
        // Keys are also stored lower-cased, which makes lookup case-insensitive. A null name
        // throws, and an unknown name gives null.
        return indexByName.get(name.toLowerCase(Locale.US));
    }

    private static void collectItems(JsonArray arr, ArrayList<FunctionDocItem> items, String parentPath, boolean recurseThroughFolders)
            throws JsonException {
        for (int i = 0; i < arr.length(); i++) {
            JsonObject node = arr.getObject(i);
            String name = node.getString("name");
            if (!name.equalsIgnoreCase("index.md")) {
                // For example "arc-sin.md" becomes "arc sin" and then "Arc sin". A name must keep
                // at least one character after these replacements, or charAt(0) below throws.
                String displayName = name.replace("-", " ").replace(".md", "");
                displayName = Character.toUpperCase(displayName.charAt(0)) + displayName.substring(1);

                String assetPath = parentPath + "/" + name;

                // Nodes with children are folders. With recurseThroughFolders false, as both calls
                // in loadFunctionDocs pass, a folder and everything in it is skipped.
                if (node.has("children")) {
                    if (recurseThroughFolders) {
                        collectItems(node.getArray("children"), items, assetPath, recurseThroughFolders);
                    }
                } else {
                    String description = null;
                    if (node.has("desc")) {
                        description = node.getString("desc");
                    }
                    FunctionDocItem item = new FunctionDocItem(assetPath, displayName,
                            description
                            );
                    items.add(item);
                    indexByName.put(item.getName(), item);
                    indexByName.put(item.getName().toLowerCase(Locale.US), item);
                }
            }
        }
    }

    public static ArrayList<FunctionDocItem> loadFunctionDocs(Context context) {
        if (cache != null && !cache.isEmpty()) {
            // return a copy of the cache
            return new ArrayList<>(cache);
        }

        try {
            String contents = AssetLoader.readAsset(context.getAssets(), "help/functions_md/help_functions_md_index.json");
            JsonObject root = new JsonObject(contents);
            JsonArray topLevel = root.getArray("children");
            JsonArray loadedItems = topLevel.getObject(0).getArray("children");
            var rootItems = new ArrayList<FunctionDocItem>();
            // Takes only the files directly under the first child of the root; folders there are
            // handled by the loop below.
            collectItems(loadedItems, rootItems, "help/functions_md", false);
            rootItems.sort(Comparator.comparing(FunctionDocItem::getName));
            // The root documents come first, each functions folder's items follow, so the list is
            // separately sorted runs rather than one sorted list.
            var finalOutputItems = new ArrayList<FunctionDocItem>(rootItems);
            for (int i = 0; i < loadedItems.length(); i++) {
                JsonObject node = loadedItems.getObject(i);
                // The folder is matched by its exact, case-sensitive name, and its items get the
                // fixed path prefix passed below.
                if (node.getString("name").equals("functions")) {
                    JsonArray functionsFolderChildren = node.getArray("children");
                    var functionItems = new ArrayList<FunctionDocItem>();
                    collectItems(functionsFolderChildren, functionItems, "help/functions_md/functions", false);
                    functionItems.sort(Comparator.comparing(FunctionDocItem::getName));
                    finalOutputItems.addAll(functionItems);
                }
            }
            // The cache is set only after the whole index has parsed. On an exception it keeps its
            // earlier value (none before a first load: the list is then empty), though
            // indexByName may already hold some items.
            cache = finalOutputItems;
        }
        catch (Exception e) {
            // Any failure lands here, such as a missing asset, malformed JSON or a root whose
            // children array is empty.
            e.printStackTrace();
        }
        return cache == null ? new ArrayList<>() : new ArrayList<>(cache);
    }
}
