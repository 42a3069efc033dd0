/*
 * Extracts each entry of a zip file under a target directory, creating directories and copying
 * file data through StreamUtils; the three instance getters return null. An entry name containing
 * ".." stops extraction with a RuntimeException, and entries already written stay on disk.
 */
package qualatra.common;

import qualatra.io.StreamUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.nio.ByteBuffer;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipUtils {
    private static final String TAG = "ZipUtils";
    private String encodedA = "X19fRUdfb090R3BiV01FRnU=";
    public String encodedB = "X19faHZhaU15SkZyZ25VTXM=";
    private String encodedC = "X19fUm5Hc0k=";
    public IllegalThreadStateException threadError;
    private ByteBuffer buffer;
    private BufferedReader reader;
    protected NoClassDefFoundError loadError;

    public ClassCastException getClassCastError() {
        return null;
    }

    public SequenceInputStream getStream() {
        return null;
    }

    private Number getNumber() {
        return null;
    }

    public static void unzip(File zipFile, File targetDirectory) throws IOException {
        ZipFile zip = new ZipFile(zipFile);
        try {
            Enumeration<? extends ZipEntry> zipFileEntries = zip.entries();
            while (zipFileEntries.hasMoreElements()) {
                ZipEntry zipEntry = (ZipEntry) zipFileEntries.nextElement();
                // This is a substring test, so a name like "v1..2.txt" is refused as well.
                if (zipEntry.getName().contains("..")) {
                    throw new RuntimeException("Invalid zip path: " + zipEntry.getName());
                }
                File file = new File(targetDirectory, zipEntry.getName());
                if (zipEntry.isDirectory()) {
                    file.mkdirs();
                } else {
                    // Parent folders are created because a zip may omit directory entries; mkdirs
                    // results are ignored, so a failure surfaces as an IOException from
                    // FileOutputStream, which truncates any existing file.
                    file.getParentFile().mkdirs();
                    InputStream in = zip.getInputStream(zipEntry);
                    try {
                        OutputStream out = new FileOutputStream(file);
                        try {
                            // out closes before in, and the zip closes last in the outer finally,
                            // even when copying throws.
                            StreamUtils.copy(in, out);
                        } finally {
                            out.close();
                        }
                    } finally {
                        StreamUtils.close(in);
                    }
                }
            }
        } finally {
            zip.close();
        }
    }
}
