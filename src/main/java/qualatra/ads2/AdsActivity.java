package qualatra.ads2;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import qualatra.billing.Licensing;

import java.lang.ref.WeakReference;

/**
 * An activity that shows ads of the configured network: interstitials on request and a banner at
 * the bottom of its content. Premium users see none.
 */
public abstract class AdsActivity extends AppCompatActivity {
    protected AdsManager adsManager;
    private View bannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adsManager = AdsManagerFactory.createAdsManager(this);
    }

    public AdsManager getAdsManager() {
        return adsManager;
    }

    /** True when an interstitial is shown. */
    public boolean showInterstitial() {
        return !Licensing.isPremium(this) && adsManager.showInterstitial(this, new DialogTask(), false);
    }

    /** Adds one banner, after delayMillis when that is above zero. */
    public void showBanner(BannerSize bannerSize, int delayMillis) {
        ViewGroup content = findViewById(android.R.id.content);
        if (Licensing.isPremium(this) || bannerView != null || content == null) {
            return;
        }
        Runnable show = () -> {
            if (isFinishing() || bannerView != null || Licensing.isPremium(this)) {
                return;
            }
            bannerView = adsManager.createBannerView(this, bannerSize);
            content.addView(bannerView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            adsManager.loadBanner(bannerView, bannerSize, content, new WeakReference<>(this), null);
        };
        if (delayMillis > 0) {
            content.postDelayed(show, delayMillis);
        } else {
            show.run();
        }
    }

    public void showBanner(BannerSize bannerSize) {
        showBanner(bannerSize, 0);
    }

    public void showBannerDefault(BannerSize bannerSize) {
        showBanner(bannerSize, 0);
    }

    public void showBannerWithDelay(BannerSize bannerSize, int delayMillis) {
        showBanner(bannerSize, delayMillis);
    }

    public void showBannerWithMode(BannerSize bannerSize, int delayMillis) {
        showBanner(bannerSize, delayMillis);
    }

    public void hideBanner() {
        if (bannerView != null && bannerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
        bannerView = null;
    }
}
