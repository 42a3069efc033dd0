/*
 * A stateless holder: with no fields and an empty constructor, instances carry no data, and the
 * six methods ignore their parameters.
 */
package qualatra.keypad;

import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.NotSerializableException;
import java.security.DomainCombiner;
import java.security.DomainLoadStoreParameter;
import java.security.Provider;
import java.time.MonthDay;

/**
 * Final and package-private, so it cannot be subclassed and is visible only inside
 * qualatra.keypad. Every method returns null.
 */
final class PlaceholderProvider {
    /**
     * The constructor is public, but because the class is package-private only code in
     * qualatra.keypad can name the type to call it.
     */
    public PlaceholderProvider() {
    }

    public StringBuilder emptyBuilder() {
        return null;
    }

    public FileOutputStream openOutput() {
        return null;
    }

    public Error errorPlaceholder() {
        return null;
    }

    public FilterInputStream wrapInput() {
        return null;
    }

    public final DomainLoadStoreParameter createDomainParam(StringIndexOutOfBoundsException error, MonthDay day, DomainCombiner combiner) {
        return null;
    }

    /**
     * strictfp changes nothing here, since the body does no floating-point work.
     */
    public strictfp StringIndexOutOfBoundsException strictIndexError(Provider provider, NotSerializableException error, Number number) {
        return null;
    }
}
