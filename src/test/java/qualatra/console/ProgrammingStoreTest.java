/*
 * Checks saving named ProgrammingDocuments to app storage and loading them back. HistoryStore
 * saves documents, and HistoryStore or ProgrammingStore read them back by name; a loaded document
 * must equal the saved one, entry for entry. With no saved default, ProgrammingStore gives an
 * empty document named "default", and parsing a name that was never saved raises IOException.
 */
package qualatra.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProgrammingStoreTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aSavedDocumentLoadsBackWithItsEntries() throws Exception {
        ProgrammingDocument document = new ProgrammingDocument("work");
        ProgrammingEntry entry = new ProgrammingEntry("D(x^2,x)", "2*x", "2x", null, null);
        entry.setStdOut("printed");
        document.add(entry);
        // This entry has only an input and an error text, so the round trip must keep its null
        // fields null.
        document.add(new ProgrammingEntry("1/0", null, null, "division by zero", null));
        HistoryStore store = new HistoryStore(context);
        store.save(document);
        store.save(new ProgrammingDocument("another"));

        ProgrammingDocument loaded = store.parseDocument("work");
        assertEquals("work", loaded.getName());
        assertEquals(document, loaded);
        assertNull(loaded.get(1).getInfix());
        // The names come back as "another" then "work", even though "work" was saved first.
        assertEquals(Arrays.asList("another", "work"), new ProgrammingStore(context).getDocumentNames());
    }

    @Test
    public void withoutASavedDefaultAnEmptyOneIsUsed() {
        ProgrammingDocument document = new ProgrammingStore(context).loadDefault();
        assertEquals("default", document.getName());
        assertTrue(document.isEmpty());
    }

    @Test(expected = IOException.class)
    public void aMissingDocumentCannotBeParsed() throws Exception {
        new ProgrammingStore(context).parseDocument("missing");
    }
}
