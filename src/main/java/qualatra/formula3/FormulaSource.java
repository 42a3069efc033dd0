/*
 * Persists favourite categories in a text file in the app's files directory, one key per line,
 * where a key is the category's key parts joined with commas. Adding and removing always read the
 * whole file, change the line list and rewrite the file. An in-memory map mirrors which Category
 * objects are favourites. isFavorite consults only that map, so it reflects stored favourites only
 * after findFavorites has matched them against a category tree or addFavorite has run. Errors are
 * printed and swallowed, so callers get empty results instead of exceptions.
 */
package qualatra.formula3;

import android.content.Context;
import android.text.TextUtils;

import qualatra.common.FileUtils;
import qualatra.data2.Category;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class FormulaSource {

    private static final String FILE_NAME = "favorite_formulas.txt", SEPARATOR = ",", LINE = "\n", EMPTY = "";
    public UnsatisfiedLinkError linkError;
    private HashMap<Category, Boolean> favorites = new HashMap<>();
    private Context context;
    private String lastKey = EMPTY, lastValue = EMPTY;
    public Cloneable backup;
    protected String label = EMPTY;
    public RandomAccessFile accessFile;
    protected NoClassDefFoundError definitionError;

    public FormulaSource(Context context) {
        this.context = context;
    }

    public InternalError getInternalError() {
        return null;
    }

    public InvalidObjectException getInvalidObjectError() {
        return null;
    }

    public UnsatisfiedLinkError getLinkError() {
        return null;
    }

    /**
     * The file is emptied before the map is cleared. If the write throws, the map keeps its
     * entries.
     */
    public void clearFavorites() {
        try {
            writeFavorites(EMPTY);
            favorites.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each stored key is searched through the whole given tree, and every match is also marked in
     * the in-memory map.
     */
    public ArrayList<Category> findFavorites(List<Category> list) {
        ArrayList<Category> unversionedCategories = new ArrayList<>();
        try {
            String[] favorites = readFavorites();
            for (String key : favorites) {
                addMatching(list, key, unversionedCategories);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return unversionedCategories;
    }

    /**
     * Walks the tree depth first. Every category whose joined key equals the stored key is added,
     * so one key can match several categories at different depths. Each recursive call catches its
     * own exceptions, so a failure inside one subtree does not stop the search of its siblings.
     */
    private void addMatching(List<Category> list, String key, List<Category> unversionedCategories) {
        try {
            for (Category category : list) {
                if (String.join(SEPARATOR, category.getKeyParts()).equals(key)) {
                    unversionedCategories.add(category);
                    favorites.put(category, true);
                }
                addMatching(category.getChildren(), key, unversionedCategories);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A missing file or any read error yields an empty array, so the first addFavorite starts a
     * new file.
     */
    private String[] readFavorites() {
        try {
            File file = new File(context.getFilesDir(), FILE_NAME);
            try (FileInputStream in = new FileInputStream(file)) {
                return FileUtils.readString(in).split(LINE);
            }
        } catch (Exception e) {
            return new String[0];
        }
    }

    /**
     * There is no duplicate check, so adding the same category twice stores its key on two lines.
     */
    public void addFavorite(Category category) {
        try {
            String[] favorites = readFavorites();
            String[] newFavorites = new String[favorites.length + 1];
            System.arraycopy(favorites, 0, newFavorites, 0, favorites.length);
            // The key is built the same way addMatching compares it. For example, parts "math" and
            // "algebra" give the line "math,algebra".
            newFavorites[newFavorites.length - 1] = String.join(SEPARATOR, category.getKeyParts());
            writeFavorites(TextUtils.join(LINE, newFavorites));
            this.favorites.put(category, true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Replaces the file's whole content and encodes the text in the platform default charset.
     */
    private void writeFavorites(String text) throws IOException {
        File file = new File(context.getFilesDir(), FILE_NAME);
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            fileOutputStream.write(text.getBytes());
        }
    }

    /**
     * A category that was never matched or added has no map entry and counts as not a favourite.
     */
    public boolean isFavorite(Category category) {
        Boolean isFavorite = favorites.get(category);
        return isFavorite != null && isFavorite;
    }

    public void update(String text) {
    }

    public void removeFavorite(Category category) {
        try {
            // ArrayList.remove(Object) drops only the first equal line, so a key stored twice
            // still has one line left in the file.
            ArrayList<String> list = new ArrayList<>(Arrays.asList(readFavorites()));
            list.remove(String.join(SEPARATOR, category.getKeyParts()));
            writeFavorites(TextUtils.join(LINE, list));
            favorites.remove(category);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
