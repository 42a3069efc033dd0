/*
 * Builds a popup menu with a row of header icon buttons and a list of menu items. Each view found
 * in the inflated layout is wired to a private handler, and each handler delegates to
 * MainMenuActions or to the feedback, share or rate helpers, always passing getActivity(). The
 * constructor binds everything, measures the content with no size limit and sizes the window to
 * that size plus 20dp padding on each axis. Which screen an item opens is set by its handler's
 * body, not by the item id or the handler name.
 */
package free.scientific.calculator.t36.ti36.pro.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import qualatra.billing.Licensing;
import qualatra.common.ShareHelper;
import qualatra.common.UiUtils;
import qualatra.graphing.CalculatorSettings;
import qualatra.rating.RateAppHelper;
import qualatra.util4.FeedbackHelper;

import com.soltavik.common.dialog.AutoCloseablePopupWindow;
import com.google.firebase.analytics.FirebaseAnalytics;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.main.MainMenuActions;

public class MoreOptionsPopup extends AutoCloseablePopupWindow {
    public String keyJ = "X19fR3BFZEF2SA==";
    public String keyK = "X19fdWROQUpvSEo=";
    public String keyL = "X19fQnlDSWJQUg==";

    public MoreOptionsPopup(AppCompatActivity anchor) {
        super(anchor);

        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);

        View contentView = createContentView(anchor);
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        contentView.layout(0, 0, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
        // Adds 20dp to both the measured width and height, so the window is larger than its
        // content. dpToPx converts the padding for the device's density.
        setWidth(contentView.getMeasuredWidth() + UiUtils.dpToPx(anchor, 20.0f));
        setHeight(contentView.getMeasuredHeight() + UiUtils.dpToPx(anchor, 20.0f));

        setContentView(contentView);
    }

    private void onSettingsClick(View v) {
        MainMenuActions.toggleSound(v, getActivity());
    }

    private void onHelpClick(View v) {
        FeedbackHelper.sendFeedback(getActivity());
    }

    private void onShareClick(View v) {
        // An analytics event with an empty bundle is logged before the share flow starts. The
        // package name is passed as a literal string.
        FirebaseAnalytics.getInstance(getActivity()).logEvent("click_share", new Bundle());
        ShareHelper.shareApp(getActivity(), "free.scientific.calculator.t36.ti36.pro");
    }

    private void onRateClick(View v) {
        FirebaseAnalytics.getInstance(getActivity()).logEvent("click_rate", new Bundle());
        RateAppHelper.rateApp(getActivity(), "free.scientific.calculator.t36.ti36.pro");
    }

    private void onFeedbackClick(View v) {
        MainMenuActions.openSupportPage(getActivity());
    }

    private void onBugReportClick(View v) {
        MainMenuActions.openHistory(getActivity());
    }

    private void onPrivacyClick(View v) {
        MainMenuActions.openChemistryEquations(getActivity());
    }

    private void onTermsClick(View v) {
        MainMenuActions.openAtomicChemistry(getActivity());
    }

    private void onThemeClick(View v) {
        MainMenuActions.openDefaultGraph(getActivity(), true);
    }

    private void onHistoryClick(View v) {
        MainMenuActions.openProgramming(getActivity());
    }

    private void onLanguageClick(View v) {
        MainMenuActions.openMathFormulasDefault(getActivity(), true);
    }

    private void onFormatClick(View v) {
        MainMenuActions.openSettings(getActivity());
    }

    private void onSoundClick(View v) {
        MainMenuActions.openUnitConverter(getActivity());
    }

    private void onThemeChooserClick(View v) {
        MainMenuActions.openThemeChooser(getActivity());
    }

    private void onAngleClick(View v) {
        MainMenuActions.openFontChooser(getActivity());
    }

    private void onAboutClick(View v) {
        MainMenuActions.openUpgrade(getActivity());
    }

    /**
     * Called from the constructor right after super(anchor). The bind methods use getActivity()
     * rather than the anchor argument.
     */
    public final View createContentView(final AppCompatActivity anchor) {
        // Inflate your popup layout
        View layout = LayoutInflater.from(anchor)
                .inflate(R.layout.popup_more_options, null);

        // Bind buttons to callbacks
        bindMenuItems(layout);

        // Bind buttons to callbacks
        bindShareButtons(layout);

        return layout;
    }

