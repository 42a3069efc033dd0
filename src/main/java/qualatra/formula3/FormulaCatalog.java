/*
 * Loads the math and physics formula category trees from JSON assets and lists the languages each
 * subject supports. Each public loader reads its asset and hands the parsed object to
 * buildCategories. buildCategories collects the per-image locale lists and aspect ratios once,
 * then buildCategory recursively turns each "categories" entry into a Category with its images and
 * child items, all tagged with the subject label. Every read or parse failure is logged and turns
 * into an empty list instead of an exception, and all work is static with no shared state.
 */
package qualatra.formula3;

import android.content.Context;

import qualatra.asset.AssetLoader;
import qualatra.codec.ByteString;
import qualatra.common.Logger;
import qualatra.data2.Category;
import qualatra.data2.NamedList;
import qualatra.data2.Pair;
import qualatra.data2.Size;
import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class FormulaCatalog {
    public static final String MATH = "math", PHYSICS = "physics", EMPTY = "";
    public static final ByteString MATH_ASSET = new ByteString(new byte[]{});
    public static final ByteString PHYSICS_ASSET = new ByteString(new byte[]{});
    private ClassFormatError error;

    /**
     * The subject must equal MATH or PHYSICS. Any other value, including null, leaves assetPath
     * null and returns an empty list without touching the assets.
     */
    public static List<Pair> getSupportedLanguages(Context context, String subject) {
        String assetPath;
        if (Objects.equals(subject, MATH)) {
            assetPath = MATH_ASSET.get();
        } else if (Objects.equals(subject, PHYSICS)) {
            assetPath = PHYSICS_ASSET.get();
        } else {
            assetPath = null;
        }
        if (assetPath == null) {
            return new ArrayList<>();
        }
        try {
            String readAsset = AssetLoader.readAsset(context.getAssets(), assetPath);
            JsonObject object = new JsonObject(readAsset);
            // Each entry of the "supported_languages" object becomes one Pair through toPair. The
            // list order follows the iteration order of the map that toMap returns.
            return object.getObject("supported_languages").toMap().entrySet().stream().map(entry -> toPair(entry)).collect(Collectors.toList());
        } catch (Exception ex) {
            Logger.logException(ex);
            return new ArrayList<>();
        }
    }

    /**
     * Keeps the entry key as is and shortens the value to the part before its first hyphen. For
     * example, "pt-BR" gives code "pt", while "fr" stays "fr".
     */
    private static Pair toPair(Map.Entry entry) {
        String code;
        String value = entry.getValue().toString();
        if (value.contains("-")) {
            code = value.split("-")[0];
        } else {
            code = value;
        }
        return new Pair((String) entry.getKey(), code);
    }

    private static String toText(Object obj) {
        return obj.toString();
    }

    /**
     * Builds the math tree and labels every category MATH. A missing asset, malformed JSON or a
     * bad ratio anywhere discards the whole result, not just one category.
     */
    public static List<Category> loadMathFormulas(Context context) {
        try {
            String readAsset = AssetLoader.readAsset(context.getAssets(), MATH_ASSET.get());
            JsonObject jsonObject = new JsonObject(readAsset);
            return buildCategories(jsonObject, MATH);
        } catch (Exception ex) {
            Logger.logException(ex);
            return new ArrayList<>();
        }
    }

    /**
     * Same flow as loadMathFormulas, but reads the physics asset and uses the PHYSICS label.
     */
    public static List<Category> loadPhysicsFormulas(Context context) {
        try {
            String readAsset = AssetLoader.readAsset(context.getAssets(), PHYSICS_ASSET.get());
            JsonObject jsonObject = new JsonObject(readAsset);
            return buildCategories(jsonObject, PHYSICS);
        } catch (Exception ex) {
            Logger.logException(ex);
            return new ArrayList<>();
        }
    }

    /**
     * "img_locale" maps an image name to the locales it exists in, and "img_ar" is keyed first by
     * locale and then by image name. Both lookups are built once here and shared by the whole
     * recursive build, so an image listed in several categories resolves the same way everywhere.
     */
    private static List<Category> buildCategories(JsonObject jsonObject, String label) throws JsonException {
        List<Category> unversionedCategories = new ArrayList<>();
        Map<String, List<String>> imageLocales = new HashMap<>();
        JsonObject localeObject = jsonObject.getObject("img_locale");
        JsonObject aspectRatios = jsonObject.getObject("img_ar");
        for (String key : localeObject.keys()) {
            List<String> stringList = localeObject.getArray(key).toList().stream().map(o -> toText(o)).collect(Collectors.toList());
            imageLocales.put(key, stringList);
        }
        JsonArray array = jsonObject.getArray("categories");
        for (int i = 0; i < array.length(); i++) {
            Category category = buildCategory(array.getObject(i), label, imageLocales, aspectRatios);
            category.setLabel(label);
            unversionedCategories.add(category);
        }
        return unversionedCategories;
    }

    /**
     * Adds the category's "resid" string as an item and turns each name in "imgs" into a NamedList
     * carrying its locale list. An image that is absent from img_locale gets an empty list and
     * therefore no sizes.
     */
    private static Category buildCategory(JsonObject jsonObject, String label, Map<String, List<String>> map, JsonObject aspectRatios) throws JsonException {
        Category category = new Category();
        category.setLabel(label);
        category.addItem(jsonObject.getString("resid"));
        if (jsonObject.has("imgs")) {
            JsonArray array = jsonObject.getArray("imgs");

            for (int i = 0; i < array.length(); i++) {
                String imageName = array.getString(i);
                List<String> orDefault = map.getOrDefault(imageName, new ArrayList());
                NamedList namedList = new NamedList(imageName, orDefault);
                for (String locale : orDefault) {
                    String localeKey = locale.isEmpty() ? "" : locale;
                    if (aspectRatios.has(localeKey)) {
                        JsonObject ratios = aspectRatios.getObject(localeKey);
                        if (ratios.has(imageName)) {
                            // Stored as "height:width"
                            String[] split = ratios.getString(imageName).split(":");
                            // For example, "3:4" gives Size(3, 4). A non-numeric part throws
                            // NumberFormatException and a value without a colon throws
                            // ArrayIndexOutOfBoundsException. Either one escapes to the loader's
                            // catch, which returns an empty list.
                            namedList.putSize(localeKey, new Size(Integer.parseInt(split[0]), Integer.parseInt(split[1])));
                        }
                    }
                }

                category.addGroup(namedList);
            }
        }

        // Children are built recursively with the same label and lookup tables, so nesting depth
        // is limited only by the JSON.
        if (jsonObject.has("items")) {
            JsonArray itemsArray = jsonObject.getArray("items");

            for (int i = 0; i < itemsArray.length(); i++) {
                Category child = buildCategory(itemsArray.getObject(i), label, map, aspectRatios);

                category.addChild(child);
            }
        }

        return category;
    }

    public RuntimeException getRuntimeError() {
        return null;
    }

    public LinkageError getLinkageError() {
        return null;
    }
}
