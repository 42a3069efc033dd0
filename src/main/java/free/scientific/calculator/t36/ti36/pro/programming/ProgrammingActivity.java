/*
 * Hosts the programming screen, a tabbed ViewPager whose pages come from KeypadPagerAdapter and
 * are seeded with optional initial text. launch logs an analytics event and starts the activity
 * with that text and a device_name flag in the intent. onCreate reads the text back through
 * getInputText before building the pager. The pager opens on index 1, and selecting index 2 logs a
 * second analytics event. A result code of 31201 from a started activity restarts this one, and
 * the close menu action finishes it.
 */
package free.scientific.calculator.t36.ti36.pro.programming;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import qualatra.keypad3.KeypadPagerAdapter;

import free.scientific.calculator.t36.ti36.pro.BaseActivity;
import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.main.DeviceNameIntents;
import free.scientific.calculator.t36.ti36.pro.view.viewgroup.PagingViewPager;

public class ProgrammingActivity extends BaseActivity { // free.scientific.calculator.t36.ti36.pro.programming.ProgrammingActivity
    public String encodedData = "X19fZGlCV1NLX0ZVUWJKZg==";
    public String encodedExtra = "X19fV05BdWpJdEs=";

    /**
     * From an Activity, the screen is started for result with request code 0, so the caller's
     * onActivityResult receives the outcome. Any other Context uses a plain start.
     */
    public static void launch(String initialText, @NonNull Context context) { // free.scientific.calculator.t36.ti36.pro.programming.ProgrammingActivity.launch:(Ljava/lang/String;Landroid/content/Context;)V
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.logEvent("open_programming", new Bundle());
        Intent intent = new Intent(context, ProgrammingActivity.class);
        // The device_name extra is set to true. onCreate passes this intent to
        // DeviceNameIntents.isStartedNormallyOrReport before setting the layout.
        intent.putExtra("device_name", true);
        intent.putExtra(EXTRA_INPUT, initialText);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 0);
        } else {
            context.startActivity(intent);
        }
    }
    /**
     * Returns null when there is no intent or the input extra is missing. The value goes to the
     * pager adapter as its initial text.
     */
    public final String getInputText() { // free.scientific.calculator.t36.ti36.pro.programming.ProgrammingActivity.getInputText:()Ljava/lang/String;
        Intent intent = getIntent();
        return intent != null ? intent.getStringExtra(EXTRA_INPUT) : null;
    }
    /**
     * Key under which launch stores the initial text and getInputText reads it.
     */
    private static final String EXTRA_INPUT = "free.scientific.calculator.t36.ti36.pro.programming.ProgrammingActivity.EXTRA_INPUT";

    @Override
    public void onCreate(Bundle savedInstanceState) { // free.scientific.calculator.t36.ti36.pro.programming.ProgrammingActivity.onCreate:(Landroid/os/Bundle;)V
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The layout is set only when this check passes.
        if (DeviceNameIntents.isStartedNormallyOrReport(intent, this.getPackageManager())) {
            setContentView(R.layout.activity_programming);
        }

        setupToolbar();
        setTitle(R.string.title_programming);
        applyDefaultTheme();

        String initialText = getInputText();

        PagingViewPager viewPager = findViewById(R.id.view_pager);
        KeypadPagerAdapter adapter = new KeypadPagerAdapter(getSupportFragmentManager(), this, initialText);
        viewPager.setAdapter(adapter);
        // An offscreen limit of 3 keeps up to three pages on each side of the current one
        // attached, so those pages are not torn down while the user switches tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setPagingEnable(false);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Only index 2 logs. Index 1, selected below at startup, does not.
                if (position == 2) {
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(ProgrammingActivity.this);
                    firebaseAnalytics.logEvent("programming_open_document", new Bundle());
                }
            }
        });

        TabLayout tabLayout = findViewById(R.id.tabLayout);
        // The tabs take their entries from the pager's adapter, so setAdapter must run before this
        // call.
        tabLayout.setupWithViewPager(viewPager);
        // Opening on index 1 rather than 0 starts the user on the second page.
        viewPager.setCurrentItem(1);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) { // free.scientific.calculator.t36.ti36.pro.programming.ProgrammingActivity.onActivityResult:(IILandroid/content/Intent;)V
        // Result code 31201 calls restartActivity instead of the default result handling. All
        // other codes go to the superclass.
        if (resultCode == 31201) {
            restartActivity();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) { // free.scientific.calculator.t36.ti36.pro.programming.ProgrammingActivity.onOptionsItemSelected:(Landroid/view/MenuItem;)Z
        if (item.getItemId() == R.id.action_close) {
            closeActivity();
            return true;
        } return super.onOptionsItemSelected(item);
    }
    public final void closeActivity() { // free.scientific.calculator.t36.ti36.pro.programming.ProgrammingActivity.closeActivity:()V
        finish();
    }

} // end free.scientific.calculator.t36.ti36.pro.programming.ProgrammingActivity
