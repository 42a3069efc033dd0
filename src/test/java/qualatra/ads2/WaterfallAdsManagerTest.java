/*
 * Checks that WaterfallAdsManager asks its primary network first and turns to the fallback only
 * when the primary has nothing ready. FakeNetwork answers every readiness and request query with
 * one fixed flag, and counts its showInterstitial calls so each test can see which network was
 * asked to show. The manager is built with a null first argument and the two fakes. Its network
 * name joins both names with an underscore.
 */
package qualatra.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import org.junit.Test;

public class WaterfallAdsManagerTest {

    /** A network whose interstitial is ready or not, and that counts what it is asked to show. */
    private static class FakeNetwork implements AdsManager {
        final String name;
        final boolean ready;
        int shown;

        FakeNetwork(String name, boolean ready) {
            this.name = name;
            this.ready = ready;
        }

        @Override public void showAd(DialogTask task, AdsActivity activity) { }
        @Override public void loadAd(DialogTask task) { }
        @Override public boolean preloadInterstitial() { return ready; }
        @Override public boolean requestInterstitial(DialogTask task) { return ready; }
        @Override public boolean showInterstitial(AdsActivity activity, DialogTask task, boolean wait) {
            // The count goes up before the flag is returned, so a call to a network that is not
            // ready is still recorded.
            shown++;
            return ready;
        }
        @Override public boolean isInterstitialReady() { return ready; }
        @Override public View createBannerView(AdsActivity activity, BannerSize size) { return null; }
        @Override public void loadBanner(View banner, BannerSize size, ViewGroup container,
                                         WeakReference<AdsActivity> ref, BannerListener listener) { }
        @Override public String getNetworkName() { return name; }
        @Override public void setPlacement(String placement) { }
        @Override public void onDestroy() { }
    }

    @Test
    public void primaryServesWhenReady() {
        FakeNetwork primary = new FakeNetwork("adx", true);
        FakeNetwork fallback = new FakeNetwork("admob", true);
        WaterfallAdsManager manager = new WaterfallAdsManager(null, primary, fallback);
        // With the primary ready, the show returns true after one primary call and no fallback
        // call.
        assertTrue(manager.showInterstitial(null, null, false));
        assertEquals(1, primary.shown);
        assertEquals(0, fallback.shown);
        assertEquals("adx_admob", manager.getNetworkName());
    }

    @Test
    public void fallbackServesWhatThePrimaryCannot() {
        FakeNetwork primary = new FakeNetwork("adx", false);
        FakeNetwork fallback = new FakeNetwork("admob", false);
        WaterfallAdsManager manager = new WaterfallAdsManager(null, primary, fallback);
        // Neither network is ready, so the manager reports not ready.
        assertFalse(manager.isInterstitialReady());
        assertFalse(manager.showInterstitial(null, null, false));
        // The primary is never asked to show, so its readiness is checked first; the fallback is
        // still asked once, and its false is returned.
        assertEquals(0, primary.shown);
        assertEquals(1, fallback.shown);
    }
}
