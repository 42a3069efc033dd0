package qualatra.graphtools;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

/** The post-action keys that other screens put in EXTRA_POST_ACTIONS. */
public class GraphActionTest {

    private static final GraphFragment.GraphAction[] ALL = {
            GraphFragment.GraphAction.INTERSECT, GraphFragment.GraphAction.ROOT,
            GraphFragment.GraphAction.EXTREMA, GraphFragment.GraphAction.CALC,
            GraphFragment.GraphAction.ZOOM_MENU, GraphFragment.GraphAction.FIT_VIEWPORT,
            GraphFragment.GraphAction.REDRAW_GRAPHS, GraphFragment.GraphAction.SHOW_GRAPH_LIST,
            GraphFragment.GraphAction.FINISH, GraphFragment.GraphAction.RECALCULATE,
    };

    @Test
    public void keysAreDistinctEvenIgnoringCase() {
        // The graph screen compares keys case-insensitively, so two keys differing only in case
        // would trigger each other.
        Set<String> seen = new HashSet<>();
        for (GraphFragment.GraphAction action : ALL) {
            assertTrue(action.getKey(), seen.add(action.getKey().toLowerCase()));
        }
    }
}
