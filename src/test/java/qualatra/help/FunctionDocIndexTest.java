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

        assertEquals(2, items.size());
        FunctionDocItem cos = FunctionDocIndex.findByName("COS");
        assertNotNull(cos);
        assertEquals("Cos", cos.getName());
    }
}
