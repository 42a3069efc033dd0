package qualatra.ed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BackupJsonTest {

    @Test
    public void objectsAndArraysSurviveTheirText() {
        d root = new d().I("key", "value").I("items", new b().H(new d().I("x", "1")));
        d read = new d(root.toString());
        assertTrue(read.has("key"));
        assertFalse(read.has("absent"));
        assertEquals("value", read.k("key"));
        assertEquals(1, read.h("items").length());
        assertEquals("1", read.h("items").g(0).k("x"));
        assertEquals("value", read.toJsonObject2().getString("key"));
    }

    @Test(expected = c.class)
    public void missingKeyIsAnError() {
        new d().k("absent");
    }

    @Test(expected = c.class)
    public void stringIsNoArray() {
        new d().I("s", "text").h("s");
    }

    @Test(expected = c.class)
    public void textThatIsNoObjectIsAnError() {
        new d("[1, 2]");
    }
}
