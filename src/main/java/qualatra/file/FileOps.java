package qualatra.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Static wrappers over FileHandle. Every call checks the file system again, and no state is kept
 * between calls.
 */
public class FileOps {

    /**
     * Creates a new file if it doesn't exist.
     * @param fileHandle Target file handle
     * @return true if file was created, false if already exists
     * @throws IOException if file creation fails
     */
    public static boolean createFile(FileHandle fileHandle) throws IOException {
        // File.createNewFile checks and creates in one atomic step. It throws IOException when the
        // parent directory does not exist.
        return fileHandle.createNewFile2();
    }

    /**
     * Writes a byte array to a file with specified mode.
     * @param fileHandle Target file handle
     * @param data Byte array to write
     * @param writeMode APPEND or WRITE mode
     * @throws IOException if write operation fails
     */
    public static void writeFile(FileHandle fileHandle, byte[] data, WriteMode writeMode) throws IOException {
        // WRITE truncates an existing file, and APPEND keeps its content.
        fileHandle.writeBytes(data, writeMode);
    }

    /**
     * Checks if a file exists.
     * @param fileHandle Target file handle
     * @return true if file exists, false otherwise
     */
    public static boolean fileExists(FileHandle fileHandle) {
        return fileHandle.exists2();
    }

    /**
     * Deletes a file.
     * @param fileHandle Target file handle
     * @return true if file was deleted, false otherwise
     */
    public static boolean deleteFile(FileHandle fileHandle) {
        // Failure is reported as false, not as an exception. A non-empty directory is not deleted.
        return fileHandle.delete2();
    }

    /**
     * Opens an input stream to read from a file.
     * @param file Source file
     * @return InputStream for reading file contents
     * @throws FileNotFoundException if file not found
     */
    public static InputStream openInputStream(File file) throws FileNotFoundException {
        // The caller owns the returned stream and must close it.
        return new FileInputStream(file);
    }
}
