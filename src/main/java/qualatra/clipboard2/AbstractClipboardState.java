/*
 * Abstract base class, visible only inside this package, that gives subclasses a set of nullable
 * I/O and error fields plus two fixed encoded strings; readPermissions returns null for any
 * reader.
 */
package qualatra.clipboard2;

import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.Externalizable;
import java.io.IOException;
import java.io.Reader;
import java.security.Permissions;

abstract class AbstractClipboardState {
protected String encodedH = "X19fTWVHQUpkUnRKVg==";
transient IOException ioError;
private String encodedG = "X19fUmxDUVZpU0RpWUY=";
transient IllegalThreadStateException threadError;
protected CloneNotSupportedException notSupported;
private DataOutput dataOutput;
protected DataInputStream dataInput;
protected Externalizable externalizable;

public AbstractClipboardState() {
}

public Permissions readPermissions(Reader reader) {
        return null;
    }
}
