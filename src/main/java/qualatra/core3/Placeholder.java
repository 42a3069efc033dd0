/*
 * Package-private final class whose fields start null, except three string tags set to literals,
 * and whose four methods each return null without reading their arguments or fields. Three static
 * fields are shared across all instances; the rest belong to each object.
 */
package qualatra.core3;

import java.io.InvalidClassException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.io.OutputStreamWriter;
import java.security.Principal;
import java.text.AttributedString;
import java.time.DateTimeException;
import java.time.OffsetTime;

final class Placeholder {
    static Comparable sortKey;
    static ObjectOutputStream output;
    static OffsetTime offset;
    private AttributedString text;
    protected Long count;
    transient Principal owner;
    volatile ProcessBuilder builder;
    private ObjectStreamException streamError;
    private Exception failure;
    protected String tagValue = "X19fcVJMUG5UeA==";
    private String tagName = "X19fdV9VdWRVZA==";
    private String tagId = "X19fTmVzaE1MbVQ=";

    public Placeholder() {}

    private Void discard() {
        return null;
    }

    /**
     * Final, so subclasses cannot change it; the two Boolean flags are not consulted and the
     * result is null for every input.
     */
    public final InvalidClassException prepare(DateTimeException error, EnumConstantNotPresentException constant,
                                          OutputStreamWriter writer, Boolean flagA, Boolean flagB) {
        return null;
    }

    public ObjectStreamField describe() {
        return null;
    }

    public NoClassDefFoundError resolve(NoSuchFieldError error) {
        return null;
    }
}
