/*
 * Abstract carrier of a number, a ratio, a text buffer and two encoded literals, with one method
 * that returns null instead of a System reference.
 */
package qualatra.model3;

import java.io.FilterReader;
import java.io.ObjectStreamConstants;
import java.security.KeyStoreException;

abstract class AbstractCarrier {
    private StringIndexOutOfBoundsException boundsError;
    private KeyStoreException storeFault;
    /**
     * Declared as Number, so any boxed numeric type can be stored here; it starts as null.
     */
    private Number numberValue;
    protected StringBuffer textBuffer;
    private Double ratio;
    protected ObjectStreamConstants streamConstants;
    public String encodedTag = "X19fVW9VRHNyX2hyd1g=";
    protected String encodedTagB = "X19fWExZb19Wcm1sc1BG";
    static FilterReader reader;

    public AbstractCarrier() {
    }

    public System resolveSystem() {
        return null;
    }
}
