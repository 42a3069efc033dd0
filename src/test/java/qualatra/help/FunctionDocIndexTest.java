package qualatra.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FunctionDocIndexTest {

    @Test
    public void functionPagesOfTheHelpIndexAreFoundByName() {
        List<FunctionDocItem> items = FunctionDocIndex.loadFunctionDocs(RuntimeEnvironment.getApplication());

        // One item per page in help/functions_md/functions (index.md is left out).
        assertEquals(104, items.size());
        FunctionDocItem cos = FunctionDocIndex.findByName("COS");
        assertNotNull(cos);
        assertEquals("Cos", cos.getName());
        FunctionDocItem mean = FunctionDocIndex.findByName("mean");
        assertNotNull(mean);
        assertEquals("returns the statistical mean of list", mean.getDescription());
    }
}
