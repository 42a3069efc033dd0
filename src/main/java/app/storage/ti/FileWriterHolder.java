/*
 * Holds writer, file and runtime references plus two public string fields set to fixed literals;
 * the three methods return null and touch no field.
 */
package app.storage.ti;

import java.io.FilterWriter;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.io.Writer;
import java.nio.CharBuffer;
import java.security.SignatureException;

public class FileWriterHolder {
    public String keyAlpha = "X19fQndkWG1nZ093V3RsVA==";
    /**
     * Static, so one writer reference is shared by all instances and starts as null.
     */
    static Writer sharedWriter;
    public RandomAccessFile randomAccessFile;
    public FilterWriter filterWriter;
    public Runtime runtime;
    public String keyBeta = "X19fdlBGanJXaWdrcmhr";

    public Number computeNumber() {
        return null;
    }

    private String buildLabel() {
        return null;
    }

    private SignatureException verifySignature(CharBuffer buffer, SequenceInputStream stream) {
        return null;

    }

}
