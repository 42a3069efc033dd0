package qualatra.theme;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of the theme screen: one preview per theme, in the order of
 * {@link ThemeHelper#getThemes(Context)}, titled with the theme's name.
 */
public class ThemePagerAdapter extends FragmentStatePagerAdapter {
    /** Told which theme the user chose. */
    public interface ThemeSelectionListener {
        void z(ThemeOption theme);
    }

    private final List<ThemeOption> themes;

    public ThemePagerAdapter(Context context, FragmentManager manager) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.themes = ThemeHelper.getThemes(context);
    }

    @Override
    public Fragment getItem(int position) {
        return ThemePreviewFragment.newInstance(themes.get(position).getResId(), position);
    }

    @Override
    public int getCount() {
        return themes.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return themes.get(position).getName();
    }
}
