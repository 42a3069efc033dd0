/*
 * Supplies a nine-page settings pager whose page order and TabSpec positions match the extended
 * variant except for the first page, here a general page built by CalcSettingsFragment.create.
 * Positions 0 to 8 map through two parallel switches to a title and a fresh fragment. Start 6
 * points at appearance, middle 3 at number format and end 7 at the graph page. The public
 * constructor supplies the activity's fragment manager and keeps the activity as context.
 */
package qualatra.pager;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import qualatra.adapter.FragmentPagerBase;
import qualatra.settings.CalcSettingsFragment;
import qualatra.settings2.AboutFragment;
import qualatra.settings2.AppearanceFragment;
import qualatra.settings2.CalculatorSettingsFragment;
import qualatra.settings2.CurrencySettingsFragment;
import qualatra.settings2.DisplaySettingsFragment;
import qualatra.settings2.GraphWorkspaceSettingsFragment;
import qualatra.settings2.NumberFormatSettingsFragment;
import qualatra.settings2.SoundSettingsFragment;

public class FullPagerAdapter extends FragmentPagerBase implements TabSpec {
    private static final int DEFAULT_TAB       = 0;
    protected System system;
    public VerifyError verifyError;
    private Cloneable cloneable;
    private String tokenA = "X19fR29SUG1qUUpJTlJQVw==";
    private final Context context;

    public FullPagerAdapter(final AppCompatActivity activity) {
        // The activity is passed both for its support fragment manager and as the context for
        // titles.
        this(activity.getSupportFragmentManager(), activity);
    }

    private FullPagerAdapter(final FragmentManager fm, final Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getStartIndex() {
        // Position 6, the appearance page.
        return 6;
    }

    @Override
    public int getMiddleIndex() {
        // Position 3, the number-format page.
        return 3;
    }

    @Override
    public int getEndIndex() {
        // Position 7, the graph page titled xy_line.
        return 7;
    }

    @Override
    public int getCount() {
        // Nine pages; valid positions are 0 to 8.
        return 9;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Each title is read from resources on every call.
        switch (position) {
            case 0: {
                return context.getString(R.string.settings_page_general_full);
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
                // Unit-converter title; getItem returns CurrencySettingsFragment at the same
                // position.
                return context.getString(R.string.title_unit_converter);
            }
            case 6: {
                return context.getString(R.string.settings_page_appearance);
            }
            case 7: {
                return context.getString(R.string.xy_line);
            }
            case 8: {
                return context.getString(R.string.settings_page_about);
            }
            default:
                // Out-of-range positions get an empty title.
                return "";
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment per call; the cases must stay in the same order as the titles.
        switch (position) {
            case 0: {
                // The first page uses a static create factory instead of newInstance.
                return CalcSettingsFragment.create();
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
                return AppearanceFragment.newInstance();
            }
            case 7: {
                return GraphWorkspaceSettingsFragment.newInstance();
            }
            case 8: {
                return AboutFragment.newInstance();
            }
            default:
                // Positions outside 0 to 8, e.g. 9, fall back to a number-format fragment.
                return NumberFormatSettingsFragment.newInstance();
        }
    }

    public NullPointerException getNullPointerError() {
        return null;
    }
}
