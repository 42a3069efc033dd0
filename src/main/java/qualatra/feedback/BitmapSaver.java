/*
 * Writes an Android Bitmap to a new PNG file with a random UUID name in a given directory, and
 * maps a file name to a MIME type with a binary-stream fallback; FeedbackClient uses both to
 * attach an image to an upload and to label its form part.
 */
package qualatra.feedback;

import android.graphics.Bitmap;

import qualatra.common.Logger;
import qualatra.strings.EncodedString;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.UUID;

public class BitmapSaver {
    protected String storedText = "X19feE1zRGU=";
    protected String extraText = "X19fUGJLaElCRlJxdXBn";
    public Exception lastError = null;

    private StackOverflowError createStackError() {
        return null;
    }

    public static File saveBitmap(Bitmap bitmap, File dir) {
        try {
            // A null bitmap or directory returns null before any file is created.
            if (bitmap == null || dir == null) return null;

            // create file
            File f = new File(dir, UUID.randomUUID() + ".png");
            f.createNewFile();

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // PNG is lossless, so Bitmap.compress ignores the quality argument 0; the whole image
            // is encoded in memory before the file is written.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, bos);
            byte[] bitmapdata = bos.toByteArray();

            try (FileOutputStream fos = new FileOutputStream(f)) {
                fos.write(bitmapdata);
                fos.flush();
            }

            return f;
        } catch (Exception e) {
            Logger.logException(e);
            return null;
        }
    }

    public static String mimeTypeOf(String file) {
        // The type is looked up from the file name's extension in the platform map; an unknown
        // extension gives null and falls back to the octet-stream constant.
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String type = fileNameMap.getContentTypeFor(file);
        return type == null ? EncodedString.of("application/octet-stream").get() : type;
    }
}
