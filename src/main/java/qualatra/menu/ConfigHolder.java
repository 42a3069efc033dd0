/*
 * Final package-private holder of stream, output, number and error fields plus an encoded tag,
 * with no logic; findLinkage returns null.
 */
package qualatra.menu;

import java.io.BufferedInputStream;
import java.io.ObjectOutput;
import java.io.PipedInputStream;
import java.math.BigDecimal;

final class ConfigHolder {
    public StrictMath math;
    public ConfigHolder() {}
    public PipedInputStream pipe;

    public LinkageError findLinkage() {
        return null;
    }

    protected InstantiationError error;
    private BufferedInputStream buffer;
    public ObjectOutput output;
    private Float ratio;
    protected String encodedTag = "X19fU3VCTm1m";
    protected BigDecimal amount;
}
