package qualatra.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File handle class wrapping a path for basic file operations.
 */
public class FileHandle {
    private final String path;

    public FileHandle(String path) {
        this.path = path;
    }

    /**
     * A new File is built on every call, so nothing about the path is cached.
     */
    private File toFile() {
        return new File(path);
    }

    // Notes:
    // - Returns boolean to indicate if the file was newly created
    // - Throws IOException if file creation fails
    public boolean createNewFile2() throws IOException {
        return toFile().createNewFile();
    }

    public boolean delete2() {
        return toFile().delete();
    }

    public boolean exists2() {
        return new File(path).exists();
    }

    public String getPath() {
        return path;
    }

    public void writeBytes(byte[] data, WriteMode appendMode) throws IOException {
        // Only APPEND passes true for append. WRITE creates the file or truncates it.
        try (FileOutputStream out = new FileOutputStream(toFile(), appendMode == WriteMode.APPEND)) {
            out.write(data);
        }
    }
}
