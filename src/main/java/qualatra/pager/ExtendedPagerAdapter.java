/*
 * Supplies a nine-page settings pager created only through the static create factory, which hands
 * the activity's support fragment manager to the base class and keeps the activity for string
 * lookups. Positions 0 to 8 map through two aligned switches to a title and a fresh fragment,
 * adding appearance and graph pages to the common set. The TabSpec positions point at the
 * appearance page (start 6), the number-format page (middle 3) and the graph page (end 7).
 */
package qualatra.pager;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import qualatra.adapter.FragmentPagerBase;
import qualatra.settings2.AboutFragment;
import qualatra.settings2.AppearanceFragment;
import qualatra.settings2.CalculatorSettingsFragment;
import qualatra.settings2.CurrencySettingsFragment;
import qualatra.settings2.DisplaySettingsFragment;
import qualatra.settings2.ExtrasSettingsFragment;
import qualatra.settings2.GraphWorkspaceSettingsFragment;
import qualatra.settings2.NumberFormatSettingsFragment;
import qualatra.settings2.SoundSettingsFragment;

public class ExtendedPagerAdapter extends FragmentPagerBase implements TabSpec {
    public Byte byteValue;
    private String tokenA = "X19fblB0c05LQQ==";
    private String tokenB = "X19fSVFTTHVISQ==";
    private String tokenC = "X19fWWRxallsTXI=";

    /**
     * Three public compile-time string constants declared in one statement; any class can read
     * them.
     */
    public static final String
                                   PROGRAMMING_TAB = "PROGRAMMING_INDEX", GRAPH_TAB = "GRAPH_INDEX", FORMAT_TAB = "FORMAT_INDEX";
    private final Context          context;

    /**
     * Private, so instances come only from create.
     */
    private ExtendedPagerAdapter(final FragmentManager fm, final Context context) {
        super(fm);
        this.context = context;
    }

    public static ExtendedPagerAdapter create(final AppCompatActivity activity) {
        // The activity's support fragment manager goes to the base class and the activity itself
        // becomes the context.
        return new ExtendedPagerAdapter(activity.getSupportFragmentManager(), activity);
    }

    @Override
    public int getStartIndex() {
        // Position 6 is the appearance page.
        return 6;
    }

    @Override
    public int getMiddleIndex() {
        // Position 3 is the number-format page.
        return 3;
    }

    @Override
    public int getEndIndex() {
        // Position 7 is the graph workspace page, titled with the xy_line string.
        return 7;
    }

    @Override
    public int getCount() {
        // Nine pages; valid positions are 0 to 8, one per case in each switch.
        return 9;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are looked up on each call, so they follow the activity's current configuration.
        switch (position) {
            case 0: {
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
                return context.getString(R.string.title_unit_converter);
            }
            case 6: {
                return context.getString(R.string.settings_page_appearance);
            }
            case 7: {
                // The graph page title uses xy_line rather than a settings_page string.
                return context.getString(R.string.xy_line);
            }
            case 8: {
                return context.getString(R.string.settings_page_about);
            }
            default:
                return "";
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment; the fragment at case i must be the page whose title is
        // case i above.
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
                // Paired with the unit-converter title at position 5.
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
                // For positions outside 0 to 8, e.g. 9, a number-format fragment is returned while
                // the title is empty.
                return NumberFormatSettingsFragment.newInstance();
        }
    }

    private Float getFloatValue() {
        return null;
    }

    public StringBuffer getBuffer() {
        return null;
    }

    public ArithmeticException getArithmeticError() {
        return null;
    }
}
