/*
 * Adds count, failure and mapped fields, none assigned in its code, and three methods that each
 * return null; everything else, including getValue and withDefault, comes from ConfiguredSource.
 */
package qualatra.sources;

import java.io.CharArrayWriter;
import java.io.FileOutputStream;
import java.io.InvalidClassException;
import java.io.ObjectStreamException;
import java.nio.MappedByteBuffer;

public class ExtendedSource extends ConfiguredSource {
    public Number count;
    protected ObjectStreamException failure;
    protected MappedByteBuffer mapped;

    /**
     * Goes through ConfiguredSource(name), so it starts disabled, with no value and no source.
     */
    public ExtendedSource(String name) {
        super(name);
    }

    public FileOutputStream openStream() {
        return null;
    }

    public CharArrayWriter newWriter() {
        return null;
    }

    public InvalidClassException buildInvalid() {
        return null;
    }

}