    /**
     * Wires the settings, help, share and rate icons. Settings calls toggleSound with the clicked
     * view, help sends feedback, and share and rate log an analytics event first.
     */
    public final void bindShareButtons(View layout) {
        // The settings button shows the settings icon when isSoundOnKeyPress is true and the volume icon
        // otherwise.
        CalculatorSettings settings = CalculatorSettings.create(getActivity());

        ImageView settingButton = layout.findViewById(R.id.button_settings);
        if (settingButton != null) {
            settingButton.setOnClickListener(v -> onSettingsClick(v));
            // The icon is chosen once, when the popup is built, from the sound setting read at
            // that moment.
            int imageResource = settings.isSoundOnKeyPress() ? R.drawable.ic_settings : R.drawable.ic_volume_up;
            settingButton.setImageResource(imageResource);
            // postInvalidate schedules a redraw through the view's message queue instead of
            // redrawing immediately.
            settingButton.postInvalidate();
        }

        View helpButton = layout.findViewById(R.id.button_help);
        if (helpButton != null) {
            helpButton.setOnClickListener(v -> onHelpClick(v));
        }

        View shareButton = layout.findViewById(R.id.button_share);
        if (shareButton != null) {
            shareButton.setOnClickListener(v -> onShareClick(v));
        }

        View rateButton = layout.findViewById(R.id.button_rate);
        if (rateButton != null) {
            rateButton.setOnClickListener(v -> onRateClick(v));
        }
    }

    /**
     * Targets by item id: feedback opens the support page, report opens history, theme opens the
     * default graph, history opens programming, language opens math formulas, format opens
     * settings, sound opens the unit converter, theme_chooser opens the theme chooser, angle opens
     * the font chooser, about opens upgrade, privacy opens chemistry equations, and terms opens
     * atomic chemistry. Every lookup is null-checked, so layouts without an id skip that item.
     */
    public final void bindMenuItems(View layout) {
        View feedbackButton = layout.findViewById(R.id.item_feedback);
        if (feedbackButton != null) {
            feedbackButton.setOnClickListener(v -> onFeedbackClick(v));
        }

        View bugReportButton = layout.findViewById(R.id.item_report);
        if (bugReportButton != null) {
            bugReportButton.setOnClickListener(v -> onBugReportClick(v));
        }

        View themeButton = layout.findViewById(R.id.item_theme);
        if (themeButton != null) {
            themeButton.setOnClickListener(v -> onThemeClick(v));
        }

        View historyButton = layout.findViewById(R.id.item_history);
        if (historyButton != null) {
            historyButton.setOnClickListener(v -> onHistoryClick(v));
        }

        View languageButton = layout.findViewById(R.id.item_language);
        if (languageButton != null) {
            languageButton.setOnClickListener(v -> onLanguageClick(v));
        }

        View formatButton = layout.findViewById(R.id.item_format);
        if (formatButton != null) {
            formatButton.setOnClickListener(v -> onFormatClick(v));
        }

        View soundButton = layout.findViewById(R.id.item_sound);
        if (soundButton != null) {
            soundButton.setOnClickListener(v -> onSoundClick(v));
        }

        View themeChooserButton = layout.findViewById(R.id.item_theme_chooser);
        if (themeChooserButton != null) {
            themeChooserButton.setOnClickListener(v -> onThemeChooserClick(v));
        }

        View angleButton = layout.findViewById(R.id.item_angle);
        if (angleButton != null) {
            angleButton.setOnClickListener(v -> onAngleClick(v));
        }

        View aboutButton = layout.findViewById(R.id.item_about);
        if (aboutButton != null) {
            // Premium users get INVISIBLE rather than GONE, so the row keeps its space and the
            // surrounding items don't shift.
            aboutButton.setVisibility(Licensing.isPremium(getActivity()) ? View.INVISIBLE : View.VISIBLE);
            aboutButton.setOnClickListener(v -> onAboutClick(v));
        }

        View privacyButton = layout.findViewById(R.id.item_privacy);
        if (privacyButton != null) {
            privacyButton.setOnClickListener(v -> onPrivacyClick(v));
        }

        View termsButton = layout.findViewById(R.id.item_terms);
        if (termsButton != null) {
            termsButton.setOnClickListener(v -> onTermsClick(v));
        }
    }
}
