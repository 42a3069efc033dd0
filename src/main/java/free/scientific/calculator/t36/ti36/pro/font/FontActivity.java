/*
 * Shows a scrollable list of fonts and closes once the user picks one or clears the selection.
 * onCreate applies the theme, sets the layout, toolbar and title, then builds the list with this
 * activity as the adapter's listener. If the ad cooldown allows it, onCreate also preloads an
 * interstitial ad. onFontSelected saves the chosen name through appSettings.setText and sets
 * result code 31201. It then finishes either at once or after the interstitial closes.
 */
package free.scientific.calculator.t36.ti36.pro.font;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.ads2.AdCooldown;
import qualatra.ads2.DialogTask;
import qualatra.common.Logger;
import qualatra.font.FontAdapter;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.main.DeviceNameIntents;
import free.scientific.calculator.t36.ti36.pro.BaseActivity;

public class FontActivity extends BaseActivity implements FontAdapter.Listener {
  public String fontNameKey = "X19fUWxQQ2g=";

  @Override public void onSelectionCleared() {
    finish();
  }
  
  public final void setupRecyclerView() {
    RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);
    FontAdapter adapter = new FontAdapter(this);
    adapter.setListener(this);
    adapter.setShowSelection(false);
    recyclerView.setAdapter(adapter);
  }
  
  
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyDefaultTheme();
    // The layout containing R.id.recycler is set only when this check returns true, and
    // setupRecyclerView below looks that view up.
    if (DeviceNameIntents.isStartedNormallyOrReport(getIntent(), getPackageManager())) {
      setContentView(R.layout.activity_font);
    }
    setupToolbar();
    setTitle(R.string.title_choose_font);
    setupRecyclerView();
    AdCooldown.onAdDismissed();
    if (AdCooldown.canShowAd(this)) {
      // A failed preload is only logged, so the screen still opens.
      try {                                       
        adsManager.preloadInterstitial();
      } catch (Exception e) {
        Logger.logException(e);
      }
    }
  }

  @Override public void onStop() {
    super.onStop();
  }

  @Override public void onFontSelected(String fontName) {
    setResult(31201);
    appSettings.setText(fontName);
    if (adsManager.isInterstitialReady()) {
      DialogTask theEndTask = new DialogTask() {
        @Override public void run() {
          FontActivity.this.finish();
        }
      };
      // When showInterstitial returns true, theEndTask finishes the activity later. Otherwise
      // control falls through to the direct finish().
      if (adsManager.showInterstitial(this, theEndTask, false)) {
        return;
      }
    }
    finish();
  }
}
