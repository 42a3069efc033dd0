/*
 * Single factory method that wraps a path in a new FileHandle.
 */
package qualatra.file;

/**
 * Creates FileHandle instances.
 */
public class FileHandleFactory {

    public static FileHandle createHandle(String path) {
        return new FileHandle(path);
    }
}
