/*
 * Tests ImageExporter.saveBitmap under Robolectric against a temporary folder. It must create
 * missing parent folders and write a non-empty file. When a parent path is an ordinary file, it
 * must return false rather than throw.
 */
package qualatra.export;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageExporterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);

    @Test
    public void writesTheImageAndItsFolders() throws Exception {
        // The graphs folder does not exist yet, so a true result also shows that it was created.
        File file = new File(folder.getRoot(), "graphs/graph.png");
        assertTrue(new ImageExporter().saveBitmap(file, bitmap));
        assertTrue(file.length() > 0);
    }

    @Test
    public void failsWhenTheFolderCannotBeMade() throws Exception {
        // A plain file stands where the parent folder should be, so the folder cannot be made.
        File notAFolder = folder.newFile("plain");
        assertFalse(new ImageExporter().saveBitmap(new File(notAFolder, "graph.png"), bitmap));
    }
}
