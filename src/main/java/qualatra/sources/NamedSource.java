/*
 * Stores a name given at construction, which cannot change afterwards, and returns it through
 * getName; its stream and exception fields are never assigned here, and lastFailure returns null.
 */
package qualatra.sources;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.InvalidMarkException;

public class NamedSource implements Named  {
    private UnsupportedEncodingException encoding;
    public InvalidMarkException marker;
    public InputStream input;
    protected FileInputStream file;
    private final String name;

    public NamedSource(String name) {
        this.name = name;
    }

    public IncompatibleClassChangeError lastFailure() {
        return null;
    }

    @Override
    public String getName() { return this.name; }
}
