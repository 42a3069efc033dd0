/*
 * Supplies a seven-page settings pager: getCount fixes the total, and getPageTitle and getItem map
 * each position 0 to 6 to a localized title and a newly created fragment, so the two switches must
 * stay aligned by position. The TabSpec methods report fixed positions: start 0, middle 3 (the
 * number-format page) and end 0. Titles are resolved through the activity given to the public
 * constructor, which also supplies the fragment manager handed to the base class.
 */
package qualatra.pager;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import qualatra.adapter.FragmentPagerBase;
import qualatra.settings.ChildSettingsFragment;
import qualatra.settings2.AboutFragment;
import qualatra.settings2.CalculatorSettingsFragment;
import qualatra.settings2.CurrencySettingsFragment;
import qualatra.settings2.DisplaySettingsFragment;
import qualatra.settings2.NumberFormatSettingsFragment;
import qualatra.settings2.SoundSettingsFragment;

public class AltPagerAdapter extends FragmentPagerBase implements TabSpec {
    private StringBuffer firstBuffer;
    private StringBuffer secondBuffer;
    protected InstantiationException failure;
    protected String tokenA = "X19fd3Vza2lKc2ZE";
    protected String tokenB = "X19fcVVuSU5ET09LanVCVg==";
    private String tokenC = "X19fZ2NTZl94TGFhQw==";
    /**
     * The activity kept as a Context for string lookups; it stays referenced for as long as this
     * adapter lives.
     */
    private final Context context;

    public AltPagerAdapter(final AppCompatActivity activity) {
        // Passes the activity twice: once for its support fragment manager, once as the Context
        // for titles.
        this(activity.getSupportFragmentManager(), activity);
    }

    private AltPagerAdapter(FragmentManager fm, final Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getStartIndex() {
        // Start and end both point at position 0, the general page.
        return 0;
    }

    @Override
    public int getMiddleIndex() {
        // Position 3 is the number-format page in both switches.
        return 3;
    }

    @Override
    public int getEndIndex() {
        return 0;
    }

    @Override
    public int getCount() {
        // Must equal the number of non-default cases in each switch below; valid positions are 0
        // to 6.
        return 7;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Each case looks up a string resource on every call, so titles follow the activity's
        // current configuration.
        switch (position) {
            case 0: {
                return context.getString(R.string.settings_page_general_alt);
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
                // Position 5 pairs this unit-converter title with CurrencySettingsFragment in
                // getItem.
                return context.getString(R.string.title_unit_converter);
            }
            case 6: {
                return context.getString(R.string.settings_page_about);
            }
            default:
                // Positions outside 0 to 6 get an empty title.
                return "";
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Creates a new fragment on every call; nothing here caches it.
        switch (position) {
            case 0: {
                // The first page uses a static create factory instead of newInstance.
                return ChildSettingsFragment.create();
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
                return CurrencySettingsFragment.newInstance();
            }
            case 6: {
                return AboutFragment.newInstance();
            }
            default:
                // An out-of-range position, e.g. 7, yields a number-format fragment, the same
                // class as position 3, while its title is empty.
                return NumberFormatSettingsFragment.newInstance();
        }
    }

    private Boolean getFlag() {
        return null;
    }

    private Thread getThread() {
        return null;
    }

    public ArrayIndexOutOfBoundsException getArrayIndexError() {
        return null;
    }
}
