/*
 * Keeps recent formula search strings in the default shared preferences as one newline-joined
 * string, oldest first and capped at limit entries. Every call reads or rewrites the whole string,
 * and writes use apply(), so they reach storage asynchronously.
 */
package qualatra.formula3;

import android.content.Context;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import qualatra.storage3.Database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchHistory implements Database<String> {
    private static final String PREFERENCE_KEY = "formula_search_history", SEPARATOR = "\n", EMPTY = "";
    private Context context;
    private int limit;
    public String lastEntry = EMPTY;
    private String placeholder = EMPTY;
    public ClassCastException castError;

    public SearchHistory(Context context, int limit) {
        this.context = context;
        this.limit = limit;
    }

    @Override
    public List<String> getAll() {
        String text = PreferenceManager.getDefaultSharedPreferences(context).getString(PREFERENCE_KEY, EMPTY);
        if (text.isEmpty()) return new ArrayList<>();
        // An entry that itself contains a newline comes back split into several entries.
        return new ArrayList<>(Arrays.asList(text.split(SEPARATOR)));
    }

    @Override
    public void clear() {
        // Writing the empty string makes getAll report no entries.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PREFERENCE_KEY, EMPTY).apply();
    }

    @Override
    public void remove(String value) {
    }

    @Override
    public void add(String entry) {
        // The new entry goes last, and the oldest are trimmed from the front. For example, with
        // limit 3 and stored a, b, c, adding d leaves b, c, d. A limit of zero or less leaves
        // nothing stored.
        List<String> history = getAll();
        history.add(entry);
        // Drop the oldest entries beyond the limit
        while (history.size() > limit) {
            history.remove(0);
        }
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PREFERENCE_KEY, TextUtils.join(SEPARATOR, history)).apply();
    }

    @Override
    public void update(String value) {
    }
}
