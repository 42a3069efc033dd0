/*
 * Keeps JSON values in a map whose keys stay in insertion order, and converts between that map and
 * JSON text. Typed getters check or convert what is stored. The writer turns the map and
 * everything nested in it into compact JSON text, and the reader builds values back from such
 * text. The getters share one lookup that throws on both an absent key and a null value, except
 * getString and optString, which give null. Nested maps pass through the subclass's wrap, so
 * getObject and getObjectList return the subclass's own type. toString(int) does not walk the map
 * again: it re-indents the compact text that toString gives.
 */
package qualatra.json;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The map behind JsonObject2 and JsonObject: string keys to strings, numbers, booleans, maps and
 * lists. Its text form (toString) is JSON, and {@link #read(String)} reads it back.
 *
 * @param <O> the kind of object that getObject returns
 */
public abstract class JsonMap<O extends JsonMap<O>> extends LinkedHashMap<String, Object> {

    /**
     * Turns a nested map into this subclass's type; getObject and getObjectList hand every nested
     * map through it, so the type they return follows the subclass.
     */
    protected abstract O wrap(Map<?, ?> map);

    /**
     * has, hasKey and contains test only whether the key is present, so a key stored with a null
     * value (as the reader stores a JSON null) counts as present even though the getters that go
     * through value throw for it.
     */
    public boolean has(String key) {
        return containsKey(key);
    }

    public boolean hasKey(String key) {
        return containsKey(key);
    }

    public boolean contains(String key) {
        return containsKey(key);
    }

    /**
     * @throws JsonFormatException if one of the keys is absent
     */
    public void requireKeys(String... keys) {
        for (String key : keys) {
            if (!containsKey(key)) {
                // Stops at the first absent key. The exception carries this map itself when it
                // already is a JsonObject2, and otherwise a JsonObject2 copied from it.
                throw new JsonFormatException(this instanceof JsonObject2 ? (JsonObject2) this : new JsonObject2(this));
            }
        }
    }

    public void require(String... keys) {
        requireKeys(keys);
    }

    /**
     * Each put method returns this map so calls can be chained; the value is boxed to Integer,
     * Double or Boolean, which write emits as a number or a boolean.
     */
    public JsonMap<O> putInt(String key, int value) {
        put(key, value);
        return this;
    }

    public JsonMap<O> putDouble(String key, double value) {
        put(key, value);
        return this;
    }

    public JsonMap<O> putBoolean(String key, boolean value) {
        put(key, value);
        return this;
    }

    private Object value(String key) {
        Object value = get(key);
        // An absent key and a key mapped to null both end here, so getInt, getLong, getDouble,
        // getBoolean, getObject and getList cannot tell the two apart.
        if (value == null) {
            throw new JsonException("No value for " + key);
        }
        return value;
    }

    /** The string under the key, or null when it is absent: the token factories test for null. */
    public String getString(String key) {
        return optString(key);
    }

    /** The string under the key, or null when it is absent. */
    public String optString(String key) {
        Object value = get(key);
        // Any non-null value is turned into text, so a stored Integer 5 gives "5" rather than an
        // error.
        return value == null ? null : String.valueOf(value);
    }

    public int getInt(String key) {
        // A stored string is parsed through toNumber, and intValue then drops any fraction: the
        // string "3.9" gives 3.
        return toNumber(key, value(key)).intValue();
    }

    public long getLong(String key) {
        return toNumber(key, value(key)).longValue();
    }

    public double getDouble(String key) {
        return toNumber(key, value(key)).doubleValue();
    }

    public boolean getBoolean(String key) {
        Object value = value(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // Besides a Boolean, the strings "true" and "false" are accepted in any case, so "TRUE"
        // gives true; anything else, such as the number 1, throws.
        if ("true".equalsIgnoreCase(value.toString()) || "false".equalsIgnoreCase(value.toString())) {
            return Boolean.parseBoolean(value.toString());
        }
        throw new JsonException(key + " is not a boolean");
    }

    public O getObject(String key) {
        Object value = value(key);
        if (!(value instanceof Map)) {
            throw new JsonException(key + " is not an object");
        }
        // The wraps of JsonObject and JsonObject2 return a map that already has their type as it
        // is, so changes made through the result then reach this map; any other map is copied
        // entry by entry into a new object.
        return wrap((Map<?, ?>) value);
    }

    public O getJsonObject(String key) {
        return getObject(key);
    }

    public List<Object> getList(String key) {
        Object value = value(key);
        if (!(value instanceof List)) {
            throw new JsonException(key + " is not an array");
        }
        // The stored list itself is returned without a copy, and its elements are not converted.
        @SuppressWarnings("unchecked") List<Object> list = (List<Object>) value;
        return list;
    }

    /** The array under the key, each element read as an object. */
    public List<O> getObjectList(String key) {
        // A new list is built each call; an empty array gives an empty list, and the first element
        // that is not a map throws, so no partial list is returned.
        List<O> list = new ArrayList<>();
        for (Object element : getList(key)) {
            if (!(element instanceof Map)) {
                throw new JsonException(key + " holds a value that is not an object");
            }
            list.add(wrap((Map<?, ?>) element));
        }
        return list;
    }

    public Map<String, Object> toMap() {
        // Returns this map itself rather than a copy, so changes made through it change this
        // object.
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        write(this, sb);
        return sb.toString();
    }

    /**
     * The JSON text, each nesting level indented by the given number of spaces; 0 gives one line.
     */
    public String toString(int indent) {
        // A zero or negative indent gives the compact single-line form.
        if (indent <= 0) {
            return toString();
        }
        StringBuilder sb = new StringBuilder();
        String text = toString();
        int depth = 0;
        boolean inString = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Inside a string every character is copied as it is, so braces, commas and colons
            // that are part of a string are never re-laid.
            if (inString) {
                sb.append(c);
                if (c == '\\') {
                    // The character after a backslash is copied at once, so an escaped quote does
                    // not end the string.
                    sb.append(text.charAt(++i));
                } else if (c == '"') {
                    inString = false;
                }
                continue;
            }
            switch (c) {
                case '"':
                    inString = true;
                    sb.append(c);
                    break;
                // For example, with indent 2, {"a":[1]} becomes five lines: "{", then "a": [
                // indented by 2, then 1 indented by 4, then ] indented by 2, then "}". An empty {}
                // still spans two lines, since the opening brace always adds a newline.
                case '{':
                case '[':
                    sb.append(c).append('\n');
                    depth++;
                    pad(sb, depth * indent);
                    break;
                case '}':
                case ']':
                    sb.append('\n');
                    depth--;
                    pad(sb, depth * indent);
                    sb.append(c);
                    break;
                case ',':
                    sb.append(c).append('\n');
                    pad(sb, depth * indent);
                    break;
                case ':':
                    // Only a colon outside a string gains the space after it.
                    sb.append(": ");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    private static void pad(StringBuilder sb, int spaces) {
        for (int i = 0; i < spaces; i++) {
            sb.append(' ');
        }
    }

    /**
     * A Number is returned unchanged. Any other value is read from its trimmed text as a
     * BigDecimal, so " 2.5 " gives 2.5, while the text "abc" or a Boolean throws a JsonException
     * whose cause is the parse failure.
     */
    static Number toNumber(Object key, Object value) {
        if (value instanceof Number) {
            return (Number) value;
        }
        try {
            return new BigDecimal(value.toString().trim());
        } catch (NumberFormatException e) {
            throw new JsonException(key + " is not a number", e);
        }
    }

    // ---- text form ----

    static void write(Object value, StringBuilder sb) {
        if (value == null) {
            sb.append("null");
        } else if (value instanceof Map) {
            sb.append('{');
            boolean first = true;
            // Keys are written through String.valueOf and escaped, in the map's iteration order,
            // which for this class is insertion order.
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!first) sb.append(',');
                first = false;
                sb.append('"').append(JsonEscaper.getInstance().escape(String.valueOf(entry.getKey()))).append("\":");
                write(entry.getValue(), sb);
            }
            sb.append('}');
        } else if (value instanceof Iterable) {
            sb.append('[');
            boolean first = true;
            for (Object element : (Iterable<?>) value) {
                if (!first) sb.append(',');
                first = false;
                write(element, sb);
            }
            sb.append(']');
        } else if (value instanceof Boolean || value instanceof Integer || value instanceof Long
                || value instanceof BigInteger || value instanceof BigDecimal || value instanceof Short
                || value instanceof Byte) {
            // These types are appended as their own text, with no conversion through double.
            sb.append(value);
        } else if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            // JSON has no literal for NaN or infinity, so such values are written as quoted
            // strings; read then gives them back as strings, not numbers.
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                sb.append('"').append(d).append('"');
            } else if (value instanceof Float) {
                // A Float keeps its own shorter text: 0.1f would read 0.10000000149011612 once
                // widened to double.
                sb.append(value);
            } else {
                sb.append(d);
            }
        } else {
            // Any other object, for example an enum, is written as its toString text, escaped and
            // quoted.
            sb.append('"').append(JsonEscaper.getInstance().escape(value.toString())).append('"');
        }
    }

    /**
     * Reads JSON text: objects become JsonObject, arrays JsonArray, whole numbers Integer, Long or
     * BigInteger, other numbers Double.
     */
    public static Object read(String text) {
        Reader reader = new Reader(text);
        Object value = reader.value();
        reader.skipSpace();
        // Only whitespace may follow the value: "1 2" stops the literal at position 1, trailing
        // whitespace is skipped up to 2, and the length is 3, so it throws "Unexpected text at 2".
        if (reader.pos != text.length()) {
            throw reader.error("Unexpected text");
        }
        return value;
    }

    /**
     * Holds a cursor into the text. Each method leaves pos just past what it consumed, and error
     * reports pos as it stands.
     */
    private static final class Reader {
        private final String s;
        private int pos;

        Reader(String s) {
            if (s == null) {
                throw new JsonException("No JSON text");
            }
            this.s = s;
        }

        JsonException error(String message) {
            return new JsonException(message + " at " + pos);
        }

        void skipSpace() {
            while (pos < s.length() && Character.isWhitespace(s.charAt(pos))) pos++;
        }

        /**
         * Peeks at the next non-space character without consuming it, and throws at the end of the
         * text.
         */
        char next() {
            skipSpace();
            if (pos >= s.length()) throw error("Unexpected end");
            return s.charAt(pos);
        }

        void expect(char c) {
            if (next() != c) throw error("Expected " + c);
            pos++;
        }

        Object value() {
            char c = next();
            switch (c) {
                case '{': {
                    pos++;
                    JsonObject object = new JsonObject();
                    // The empty object is handled before the loop, since the loop requires a key.
                    if (next() == '}') {
                        pos++;
                        return object;
                    }
                    while (true) {
                        if (next() != '"') throw error("Expected a key");
                        String key = string();
                        expect(':');
                        // A repeated key replaces the earlier value but keeps the earlier key's
                        // place in the order.
                        object.put(key, value());
                        char d = next();
                        // The separator is consumed before it is checked. After a trailing comma,
                        // as in {"a":1,}, the loop sees } where a key must start and throws
                        // "Expected a key".
                        pos++;
                        if (d == '}') return object;
                        if (d != ',') throw error("Expected , or }");
                    }
                }
                case '[': {
                    pos++;
                    JsonArray array = new JsonArray();
                    if (next() == ']') {
                        pos++;
                        return array;
                    }
                    while (true) {
                        // After a trailing comma, as in [1,], value meets ] and literal reads an
                        // empty word, which throws "Unexpected value".
                        array.add(value());
                        char d = next();
                        pos++;
                        if (d == ']') return array;
                        if (d != ',') throw error("Expected , or ]");
                    }
                }
                case '"':
                    return string();
                default:
                    return literal();
            }
        }

        String string() {
            // Called with pos on the opening quote, which is skipped.
            pos++;
            StringBuilder sb = new StringBuilder();
            while (true) {
                if (pos >= s.length()) throw error("Unterminated string");
                char c = s.charAt(pos++);
                if (c == '"') return sb.toString();
                if (c != '\\') {
                    sb.append(c);
                    continue;
                }
                if (pos >= s.length()) throw error("Unterminated string");
                char e = s.charAt(pos++);
                switch (e) {
                    case 'n': sb.append('\n'); break;
                    case 'r': sb.append('\r'); break;
                    case 't': sb.append('\t'); break;
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    case 'u':
                        if (pos + 4 > s.length()) throw error("Bad escape");
                        try {
                            sb.append((char) Integer.parseInt(s.substring(pos, pos + 4), 16));
                        } catch (NumberFormatException ex) {
                            throw error("Bad escape");
                        }
                        pos += 4;
                        break;
                    // Any other escaped character stands for itself, so \" gives a quote, \\ a
                    // backslash and \/ a slash.
                    default: sb.append(e);
                }
            }
        }

        Object literal() {
            int start = pos;
            while (pos < s.length() && ",]}".indexOf(s.charAt(pos)) < 0 && !Character.isWhitespace(s.charAt(pos))) pos++;
            String word = s.substring(start, pos);
            switch (word) {
                case "true": return Boolean.TRUE;
                case "false": return Boolean.FALSE;
                // A JSON null is returned as null, so the reader stores the key with a null value.
                case "null": return null;
                default:
            }
            try {
                if (word.matches("-?\\d+")) {
                    BigInteger big = new BigInteger(word);
                    // The size is chosen by bit length: 2147483647 has 31 bits and gives an
                    // Integer, 2147483648 has 32 and gives a Long, and a number of 64 bits or more
                    // stays a BigInteger.
                    if (big.bitLength() < 32) return big.intValue();
                    if (big.bitLength() < 64) return big.longValue();
                    return big;
                }
                // Double.parseDouble also accepts unquoted words such as NaN and Infinity, which
                // therefore read as Double values.
                return Double.parseDouble(word);
            } catch (NumberFormatException e) {
                // pos goes back to where the word began, so the error position points at the bad
                // value.
                pos = start;
                throw error("Unexpected value");
            }
        }
    }

    /** Keys of a map, to walk with a for loop or as an iterator. */
    public static final class Keys implements Iterator<String>, Iterable<String> {
        private final Iterator<String> keys;

        Keys(Map<String, ?> map) {
            // The keys are copied when the object is made, so later changes to the map do not
            // affect the walk.
            this.keys = new ArrayList<>(map.keySet()).iterator();
        }

        @Override
        public boolean hasNext() {
            return keys.hasNext();
        }

        @Override
        public String next() {
            return keys.next();
        }

        @Override
        public Iterator<String> iterator() {
            // Returns itself, so a Keys object can be walked only once; a second for loop over it
            // finds nothing.
            return this;
        }
    }
}
