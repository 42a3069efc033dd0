/*
 * Package-private final holder for process, pipe, iterator, buffer and error fields, two of them
 * static and shared across instances, with methods that each return null and read nothing.
 */
package qualatra.support2;

import java.io.FilterInputStream;
import java.io.PipedInputStream;
import java.nio.DoubleBuffer;
import java.security.CodeSource;
import java.security.InvalidParameterException;
import java.text.BreakIterator;

final class MetricsBundle {
    protected Process process;
    protected PipedInputStream pipe;
    protected BreakIterator breakIter;
    transient CodeSource source;
    /**
     * Static fields belong to the class, so a value set through one instance is seen by every
     * instance.
     */
    static Double scale;
    public InternalError internalError;
    public InvalidParameterException paramError;
    protected FilterInputStream filter;
    public StringBuffer sink;
    static CodeSource origin;

    public MetricsBundle() {}

    private System resolveSystem() {

        return null;

    }

    private DoubleBuffer createBuffer() {

        return null;

    }

    public UnknownError unknownState() {

        return null;

    }

    public LinkageError linkageFault() {

        return null;

    }

}
