/*
 * Tests file helpers. FileUtils writes and reads text as UTF-8. IoUtils.readBytes drains a stream
 * and closes it. Reading a missing file throws NoSuchFileException.
 */
package qualatra.fileio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.NoSuchFileException;
import java.util.concurrent.atomic.AtomicBoolean;

public class FileIoTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void textRoundTripsAsUtf8() throws IOException {
        File file = new File(folder.getRoot(), "f.txt");
        // Non-ASCII characters show that writing and reading agree on the encoding.
        FileUtils.writeText(file, "x\u00b2 \u2264 \u03c0");
        assertEquals("x\u00b2 \u2264 \u03c0", FileUtils.readText(file));
    }

    @Test
    public void readBytesReadsPastOneBufferAndCloses() throws IOException {
        // 20000 bytes is more than one read buffer, so readBytes must loop; casting i to byte
        // wraps every 256 values, giving a varied pattern.
        byte[] data = new byte[20000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        AtomicBoolean closed = new AtomicBoolean();
        // close is overridden only to record that readBytes closed the stream it was given.
        ByteArrayInputStream in = new ByteArrayInputStream(data) {
            @Override
            public void close() {
                closed.set(true);
            }
        };
        assertArrayEquals(data, IoUtils.readBytes(in));
        assertTrue(closed.get());
    }

    @Test(expected = NoSuchFileException.class)
    public void missingFileFails() throws IOException {
        // The java.nio NoSuchFileException is expected, not FileNotFoundException.
        FileUtils.readText(new File(folder.getRoot(), "none.txt"));
    }
}
