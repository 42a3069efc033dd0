package qualatra.ads2;

import android.view.View;

public interface BannerListener {
    void onBannerLoaded(View banner);

    void onBannerFailed(View banner);
}
