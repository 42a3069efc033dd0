/*
 * Class of tag strings and reference fields that start null. Each method returns null for any
 * arguments and reads no field. Callers must treat every result as absent.
 */
package qualatra.stubs;

import java.io.ObjectStreamField;
import java.security.AlgorithmParameters;
import java.security.CodeSource;
import java.security.DomainCombiner;
import java.security.InvalidParameterException;
import java.security.KeyStoreException;
import java.security.PolicySpi;
import java.security.PublicKey;
import java.time.Clock;
import java.time.MonthDay;
import java.util.AbstractMap;

public class PolicyStub {
    private String tagF = "X19feUlRS3NHWXg=";
    public String tagG = "X19fUlJQZ1Y=";
    /**
     * Static and shared by all instances; starts explicitly null.
     */
    static CloneNotSupportedException sharedException = null;
    public SecurityManager manager;
    private CodeSource source;
    protected String label;
    /**
     * volatile so a write from one thread is visible to readers in others.
     */
    volatile MonthDay monthDay;
    public IllegalStateException state;
    private AssertionError computeAssertion() { return null; }
    /**
     * Takes the instance lock, then returns null regardless of its six arguments.
     */
    public synchronized Comparable computeComparable(Double distanceUpdated, PublicKey identifier, PolicySpi center, KeyStoreException userRatioLabel, ObjectStreamField buttonTag, AbstractMap cachedResponseMessageExtractor) { return null; }
    public IllegalThreadStateException computeThreadState(AlgorithmParameters filterTitles, Clock onFilteredSMSThreadsDataLoaded, InvalidParameterException conversationsRequestBuilder, DomainCombiner onStarred) { return null; }
    /**
     * A null Character result throws NullPointerException if unboxed to char.
     */
    public Character computeCharacter() { return null; }
}
