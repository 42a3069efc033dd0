package qualatra.events;

import java.io.CharArrayWriter;
import java.io.FileOutputStream;

/** The base of the analytics event tables: the prefix of mode events and the hooks a table may give. */
public abstract class BaseEvents {

    public static final String CHANGE_MODE_PREFIX = "change_mode_";

    public abstract FileOutputStream openStream();

    public abstract CharArrayWriter openWriter();

    public abstract ArrayStoreException createStoreError();

    public abstract Cloneable copyState();
}
