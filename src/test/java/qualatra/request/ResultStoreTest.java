/*
 * Feeds four results to a ResultStore whose listener collects them in a list, then checks which
 * ones arrive and with what flags.
 */
package qualatra.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import qualatra.collect.TermList;
import qualatra.result2.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class ResultStoreTest {

    @Test
    public void quietResultsAreHiddenAndMissingOutputsDropped() {
        List<CalculateResult> added = new ArrayList<>();
        ResultStore store = new ResultStore(null, added::add);
        SimpleResult output = new SimpleResult(new TermList());
        store.addOutputOnly("a", output);
        store.addQuietly("b", output, output);
        store.addResult("c", null, output, false);
        store.addDefault("d", output, null);
        // Three of the four arrive: addDefault with a null last argument adds nothing, while
        // addResult with a null second argument still arrives, disabled by its false flag.
        assertEquals(3, added.size());
        assertFalse(added.get(0).isHidden());
        assertNull(added.get(0).getInput());
        assertTrue(added.get(1).isHidden());
        assertFalse(added.get(2).isEnabled());
    }
}
