package qualatra.functions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FunctionStoreTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void savedFunctionsComeBackAsTheyWere() throws Exception {
        File file = new File(folder.getRoot(), "userFunction.json");
        FunctionStore store = new FunctionStore(file);
        Function2 area = new Function2("Area", Arrays.asList("w", "h"), "w*h", null);
        store.saveFunctions(Arrays.asList(area));

        List<Function2> loaded = new FunctionStore(file).loadFunctions();
        assertEquals(1, loaded.size());
        Function2 read = loaded.get(0);
        assertEquals(area.getId(), read.getId());
        assertEquals("Area(w_,h_):=w*h", read.toSignature());
        assertNull(read.getDescription());
    }

    @Test
    public void unreadableFileGivesTheDefaultFunction() throws Exception {
        File file = folder.newFile("userFunction.json");
        Files.write(file.toPath(), "{not json".getBytes("UTF-8"));

        List<Function2> loaded = new FunctionStore(file).loadFunctions();
        assertEquals(1, loaded.size());
        assertEquals("Hypot(x_,y_):=Sqrt(x^2 + y^2)", loaded.get(0).toSignature());
        assertEquals("Hypot(x, y)", FunctionStore.formatSignature(loaded.get(0)));
    }
}
