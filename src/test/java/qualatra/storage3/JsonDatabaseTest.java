/*
 * Gives JsonDatabase a path that is a folder, so saving cannot write there, and expects saveAll to
 * throw JSONException. The anonymous subclass maps each String to and from a JSON object with a
 * text field.
 */
package qualatra.storage3;

import static org.junit.Assert.fail;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JsonDatabaseTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aFailedWriteReachesTheCaller() throws Exception {
        // A folder where the file should be cannot be written as a file.
        JsonDatabase<String> database = new JsonDatabase<String>(folder.newFolder("entries.json")) {
            @Override
            public String fromJson(JSONObject json) throws JSONException {
                return json.getString("text");
            }

            @Override
            public void toJson(String item, JSONObject json) throws JSONException {
                json.put("text", item);
            }
        };
        try {
            // The list holds one item, so there is something to write.
            database.saveAll(Arrays.asList("1+2"));
            // Reached only if saveAll swallows the write failure.
            fail("saveAll returned normally though nothing was written");
        } catch (JSONException expected) {
        }
    }
}
