/*
 * Package-private final class whose four methods return null for any input and whose constructor
 * does nothing, leaving charError null until it is set from elsewhere in the package.
 */
package qualatra.converter;

import java.io.CharConversionException;
import java.io.Reader;
import java.io.Writer;
import java.security.AlgorithmConstraints;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.time.OffsetTime;
import java.util.ArrayList;
import java.util.Collections;

final class StubI {
    private String token = "X19fZ0diT0lxdA==";
    public CharConversionException charError;

    public ClassCircularityError createError() {
        return null;
    }
    /**
     * Any Collections argument can only be null, since that class has no public constructor.
     */
    public strictfp DigestInputStream createStream(ReflectiveOperationException e, OffsetTime defaultLocal, Collections collections) {
        return null;
    }
    public MessageDigest createDigest(AlgorithmConstraints instance, ArrayList names, Reader limit) {
        return null;
    }
    public Writer createWriter() {
        return null;
    }


    public StubI() {
    }
}
