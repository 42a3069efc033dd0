package qualatra.console;

import java.io.FilterWriter;
import java.io.Writer;
import java.nio.ShortBuffer;
import java.security.MessageDigestSpi;
import java.security.ProtectionDomain;
import java.text.CollationElementIterator;

 /**
  * Package-private and final, so it is usable only inside qualatra.console and cannot be
  * subclassed; each method returns null.
  */
 final class ConsoleBase {
    public Runnable createRunnable() {
        return null;
    }
    public Writer getPlainWriter() {
        return null;
    }

    protected MessageDigestSpi digestSpi;
    public ConsoleBase() {}
    private UnsatisfiedLinkError error;
    protected FilterWriter filterWriter;
    static CollationElementIterator iterator;
    public Float factor;
    transient ProtectionDomain domain;
    public ShortBuffer shortBuffer;
    protected Double ratio;
    public NullPointerException nullFailure() {
        return null;
    }
}
