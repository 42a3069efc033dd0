/*
 * Builds the display settings screen from an XML resource and wires its entries. The theme and
 * font entries launch separate activities, a seek bar stores the display word size and resizes a
 * live preview, and two placeholder preferences draw sample display views when they are bound.
 * setupPreferences must run first, because it creates the CalculatorSettings object that the
 * summaries, the text-size listener and the change callback all read. The shared-preference
 * listener registered in onCreate keeps the font summary in step with stored values until
 * onDestroy unregisters it. Several entries are hidden or shown depending on the activity, the
 * navigation mode, licensing and package checks.
 */
package qualatra.settings2;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;
import androidx.preference.SeekBarPreference;

import qualatra.token.NumberToken;
import qualatra.common.UiUtils;
import qualatra.theme.ThemeHelper;
import qualatra.calculator.presenter.CalcSettings;
import qualatra.billing.Licensing;
import qualatra.graphing.CalculatorSettings;
import qualatra.collect.TermList;
import qualatra.formula.DisplayFlag;
import qualatra.operator.OperatorFactory2;
import qualatra.token.TokenFactory;
import qualatra.expr5.SpecialSymbols;
import qualatra.prefs.PreferenceHelper;
import androidx.preference.PreferenceViewHolder;
import qualatra.preview.PreviewBinder;

import com.soltavik.common.preferences.PlaceholderPreference;
import com.soltavik.common.preferences.SegmentPreference;

import free.scientific.calculator.t36.ti36.pro.font.FontActivity;
import free.scientific.calculator.t36.ti36.pro.theme.ThemeSettingsActivity;
import free.scientific.calculator.t36.ti36.pro.view.display.SelectableDisplayView;
import free.scientific.calculator.t36.ti36.pro.view.display.FormulaDisplayView;
import free.scientific.calculator.t36.ti36.pro.view.display.GestureDisplayView;

import java.util.EnumSet;
import java.util.HashMap;

/**
 * Display settings screen. While registered, between onCreate and onDestroy, it listens for shared preference
 * changes so the font summary follows the stored value.
 */
