/*
 * Checks StrictJsonObject and StrictJsonArray. Nested content written with toString reads back
 * intact. The require accessors throw StrictJsonException on a missing key or a wrong type, and so
 * does text that is not an object.
 */
package qualatra.ed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BackupJsonTest {

    @Test
    public void objectsAndArraysSurviveTheirText() {
        // set and append return their receiver, which lets the nested tree be built in one
        // expression.
        StrictJsonObject root = new StrictJsonObject().set("key", "value").set("items", new StrictJsonArray().append(new StrictJsonObject().set("x", "1")));
        StrictJsonObject read = new StrictJsonObject(root.toString());
        assertTrue(read.has("key"));
        assertFalse(read.has("absent"));
        assertEquals("value", read.requireString("key"));
        assertEquals(1, read.requireArray("items").length());
        assertEquals("1", read.requireArray("items").requireObject(0).requireString("x"));
        // The same content can also be handed on as a JsonObject2.
        assertEquals("value", read.toJsonObject2().getString("key"));
    }

    @Test(expected = StrictJsonException.class)
    public void missingKeyIsAnError() {
        new StrictJsonObject().requireString("absent");
    }

    @Test(expected = StrictJsonException.class)
    public void stringIsNoArray() {
        new StrictJsonObject().set("s", "text").requireArray("s");
    }

    @Test(expected = StrictJsonException.class)
    public void textThatIsNoObjectIsAnError() {
        // "[1, 2]" is valid JSON but an array, so the object constructor refuses it.
        new StrictJsonObject("[1, 2]");
    }
}
