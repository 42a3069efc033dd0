/*
 * Checks that an AnimationEndListener set on a view's property animator calls runAction once when
 * the fade ends, and not before. The test idles Robolectric's main looper past the 300 ms duration
 * so the animation can finish inside the test.
 */
package qualatra.animation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AnimationEndListenerTest {

    /** A view's fade (whose listener hears the single-argument callbacks) runs the action at its end. */
    @Test
    public void actionRunsWhenAViewsFadeEnds() {
        int[] runs = {0};
        new View(RuntimeEnvironment.getApplication()).animate().alpha(0f).setDuration(300).setListener(new AnimationEndListener() {
            @Override
            public void runAction() {
                runs[0]++;
            }
        }).start();
        // start only schedules the animation, so nothing has run yet.
        assertEquals(0, runs[0]);
        // 500 ms is past the 300 ms duration, and a count of exactly 1 shows the action runs once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, runs[0]);
    }
}
