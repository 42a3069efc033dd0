package qualatra.cache2;

import qualatra.model4.OperatorNode;
import qualatra.tuple.Triple;
import java.util.ArrayList;

/**
 * Every member is a public static shared by all callers. The index references are final, but the
 * flags can be changed from anywhere.
 */
public class SegmentCache {
    public static final Triple<String, String, ArrayList<String> > wordIndex = Triple.create();
    public static final Triple<String, OperatorNode, ArrayList<OperatorNode> > segmentIndex = Triple.create();
    public static final Triple<String, ArrayList<OperatorNode>, ArrayList<ArrayList<OperatorNode> > > groupIndex = Triple.create();
    public static boolean enabled;
    public static boolean useCache = true;
    public static boolean verbose;
    public static boolean strict;
    public static long maxSize = 16L;
}
