/*
 * Checks how DirectionRow turns a touch drag into one side of a 90-by-90 key and reports it to its
 * drag listener. The first test feeds a down, two moves and an up through onTouchEvent, and
 * records each listener call as direction, symbol and released flag. The second test calls
 * directionOf with raw offsets from the center. Both tests lay the row out first, so it has a size
 * to measure the drag against.
 */
package free.scientific.calculator.t36.ti36.pro.view.dragbutton;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DirectionRowTest {

    /**
     * Builds a motion event stamped with the current uptime, used as both down time and event
     * time, with no meta state.
     */
    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void dragPicksTheSymbolOfTheSideReached() {
        DirectionRow row = new DirectionRow(RuntimeEnvironment.getApplication());
        row.layout(0, 0, 90, 90);
        // Of these five symbols, the listener calls show "+" reported for CENTER and "/" for
        // RIGHT.
        row.setDirectionTextMap(SymbolRows.of("+", "-", "*", "/", "^"));
        List<String> calls = new ArrayList<>();
        row.setOnDragListener((r, direction, symbol, released, changed) -> {
            calls.add(direction + " " + symbol + " " + released);
            return false;
        });
        row.onTouchEvent(event(MotionEvent.ACTION_DOWN, 45, 45));
        row.onTouchEvent(event(MotionEvent.ACTION_MOVE, 50, 47));
        // From the down at (45, 45), this move is 40 to the right and 5 down, so the horizontal
        // axis wins and RIGHT is reported.
        row.onTouchEvent(event(MotionEvent.ACTION_MOVE, 85, 50));
        row.onTouchEvent(event(MotionEvent.ACTION_UP, 85, 50));
        // a move shorter than a third of the key stays in the center and reports nothing new
        assertEquals(List.of("CENTER + false", "RIGHT / false", "RIGHT / true"), calls);
        // After the up, the row's selection is back at CENTER, even though the last report was
        // RIGHT.
        assertEquals(DragDirection.CENTER, row.getSelectedDirection());
    }

    @Test
    public void longerAxisDecidesTheSide() {
        DirectionRow row = new DirectionRow(RuntimeEnvironment.getApplication());
        row.layout(0, 0, 90, 90);
        // At (20, -40) the vertical offset is longer, and negative y points up on the screen, so
        // the result is UP.
        assertEquals(DragDirection.UP, row.directionOf(20, -40));
        // At (-40, 40) the two axes tie, and the row picks LEFT.
        assertEquals(DragDirection.LEFT, row.directionOf(-40, 40));
        // An offset of 31 is just past 30, a third of 90, so the drag leaves the center downward.
        assertEquals(DragDirection.DOWN, row.directionOf(0, 31));
    }
}
