/*
 * Shows the About screen: it inflates fragment_about, fills the version label and hides rows that
 * don't apply to the current licence or build. The version label has a fixed version string
 * followed by "Premium" or "Free", which comes from LicenseFile. The upgrade container is hidden
 * when Licensing reports premium, and the credit rows are hidden in graphing or free builds.
 * Clicks on the credit and upgrade rows go to onClick, which logs an analytics event first. A
 * credit click shows a dialog that renders the bundled about.html in a WebView. An upgrade click
 * asks the host BaseActivity to open premium features.
 */
package qualatra.settings2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import qualatra.asset.AssetLoader;
import qualatra.billing.LicenseFile;
import qualatra.billing.Licensing;
import qualatra.calculator.presenter.CalcSettings;
import qualatra.common.UiUtils;
import qualatra.dialogs.LayoutFragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import free.scientific.calculator.t36.ti36.pro.BaseActivity;
import free.scientific.calculator.t36.ti36.pro.R;

public class AboutFragment extends LayoutFragment implements View.OnClickListener {
    private String keyB = "X19fR3ZNaXl3bg==";
    private String keyA = "X19fVkl3WW8=";

    /**
     * Attaches an empty argument Bundle, and no code in this class reads any arguments.
     */
    public static AboutFragment newInstance() {
        Bundle args = new Bundle();
        AboutFragment fragment = new AboutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The lint warning is suppressed because JavaScript is turned on below so that scripts inside
     * about.html run.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void showLicenseDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());

        AssetManager assetManager = getActivity().getAssets();
        try {
            // Any exception thrown while reading the asset, building the WebView or showing the
            // dialog is caught and printed, so a failure shows no dialog at all.
            String content = AssetLoader.readAsset(assetManager, "about.html");
            WebView wv = new WebView(getContext());
            WebSettings settings = wv.getSettings();
            settings.setJavaScriptEnabled(true);
            // A null base URL loads the HTML as inline data, so relative links in about.html have
            // no base to resolve against.
            wv.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            builder.setView(wv);
            UiUtils.showDialogSafely(getActivity(), builder.create());
        } catch ( Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.credit).setOnClickListener(this);
        view.findViewById(R.id.licensing_upgrade).setOnClickListener(this);

        ImageView iv = view.findViewById(R.id.logo);
       iv.setImageResource(R.drawable.splash1);

        TextView textView = view.findViewById(R.id.version);
        textView.setText("6.8.1.777 " + (getContext() != null ?
                (LicenseFile.isLicenseValid(getContext()) ? "Premium" : "Free") : ""));

        Context context = getContext();
        // This visibility rule uses Licensing.isPremium, while the label above uses
        // LicenseFile.isLicenseValid, so the two checks can disagree.
        if (Licensing.isPremium(context)) {
            view.findViewById(R.id.licensing_container).setVisibility(View.GONE);
        }
        // Each credit view is null-checked before it is hidden, so a layout without one of these
        // IDs still works here.
        if(CalcSettings.isGraphingOrFree(context)) {
            View credit = view.findViewById(R.id.credit);
            if(credit != null) {
                credit.setVisibility(View.GONE);
            }
            View otherCredit = view.findViewById(R.id.other_credit);
            if(otherCredit != null) {
                otherCredit.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Assigned in onCreate; onClick relies on onCreate having run before any click.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Runs before onViewCreated, so the analytics instance exists before any click listener is
     * attached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
    }

    /**
     * Returns 0 because onCreateView below inflates fragment_about itself.
     */
    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about, container,false);
    }

    @Override
    public void onClick(View view) {
        // Any view ID other than the two listed cases is ignored.
        switch (view.getId()) {
            case R.id.licensing_upgrade:
                mFirebaseAnalytics.logEvent("click_upgrade", new Bundle());
                // Premium features open only when the host is a BaseActivity.
                if(getActivity() instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).openPremiumFeatures();
                }
                break;
            case R.id.credit:
                mFirebaseAnalytics.logEvent("click_credit", new Bundle());
                showLicenseDialog();
                break;
        }
    }
}
