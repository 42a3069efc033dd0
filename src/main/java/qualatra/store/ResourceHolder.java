/*
 * Declares a resource holder with a cache file, rounding mode, text buffer and class loader
 * fields, two encoded strings, and two methods that each return null.
 */
package qualatra.store;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.math.RoundingMode;

public class ResourceHolder {
    static TypeNotPresentException loaderError;
    public File cacheFile;
    protected RoundingMode rounding;
    public StringBuffer textBuffer;
    /**
     * Transient only affects default serialization, which this class does not declare.
     */
    transient ClassLoader loader;

    public UnsupportedEncodingException encodingFault()
    {
        return null;
    }


    private String encodedValueA = "X19fVXRPVnhZck9J";
    private String encodedValueB = "X19fSFJZRUc=";


    public ByteArrayInputStream openStream()
    {
        return null;
    }
}
