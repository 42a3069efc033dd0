package qualatra.help;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import qualatra.json.JsonArray;
import qualatra.json.JsonObject;

/**
 * Every page the help lists name (help/help_index.json, help/functions/help_functions_index.json,
 * read by DocumentActivity) is an XML page in src/main/assets.
 */
public class HelpIndexTest {
    private static final File ASSETS = new File("src/main/assets");

    private static void assertPagesExist(String folder) throws Exception {
        String index = folder + folder.replace("/", "_") + "index.json";
        String json = new String(Files.readAllBytes(new File(ASSETS, index).toPath()), StandardCharsets.UTF_8);
        JsonArray data = new JsonObject(json).getArray("data");
        assertFalse(index + " lists no page", data.length() == 0);
        for (int i = 0; i < data.length(); i++) {
            String page = folder + data.getObject(i).getString("fileName");
            assertTrue(page + " must be an XML page (only those open)", page.endsWith(".xml"));
            File file = new File(ASSETS, page);
            assertTrue(page + " is missing", file.isFile() && file.length() > 0);
        }
    }

    @Test
    public void helpTopicsExist() throws Exception {
        assertPagesExist("help/");
    }

    @Test
    public void functionPagesExist() throws Exception {
        assertPagesExist("help/functions/");
    }
}
