/*
 * Abstract, package-private base with reader, error and Resolver fields; its four methods return
 * null and leave every field untouched.
 */
package qualatra.export2;

import qualatra.calc.ui.Resolver;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.SyncFailedException;
import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;
import java.security.Identity;
import java.util.regex.Matcher;

abstract class ExportReaderBase {

    /**
     * Static, so a single sink is shared by every instance and starts null.
     */
    static ByteArrayOutputStream byteSink;

    public SyncFailedException syncError;
    public Readable readableSource;
    /**
     * transient, so Java serialization would skip this Resolver reference.
     */
    transient Resolver pendingHelper;

    public FileReader fileReader;

    public NoSuchFieldException missingField;

    private String encodedKey = "X19fb3lyZkZ4bE9GakY=";

    public ExportReaderBase() {
    }

    private InstantiationException emptyInstance() {
        return null;
    }

    private DoubleBuffer emptyDoubleBuffer() {
        return null;
    }

    /**
     * Public, unlike the other three methods, yet equally returns null.
     */
    public FileNotFoundException emptyFileNotFound(Identity identity, Matcher matcher) {
        return null;
    }

    private InvalidMarkException emptyMark() {
        return null;
    }
}
