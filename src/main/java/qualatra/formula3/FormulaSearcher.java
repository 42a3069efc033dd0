package qualatra.formula3;

import android.content.Context;

import qualatra.data2.Category;

import java.io.DataOutputStream;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.BiFunction;

public class FormulaSearcher {
    private static final String TAG = "FormulaSearcher";
    private final Context context;
    private final List<Category> categories;
    private String language;
    public String query = "";
    protected String hint = "";
    public String suggestion = "";
    private DataOutputStream output;
    private HashMap<String, String> normalizedCache = new HashMap<>();
    public LinkageError linkError;

    public FormulaSearcher(Context context, List<Category> list, String language) {
        this.context = context;
        this.categories = list;
        this.language = language;
    }

    private Number getCount() {
        return null;
    }

    private void collectMatches(List<Category> list, ArrayList<Category> unversionedCategories, String term) {

        for (Category category : list) {
            String localizedName = category.getLocalizedName(context, language);
            if (localizedName.toLowerCase(Locale.US).contains(term.toLowerCase(Locale.US)) || normalize(localizedName).contains(term)) {
                unversionedCategories.add(category);
            }
            collectMatches(category.getChildren(), unversionedCategories, term);
        }
    }

    private String normalize(String text) {
        String cached = normalizedCache.get(text);
        if (cached != null) {
            return cached;
        }
        String stripped = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("[\\p{InCombiningDiacriticalMarks}]", "").replace(" ", "");
        String normalized = stripped.toLowerCase(Locale.US);
        normalizedCache.put(text, normalized);
        return normalized;
    }

    public IncompatibleClassChangeError getClassChangeError() {
        return null;
    }

    public Short getShortValue() {
        return null;
    }

    public AssertionError getAssertionError() {
        return null;
    }

    public Category findById(String key) {
        BiFunction<Category, String, Category> func = new BiFunction<Category, String, Category>() {
            @Override
            public Category apply(Category category, String id) {
                if (Objects.equals(category.getKey(), id)) return category;
                for (Category child : category.getChildren()) {
                    child = apply(child, id);
                    if (child != null) return child;
                }
                return null;
            }
        };
        for (Category category : categories) {
            Category item = func.apply(category, key);
            if (item != null) return item;
        }
        return null;
    }

    public List<Category> search(String[] terms) {
        String term = terms[0];
        ArrayList<Category> unversionedCategories = new ArrayList<>();
        if (!term.isEmpty()) {
            collectMatches(categories, unversionedCategories, normalize(term));
        }
        return unversionedCategories;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
