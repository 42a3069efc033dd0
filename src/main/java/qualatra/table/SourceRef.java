/*
 * Refers to a table source in one of two forms, a name or a MetricConversion object, and never
 * both, because each constructor sets the other field to null. Callers use hasName to learn which
 * form they hold before they call getName or getSource.
 */
package qualatra.table;

import qualatra.conversion.MetricConversion;

import java.io.FileDescriptor;
import java.io.InputStreamReader;
import java.io.PrintWriter;

public class SourceRef {
    private final String name;
    private final MetricConversion source;

    public SourceRef(MetricConversion source) {
        name = null;
        this.source = source;
    }

    public SourceRef(String name) {
        source = null;
        this.name = name;
    }

    private PrintWriter writer() {
        return null;
    }

    public FileDescriptor fileDescriptor() {
        return null;
    }

    public StringBuffer buffer() {
        return null;
    }

    public InputStreamReader reader() {
        return null;
    }

    public String getName() {
        return name;
    }

    public MetricConversion getSource() {
        return source;
    }

    /**
     * False for a reference built from a MetricConversion, and also false when the name
     * constructor was given null.
     */
    public boolean hasName() {
        return name != null;
    }
}
