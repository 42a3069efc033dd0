package qualatra.history4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import qualatra.collect.TermList;
import qualatra.token.TokenFactory;

@RunWith(RobolectricTestRunner.class)
public class ListStoreTest {
    private ListStore store;

    private static ResultItem item(long time, boolean one) {
        ResultItem item = new ResultItem(TermList.of(TokenFactory.digit1()), TermList.of(one ? TokenFactory.digit1() : TokenFactory.digit0()));
        item.setTime(time);
        return item;
    }

    @Before
    public void setUp() {
        store = new ListStore(RuntimeEnvironment.getApplication());
        store.clear();
    }

    @Test
    public void entriesAreKeptInOrderAndBrowsedFromTheNewest() {
        assertNull(store.first());
        store.add(item(1000, false));
        store.add(item(2000, true));

        assertEquals(2, store.size());
        assertEquals(Long.valueOf(1000), store.first().getTime());
        assertEquals(Long.valueOf(2000), store.last().getTime());
        assertEquals("1", store.last().getInput().get(0).getSymbol());
        assertEquals(Long.valueOf(1000), store.previous().getTime());
        assertEquals(2, store.getFiles().size());
    }

    @Test
    public void repeatedEntryIsSkippedAndOldestAreDroppedPastCapacity() {
        store.add(item(1000, false));
        store.add(item(1001, false));
        assertEquals(1, store.size());

        store.clear();
        for (int i = 0; i < store.capacity() + 2; i++) {
            store.add(item(2000 + i, i % 2 == 1));
        }
        assertEquals(store.capacity(), store.size());
        assertEquals(Long.valueOf(2000 + 2), store.first().getTime());
    }
}
