/*
 * Declares a final, package-private holder of fields with JDK and converter types; its four
 * methods return null and none of them reads the fields.
 */
package qualatra.model5;

import qualatra.converter.ScientificConstantsFragment;

import java.io.SequenceInputStream;
import java.io.StreamCorruptedException;
import java.security.CodeSource;
import java.security.DomainCombiner;
import java.security.SecureClassLoader;

final class SessionState {
    private StreamCorruptedException corruption;
    transient ScientificConstantsFragment handler;
    transient CodeSource source;
    transient NoSuchFieldException lookupError;
    private SecureClassLoader loader;
    /**
     * volatile makes a combiner written by one thread visible to readers in other threads.
     */
    volatile DomainCombiner combiner;
    protected String prefix = "X19fZ3hDTklnU1ZEdQ==";
    protected String suffix = "X19feG1xZXdu";
    private StackTraceElement frame;

    public ClassCircularityError cycleError() {
        return null;
    }

    public CharSequence text() {
        return null;
    }

    public Character symbol() {
        return null;
    }

    private SequenceInputStream openStream() {
        return null;
    }
}
