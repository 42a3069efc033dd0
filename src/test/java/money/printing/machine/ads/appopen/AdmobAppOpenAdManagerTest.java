package money.printing.machine.ads.appopen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import qualatra.adsconfig.AdsConfigurationProvider;

@RunWith(RobolectricTestRunner.class)
public class AdmobAppOpenAdManagerTest {

    private static AdsConfigurationProvider config(boolean appOpen) {
        return new AdsConfigurationProvider() {
            @Override
            public boolean isAppOpenEnabled() {
                return appOpen;
            }

            @Override
            public boolean isShowOnResumeEnabled() {
                return false;
            }

            @Override
            public String getAdUnitId() {
                return "unit";
            }
        };
    }

    private static List<Integer> loadCodes(AdmobAppOpenAdManager manager) {
        List<Integer> codes = new ArrayList<>();
        manager.loadAd(new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                codes.add(error.getCode());
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return codes;
    }

    @Test
    public void disabledConfigFailsAtOnceWithMinusOne() {
        Application app = RuntimeEnvironment.getApplication();
        AdmobAppOpenAdManager manager = new AdxAppOpenAdManager(app, config(false));
        assertEquals(List.of(-1), loadCodes(manager));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(manager.showAdIfAvailable(activity, null));
    }

    @Test
    public void enabledConfigHasNothingToShowWithoutAnAd() {
        AdmobAppOpenAdManager manager = new AdxAppOpenAdManager(RuntimeEnvironment.getApplication(), config(true));
        assertEquals(1, loadCodes(manager).size());
        assertFalse(manager.isAdAvailable());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(manager.showAdIfAvailable(activity, null));
    }
}
