package free.scientific.calculator.t36.ti36.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * The app's start as Android does it: Robolectric creates the Application class that the manifest
 * names; the launcher activity is started from the package's launch intent, the splash's countdown
 * runs out on Robolectric's clock, and the intent it starts is followed to the main screen.
 * The README's start command runs {@link #startReachesMainScreen()}: it prints the texts on screen
 * and saves a screenshot to target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppStartTest {

    @After
    public void endAsyncTasks() throws Exception {
        awaitAsyncTasks();
    }

    static Activity startApp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the manifest names a launcher activity", launch);
        Activity activity = start(launch);
        for (int hop = 0; hop < 5; hop++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                break;
            }
            activity = start(next);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Waits until the tasks on AsyncTask's pool (the details screen's results, among others) have
     * ended and what they posted has run. A result that came in later would run while Robolectric
     * starts the next test, before its Application exists.
     */
    static void awaitAsyncTasks() throws InterruptedException {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        for (int i = 0; i < 300 && (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void startReachesMainScreen() throws Exception {
        Activity activity = startApp();
        System.out.println("Screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        for (String text : texts(root)) {
            System.out.println("  " + text);
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/start.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
        assertEquals(free.scientific.calculator.t36.ti36.pro.main.CalculatorActivity.class, activity.getClass());
    }

    /** The keypad's own keys, pressed as a user does: 2 + 3 × 4 = shows 14 on the display. */
    @Test
    public void keypadComputesWithPrecedence() throws Exception {
        Activity activity = startApp();
        int[] keys = {R.id.n2, R.id.multi_view_add, R.id.n3, R.id.multi_view_fact,
                R.id.kp_four_key, R.id.kp_m_button};
        for (int id : keys) {
            View key = activity.findViewById(id);
            assertNotNull("key " + activity.getResources().getResourceEntryName(id), key);
            key.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The sum is worked out off the main thread; the result line under the input then shows it.
        String shown = "";
        for (int i = 0; i < 50 && shown.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            StringBuilder text = new StringBuilder();
            qualatra.calc.view.CalculatorView display = activity.findViewById(R.id.display_formula);
            for (Object token : display.getDisplayingExpression()) {
                text.append(token);
            }
            shown = text.toString();
        }
        assertEquals("14", shown.trim());
    }
}