public class DisplaySettingsFragment extends BasePreferenceFragment
        implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Created in setupPreferences and read for the word size and the font family, so any callback
     * that uses it assumes setupPreferences has already run.
     */
    private CalculatorSettings prefs;

    /**
     * Starts FontActivity through the host activity with request code 1004, so the result goes to
     * the activity's onActivityResult, not to this fragment. Returning false leaves the click
     * unconsumed, so the preference's default click handling still runs.
     */
    private boolean openFontScreen(Preference preference) {
        ComponentActivity activity = requireActivity();
        Intent intent = new Intent(activity, FontActivity.class);
        intent.putExtra("device_name", true);
        activity.startActivityForResult(intent, 1004);
        return false;
    }

    /**
     * Follows the same pattern as openFontScreen but for ThemeSettingsActivity, with request code
     * 1003 so the activity can tell the two results apart.
     */
    private boolean openThemeScreen(Preference preference) {
        ComponentActivity activity = requireActivity();
        Intent intent = new Intent(activity, ThemeSettingsActivity.class);
        intent.putExtra("device_name", true);
        activity.startActivityForResult(intent, 1003);
        return false;
    }

    /**
     * Rebuilds the layout preview on every bind, emptying the container first so that a rebind
     * does not stack a second copy. One expression, Ans plus 3, is shown in three views: plainly,
     * with the value of Ans and its name, and with the value alone. Each view has gestures and
     * input disabled, so the preview only displays.
     */
    private static void bindDisplayPreview(PreferenceViewHolder holder) {
        LinearLayout linearLayout = (LinearLayout) holder.findViewById(R.id.display_layout_container);
        linearLayout.removeAllViews();
        View layoutPreview = LayoutInflater.from(linearLayout.getContext())
                .inflate(R.layout.pref_display_layout_preview, linearLayout, false);
        linearLayout.addView(layoutPreview);

        TermList expression = new TermList();
        expression.add(SpecialSymbols.ansVariable());
        expression.add(OperatorFactory2.plusOperator());
        expression.add(TokenFactory.digit3());

        SelectableDisplayView thumb = (SelectableDisplayView)
                layoutPreview.findViewById(R.id.display_layout_expression);
        thumb.setEnableGestureDetector(false);
        thumb.setExpression(expression, EnumSet.noneOf(DisplayFlag.class), new HashMap<>());
        thumb.setEnabled(false);

        // show value of variable
        SelectableDisplayView valueOfVariable = (SelectableDisplayView)
                layoutPreview.findViewById(R.id.display_layout_value_with_name);
        // add variables
        HashMap<String, TermList> variableMap = new HashMap<>();
        // Ans is mapped to 12.1234, so the flagged view can render that value beside the variable
        // name.
        variableMap.put(SpecialSymbols.ansVariable().getName(), TermList.fromValue(new NumberToken("12.1234")));

        valueOfVariable.setExpression(expression, EnumSet.of(DisplayFlag.DISPLAY_VARIABLE_VALUE_WITH_VARNAME), variableMap);
        valueOfVariable.setEnableGestureDetector(false);
        valueOfVariable.setEnabled(false);


        // show value of variable
        SelectableDisplayView valueOfVariable2 = (SelectableDisplayView)
                layoutPreview.findViewById(R.id.display_layout_value);
        // add variables
        HashMap<String, TermList> variableMap2 = new HashMap<>();
        // A separate map with the same single entry goes to the value-only view, so the two views
        // do not share a map.
        variableMap2.put(SpecialSymbols.ansVariable().getName(), TermList.fromValue(new NumberToken("12.1234")));

        valueOfVariable2.setExpression(expression, EnumSet.of(DisplayFlag.DISPLAY_VARIABLE_VALUE_NO_VARNAME), variableMap2);
        valueOfVariable2.setEnableGestureDetector(false);
        valueOfVariable2.setEnabled(false);
    }

    /**
     * Disables gestures and input on the single-display preview, then hands the view to the
     * binder; onTextSizeChanged later reaches this same view through binder.getView().
     */
    private static void bindSingleDisplay(final PreviewBinder binder,
                                          PreferenceViewHolder holder) {
        GestureDisplayView displayView = (GestureDisplayView) holder.findViewById(R.id.display_preview_single);
        displayView.setEnableGestureDetector(false);
        displayView.setEnabled(false);
        binder.bind(displayView);
    }

    /**
     * Treats the new seek bar value as sp, converts it to pixels and stores it as the word size,
     * then applies the stored size to the preview once it is bound. A value that fails to parse is
     * logged and leaves the stored size unchanged, but true is still returned, so the seek bar
     * keeps its new position.
     */
    private boolean onTextSizeChanged(Context context, PreviewBinder binder, Preference preference,
                                      Object o) {
        try {
            int sp = Integer.parseInt(o.toString());
            prefs.setWordSize(UiUtils.spToPx(context, sp));
            // getView() stays null until the placeholder preference has been bound, which is why
            // the null check follows.
            FormulaDisplayView gestureDisplayView = (GestureDisplayView) binder.getView();
            if (gestureDisplayView != null) {
                gestureDisplayView.setTextSize(prefs.getWordSize());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Create new instance
     */
    public static DisplaySettingsFragment newInstance() {
        Bundle args = new Bundle();

        DisplaySettingsFragment fragment = new DisplaySettingsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void setupPreferences() {
        prefs = new CalculatorSettings(getContext());
        // With readAgain false, XML defaults are written only on the first call for this file, so
        // values the user has already changed are kept.
        PreferenceManager.setDefaultValues(getContext(), R.xml.settings_display, false);
        addPreferencesFromResource(R.xml.settings_display);
        PreferenceHelper.refreshSummary(findPreference(getString(R.string.key_language)));

        refreshSummaries();

        hidePreference(getString(R.string.pref_key_display_extra));

        // The status bar entry is hidden whenever an activity is attached; the navigation bar
        // entry is hidden only when the device uses gesture navigation.
        if (getActivity() != null) {
            hidePreference(getString(R.string.pref_key_show_status_bar));
            if (UiUtils.hasGestureNavigation(getActivity())) {
                hidePreference(getString(R.string.pref_key_show_navigation_bar));
            }
        }

        // Both calls look up preferences, so they must come after addPreferencesFromResource.
        setupPreviews();
        bindPreviewHolder();
    }

    private void setupPreviews() {
        final Context context = getContext();
        if (context == null) return;
        // Shared between the placeholder's bind callback, which fills it, and the text-size
        // listener, which reads the view back from it.
        final PreviewBinder<GestureDisplayView> singleDisplayPreview = new PreviewBinder<>();
        PlaceholderPreference preference =
                (PlaceholderPreference) findPreference(getString(R.string.pref_key_display_preview));
        if (preference != null) {
            preference.setOnBindViewHolder(holder -> bindSingleDisplay(singleDisplayPreview, holder));
        }

        SeekBarPreference textSize =
                (SeekBarPreference) findPreference(getString(R.string.pref_key_display_text_size));
        // Without the seek bar there is nothing to keep in sync, so no text-size listener is
        // installed; the preview binding set up above still stands.
        if (textSize == null) {
            return;
        }
        // The stored word size is in pixels. Converting it back to sp and casting to int truncates
        // the result, so 17.9 sp becomes 17. Setting both the default and the value makes the bar
        // start at the stored size.
        int textSizeSp = (int) UiUtils.pxToSp(context, prefs.getWordSize());
        textSize.setDefaultValue(textSizeSp);
        textSize.setValue(textSizeSp);
        textSize.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                return onTextSizeChanged(context, singleDisplayPreview, preference, newValue);
            }
        });
    }

    private void refreshSummaries() {
        if (getContext() == null) {
            return;
        }

        // The theme entry gets a click handler and the saved theme name as its summary only when
        // CalcSettings.alwaysTrue returns true; otherwise it is hidden.
        Preference preference = findPreference(getString(R.string.pref_key_theme_screen));
        if (preference != null) {
            if (CalcSettings.alwaysTrue(getContext())) {
                preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        return openThemeScreen(preference);
                    }
                });
                preference.setSummary(ThemeHelper.getSavedThemeName(getContext()));
            } else {
                preference.setVisible(false);
            }
        }

        Preference preferenceFont = findPreference(getString(R.string.pref_key_font_screen));
        if (preferenceFont != null) {
            // The font entry is offered only in the paid version. Its summary is the stored font
            // family, which onSharedPreferenceChanged keeps up to date.
            if (CalcSettings.isPaidVersion(getContext())) {
                preferenceFont.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        return openFontScreen(preference);
                    }
                });
                preferenceFont.setSummary(prefs.getFontFamily());
            } else {
                preferenceFont.setVisible(false);
            }
        }

        // refresh summary
        PreferenceHelper.refreshSummary(findPreference(getString(R.string.pref_key_orientation)));

        // The premium offer entry stays visible only while the user is not premium.
        Preference bookmarks = findPreference(getString(R.string.pref_key_premium_offer));
        if (bookmarks != null)
            bookmarks.setVisible(!Licensing.isPremium(getContext()));

    }

    private void bindPreviewHolder() {
        // The result is cast to SegmentPreference, which must be a subtype of
        // PlaceholderPreference for this assignment to hold. A preference of another type under
        // this key throws ClassCastException.
        PlaceholderPreference setup = (SegmentPreference) findPreference(getString(R.string.pref_key_display_layout));
        if (setup == null) return;

        setup.setOnBindViewHolder(holder -> bindDisplayPreview(holder));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getContext() != null) {
            // Registered here and unregistered in onDestroy; each step is skipped when no context
            // is available.
            PreferenceManager.getDefaultSharedPreferences(getContext()).registerOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getContext() != null) {
            PreferenceManager.getDefaultSharedPreferences(getContext()).unregisterOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Any non-null key, not only the font key, triggers the font summary refresh below.
        if (key == null) return;
        if (getContext() == null) return;

        // refresh summary
        Preference fontPref = findPreference(getString(R.string.pref_key_font_screen));
        if (fontPref != null) {
            fontPref.setSummary(prefs.getFontFamily());
        }
    }
}
