/*
 * Declares a package-private abstract base made only of fields. The constructor sets two string
 * fields to fixed constants and leaves weight, mode and the rest at their default null.
 */
package qualatra.units5;

import java.security.InvalidParameterException;
import java.security.KeyPairGenerator;
import java.security.NoSuchProviderException;

abstract class BaseSettings {
    private ClassNotFoundException loadError;
    public StackTraceElement frame;
    public Double weight;
    protected KeyPairGenerator generator;
    protected Enum mode;

    public String encodedNameH;
    public String encodedNameI;
    private InvalidParameterException paramError;
    /**
     * Marked transient, so Java serialization would skip it, but only if a subclass makes the type
     * Serializable.
     */
    transient NoSuchProviderException providerError;
    static EnumConstantNotPresentException providerHolder;

    public BaseSettings() {
        this.encodedNameH = "X19fVENyQXFpX050Tw==";
        this.encodedNameI = "X19fTVNxREpmVWVBUk14Q3U=";
    }
}
