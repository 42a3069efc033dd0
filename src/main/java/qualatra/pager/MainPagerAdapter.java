/*
 * Supplies a seven-page settings pager without a unit-converter page: positions 0 to 6 run extras,
 * display, sound, number format, calculator, graph workspace and about. The public constructor
 * passes the activity's support fragment manager to the base class and keeps the activity for
 * title lookups. The TabSpec positions are start 0 (extras), middle 3 (number format) and end 5
 * (graph).
 */
package qualatra.pager;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import qualatra.adapter.FragmentPagerBase;
import qualatra.settings2.AboutFragment;
import qualatra.settings2.CalculatorSettingsFragment;
import qualatra.settings2.DisplaySettingsFragment;
import qualatra.settings2.ExtrasSettingsFragment;
import qualatra.settings2.GraphWorkspaceSettingsFragment;
import qualatra.settings2.NumberFormatSettingsFragment;
import qualatra.settings2.SoundSettingsFragment;

import java.nio.BufferOverflowException;

/**
 * Seven settings pages. Titles and fragments are matched by position across the two switches below,
 * so both must change together.
 */
public final class MainPagerAdapter extends FragmentPagerBase implements TabSpec {
    protected BufferOverflowException overflowHolder;
    private String tokenA = "X19fbW1rdEVkWVRCaW1rYWg=";
    protected String tokenB = "X19fYllMZFFveGpBVGNSYWc=";
    private String tokenC = "X19fbG5LZkVHaUxHbQ==";
    /**
     * Activity held as Context for string resources; it stays referenced for the adapter's
     * lifetime.
     */
    private final Context context;

    public MainPagerAdapter(final AppCompatActivity activity) {
        // Delegates with the activity as both fragment-manager source and context.
        this(activity.getSupportFragmentManager(), activity);
    }

    private MainPagerAdapter(FragmentManager fm, final Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getStartIndex() {
        // Position 0, the extras page.
        return 0;
    }

    @Override
    public int getMiddleIndex() {
        return 3;
    }

    @Override
    public int getEndIndex() {
        // Position 5 is the graph workspace page here, not 7 as in the nine-page adapters.
        return 5;
    }

    @Override
    public int getCount() {
        // Valid positions are 0 to 6.
        return 7;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0: {
                // Looked up on each call, so the title follows the activity's current
                // configuration.
                return context.getString(R.string.settings_page_extras);
            }
            case 1: {
                return context.getString(R.string.settings_page_display);
            }
            case 2: {
                return context.getString(R.string.settings_page_sound);
            }
            case 3: {
                return context.getString(R.string.settings_page_number_format);
            }
            case 4: {
                return context.getString(R.string.settings_page_calculator);
            }
            case 5: {
                // The graph page title comes from xy_line.
                return context.getString(R.string.xy_line);
            }
            case 6: {
                return context.getString(R.string.settings_page_about);
            }
            default:
                // Empty title for positions outside 0 to 6.
                return "";
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Creates a new fragment each call; nothing is cached here.
        switch (position) {
            case 0: {
                return ExtrasSettingsFragment.newInstance();
            }
            case 1: {
                return DisplaySettingsFragment.newInstance();
            }
            case 2: {
                return SoundSettingsFragment.newInstance();
            }
            case 3: {
                return NumberFormatSettingsFragment.newInstance();
            }
            case 4: {
                return CalculatorSettingsFragment.newInstance();
            }
            case 5: {
                return GraphWorkspaceSettingsFragment.newInstance();
            }
            case 6: {
                return AboutFragment.newInstance();
            }
            default:
                // For an out-of-range position, e.g. 7, a number-format fragment is returned with
                // an empty title.
                return NumberFormatSettingsFragment.newInstance();
        }
    }
}
