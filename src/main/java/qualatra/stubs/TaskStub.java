/*
 * Holder of a private tag, a null Void field and two public fields, whose methods all return null
 * for any arguments.
 */
package qualatra.stubs;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.AlgorithmParametersSpi;
import java.text.CollationElementIterator;

public class TaskStub {
    private String tagD = "X19fZGlJTFk=";
    /**
     * Void can only ever hold null.
     */
    protected Void nullValue = null;
    public BigInteger count;
    public Runnable task;
    private Comparable computeKey() { return null; }
    private CharSequence computeText() { return null; }
    public UnsupportedEncodingException computeEncoding() { return null; }
    /**
     * Two methods share this line, and both return null.
     */
    public CloneNotSupportedException computeClone() { return null; }public final UnsatisfiedLinkError computeLink(Process message, ThreadDeath arguments, AlgorithmParametersSpi target, CollationElementIterator memberToIgnore, AbstractMethodError buffer) { return null; }
}
