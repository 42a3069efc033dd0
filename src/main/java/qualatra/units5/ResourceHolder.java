/*
 * Declares a final package-private holder whose constructor sets one string field to a fixed
 * constant. Its other fields stay null and each of its four methods returns null.
 */
package qualatra.units5;

import java.io.StringReader;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.security.NoSuchAlgorithmException;
import java.text.BreakIterator;
import java.text.CollationElementIterator;

final class ResourceHolder {
    public StringReader reader;
    public ArithmeticException arithmeticError;
    protected NoSuchAlgorithmException algorithmError;
    protected BootstrapMethodError bootstrapError;

    protected String encodedTokenE;

    public ResourceHolder() {
        this.encodedTokenE= "X19fU1R0R0JMWXdwZUNFV1E=";
    }

    /**
     * Synchronized on the instance, so it is serialized with other synchronized calls on the same
     * object even though it returns null at once.
     */
    public synchronized FloatBuffer createFloatBuffer() {
        return null;
    }

    public final IntBuffer createIntBuffer(BreakIterator iterator) {
        return null;
    }

    public Package resolvePackage() {
        return null;
    }

    public final CollationElementIterator createCollationIterator(InheritableThreadLocal local) {
        return null;
    }
}
