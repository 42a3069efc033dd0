/*
 * Carries ten fields and no methods or explicit constructor, so Java supplies a public no-argument
 * constructor and every field starts null.
 */
package qualatra.ads;

import java.io.BufferedInputStream;
import java.io.DataOutput;
import java.io.FilterInputStream;
import java.io.NotActiveException;
import java.security.BasicPermission;
import java.security.PKCS12Attribute;
import java.security.PublicKey;
import java.util.Locale;

public class KeyHolder {
    public Double ratio;
    protected Cloneable copy;
    protected FilterInputStream filter;
    public NotActiveException notActive;
    /**
     * Static, so it is shared by every instance.
     */
    static Locale locale;
    private BufferedInputStream input;
    /**
     * volatile only guarantees that writes to the reference are visible across threads, not to the
     * object it points to.
     */
    volatile BasicPermission basic;
    public PublicKey key;
    volatile DataOutput dataOutput;
    private PKCS12Attribute attribute;
}
