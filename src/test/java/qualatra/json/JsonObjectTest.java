package qualatra.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JsonObjectTest {

    @Test
    public void mapsListsAndTextSurviveTheirJsonText() {
        JsonObject2 inner = new JsonObject2();
        inner.put("symbol", "a\"b\\c\n\u00e9");
        inner.putInt("radix", 16);
        JsonObject2 root = new JsonObject2();
        root.put("tokens", new ArrayList<>(Arrays.asList(inner, inner)));
        root.putBoolean("flag", true);
        root.putDouble("x", 2.5);
        root.put("big", 12345678901L);

        JsonObject2 read = new JsonObject(new JsonObject(root).toString()).parse();

        assertEquals(2, read.getArray("tokens").size());
        JsonObject2 first = read.getArray("tokens").get(0);
        assertEquals("a\"b\\c\n\u00e9", first.getString("symbol"));
        assertEquals(16, first.getInt("radix"));
        assertTrue(read.getBoolean("flag"));
        assertEquals(2.5, read.getDouble("x"), 0);
        assertEquals(12345678901L, read.getLong("big"));
        assertEquals(read, new JsonObject(new JsonObject(read).toString(2)).parse());
    }

    @Test
    public void absentValuesAreErrorsButStringsAreNull() {
        JsonObject2 json = new JsonObject2();
        json.put("n", "12");
        assertEquals(12, json.getInt("n"));
        assertNull(json.optString("absent"));
        // The token factories read an absent "tokenClass" as null.
        assertNull(json.getString("absent"));
        try {
            json.requireKeys("n", "absent");
            fail();
        } catch (JsonFormatException e) {
            assertEquals(json, e.getJson());
        }
        try {
            json.getBoolean("n");
            fail();
        } catch (JsonException expected) {
        }
    }

    @Test
    public void textThatIsNoJsonObjectIsAnError() {
        for (String text : new String[]{"[1, 2]", "{\"a\":}", "{\"a\":1} x", "{\"a\":\"open", "", null}) {
            try {
                new JsonObject(text);
                fail(text);
            } catch (JsonException expected) {
            }
        }
    }

    @Test
    public void keysWalkAsLoopAndAsIterator() {
        JsonObject json = new JsonObject("{\"b\":1,\"a\":[true,null]}");
        List<String> names = new ArrayList<>();
        for (String key : json.keys()) {
            names.add(key);
        }
        assertEquals(Arrays.asList("b", "a"), names);
        JsonMap.Keys keys = json.keys();
        assertEquals("b", keys.next());
        assertTrue(keys.hasNext());
        JsonArray array = json.getJsonArray("a");
        assertEquals(2, array.length());
        assertEquals("true", array.getString(0));
        assertFalse(json.has("c"));
    }
}
