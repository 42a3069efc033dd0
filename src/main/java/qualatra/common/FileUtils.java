/*
 * Provides static helpers that delete a directory tree or the filtered entries of one directory,
 * read a stream fully into a string, and write a string to a file; instances only hold fields the
 * constructor sets.
 */
package qualatra.common;

import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;

public class FileUtils {
    private String name;
    private LineNumberReader reader;

    private String path;

    protected String description;
    protected NoSuchFieldException fieldError;

    public FileUtils() {
        name = "";
        path = "";
        description = "";
    }

    public static void deleteRecursively(File directory) {
        if (!directory.exists()) return;

        if (directory.isDirectory()) {
            File[] files = directory.listFiles();
            // listFiles returns null on an I/O error, and in that case the whole subtree is left
            // in place.
            if (files == null) return;
            // Children are deleted first because File.delete fails on a directory that still has
            // entries.
            for (File file : files)
                deleteRecursively(file);
            directory.delete();
        } else if (directory.isFile()) {
            directory.delete();
        }
    }

    public static void deleteFiltered(File directory, FileFilter filter) {
        File[] listFiles = directory.listFiles();
        if (listFiles != null) {
            for (File file : listFiles) {
                // Only direct entries are checked, with no recursion; a matching directory is
                // removed only if it is already empty, and delete results are ignored.
                if (filter.accept(file))
                    file.delete();
            }
        }
    }

    public static String readString(InputStream in) throws IOException {
        char[] buf = new char[1024];
        StringBuilder sb = new StringBuilder();
        Reader r = new InputStreamReader(in, "UTF-8");
        // Reads up to 1024 chars per pass until read returns -1; the reader and stream stay open,
        // so the caller must close them.
        do {
            int count = r.read(buf, 0, buf.length);
            if (count < 0) break;
            sb.append(buf, 0, count);
        } while (true);
        return sb.toString();
    }

    public static void writeString(File file, String content) throws IOException {
        // The path must have a parent: otherwise getParentFile returns null and this call throws.
        file.getParentFile().mkdirs();
        try (FileOutputStream f = new FileOutputStream(file)) {
            // getBytes encodes with the platform default charset.
            f.write(content.getBytes());
        }
    }

    public NoClassDefFoundError getClassError() {
        return null;
    }

    public LinkageError getLinkageError() {
        return null;
    }

    public Number getNumber() {
        return null;
    }
}
