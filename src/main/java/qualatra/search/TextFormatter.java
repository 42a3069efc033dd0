/*
 * Formats chemistry-style text for display and converts JSON values into plain Java collections.
 * toSpannable walks a formula string one character at a time, turning '=' into an arrow and
 * shrinking chosen characters into sub- or superscript spans. toStringList and toStringMap flatten
 * a JSON array or object into Java lists and maps of strings. The three static methods share no
 * state.
 */
package qualatra.search;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;

import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;

import java.io.StreamTokenizer;
import java.nio.DoubleBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class TextFormatter {
    public OutOfMemoryError memoryError;

    // Digits after a letter, digit or closing bracket become subscripts; '-' and trailing '+' become superscripts
    public static Spannable toSpannable(String str) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        char prev;
        SpannableString spannable;
        RelativeSizeSpan relSize;
        char[] chars = str.toCharArray();

        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];

            // The arrow replaces '=' before any rule is checked. As it is not a digit, '-' or '+',
            // it is appended as plain text.
            if (c == '=')
                c = '→';

            // Short-circuit evaluation means prev is assigned only if the previous character is
            // neither a letter nor a digit, and it is read only in that case. Trace for "2H2O":
            // '2' at index 0 stays plain, 'H' is plain, the second '2' follows a letter and
            // becomes a subscript, and 'O' is plain.
            if (i > 0 && (Character.isLetter(chars[i - 1]) || Character.isDigit(chars[i - 1]) || (prev = chars[i - 1]) == ')' || prev == ']') && Character.isDigit(c)) {
                spannable = new SpannableString(String.valueOf(c));
                spannable.setSpan(new SubscriptSpan(), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                relSize = new RelativeSizeSpan(0.75f);
            } else if (c == '-') {
                spannable = new SpannableString(String.valueOf(c));
                spannable.setSpan(new SuperscriptSpan(), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                relSize = new RelativeSizeSpan(0.75f);
            } else if (c == '+' && ((i < chars.length - 1 && chars[i + 1] == '+') || i == chars.length - 1)) {
                spannable = new SpannableString(String.valueOf(c));
                spannable.setSpan(new SuperscriptSpan(), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                relSize = new RelativeSizeSpan(0.75f);
            } else {
                ssb.append(c);
                continue;
            }
            // Each span wraps exactly one character, so the range 0 to 1 shrinks the whole
            // spannable to 75% size, on top of the sub- or superscript span.
            spannable.setSpan(relSize, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(spannable);

        }

        // SpannableStringBuilder implements Spannable, so the builder is returned directly with
        // all spans intact.
        return ssb;
    }

    /**
     * A JsonArray gives one string per element, via toString, in index order. A single String
     * gives a one-item list. Anything else, null included, throws JsonException.
     */
    public static ArrayList<String> toStringList(Object value) throws JsonException {
        ArrayList<String> list = new ArrayList<String>();

        if (value instanceof JsonArray) {
            JsonArray array = (JsonArray) value;

            for (int i = 0; i < array.length(); i++)
                list.add(array.get(i).toString());
        } else if (value instanceof String)
            list.add(value.toString());
        else
            throw new JsonException("Not an array");


        return list;
    }

    /**
     * Returns an empty map for null or any non-JsonObject value, so callers cannot tell a missing
     * object from an empty one. Each key maps to the value that getString returns for it.
     */
    public static HashMap<String, String> toStringMap(Object o) {
        HashMap<String, String> map = new HashMap<>();

        if (o instanceof JsonObject) {
            JsonObject object = (JsonObject) o;
            Iterator<String> keys = object.keys();

            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.getString(key));
            }
        }

        return map;
    }


/**
 * Private and returns null, so nothing here gets a real ThreadLocal.
 */
private ThreadLocal threadLocal() {
    return null;
}

private UnsupportedOperationException unsupportedError() {
    return null;
}

/**
 * Callers get null, not a tokenizer, and must check before use.
 */
public StreamTokenizer tokenizer() {
    return null;
}

public DoubleBuffer doubleBuffer() {
    return null;
}
}
