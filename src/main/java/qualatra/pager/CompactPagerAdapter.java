/*
 * Supplies a six-page settings pager: positions 0 to 5 map through two parallel switches to a
 * localized title and a newly created fragment, ending with the about page. The TabSpec positions
 * are fixed at start 0, middle 3 (number format) and end 0. Unlike the seven- and nine-page
 * adapters, there is no unit-converter or graph page. Strings come from the activity kept as
 * context.
 */
package qualatra.pager;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import qualatra.adapter.FragmentPagerBase;
import qualatra.settings.ExtraSettingsFragment;
import qualatra.settings2.AboutFragment;
import qualatra.settings2.CalculatorSettingsFragment;
import qualatra.settings2.DisplaySettingsFragment;
import qualatra.settings2.NumberFormatSettingsFragment;
import qualatra.settings2.SoundSettingsFragment;

import java.io.BufferedWriter;
import java.nio.LongBuffer;

/**
 * final, so the page set cannot be changed by subclassing; page order lives only in the switches
 * below.
 */
public final class CompactPagerAdapter extends FragmentPagerBase implements TabSpec {
    private final Context context;

    public CompactPagerAdapter(final AppCompatActivity activity) {
        // Uses the activity both for its support fragment manager and as the context for titles.
        this(activity.getSupportFragmentManager(), activity);
    }

    private CompactPagerAdapter(FragmentManager fm, final Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getStartIndex() {
        // Start and end both refer to position 0, the general page.
        return 0;
    }

    @Override
    public int getMiddleIndex() {
        return 3;
    }

    @Override
    public int getEndIndex() {
        return 0;
    }

    @Override
    public int getCount() {
        // Six pages: valid positions are 0 to 5, matching the six cases in each switch.
        return 6;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0: {
                // Resolved on each call from the activity's resources.
                return context.getString(R.string.settings_page_general_compact);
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
                // About sits at position 5 here, one earlier than in the seven-page adapters.
                return context.getString(R.string.settings_page_about);
            }
            default:
                return "";
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Returns a fresh fragment per call; ExtraSettingsFragment uses create, the rest
        // newInstance.
        switch (position) {
            case 0: {
                return ExtraSettingsFragment.create();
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
                return AboutFragment.newInstance();
            }
            default:
                // Fallback for positions outside 0 to 5, e.g. 6: a number-format fragment, paired
                // with an empty title.
                return NumberFormatSettingsFragment.newInstance();
        }
    }

    public LongBuffer getLongBuffer() {
        return null;
    }

    public IllegalMonitorStateException getMonitorError() {
        return null;
    }

    public Cloneable getCloneable() {
        return null;
    }

    public BufferedWriter getWriter() {
        return null;
    }
}
