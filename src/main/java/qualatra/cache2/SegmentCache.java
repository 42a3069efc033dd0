/*
 * Holds process-wide static state that any code can read or change without locking: three trie
 * builders keyed by String, each created once when the class loads, and a set of mutable flags
 * plus a size value.
 */
package qualatra.cache2;

import qualatra.model4.OperatorNode;
import org.matheclipse.parser.trie.TrieBuilder;
import java.util.ArrayList;

public class SegmentCache {
    public static final TrieBuilder<String, String, ArrayList<String> > wordIndex = TrieBuilder.create();
    public static final TrieBuilder<String, OperatorNode, ArrayList<OperatorNode> > segmentIndex = TrieBuilder.create();
    /**
     * Each key maps to a list of OperatorNode lists, one nesting level deeper than segmentIndex.
     */
    public static final TrieBuilder<String, ArrayList<OperatorNode>, ArrayList<ArrayList<OperatorNode> > > groupIndex = TrieBuilder.create();
    public static boolean enabled;
    public static boolean useCache = true;
    public static boolean verbose;
    public static boolean strict;
    public static long maxSize = 16L;
}
