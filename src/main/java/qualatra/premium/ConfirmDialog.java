/*
 * Builds and shows the premium offer dialog on a BaseActivity host. show() reads the ad-option
 * flag from the remote config, treating a missing config as off. When the flag is on, it preloads
 * an interstitial, picks the ad message and adds a third button that runs ConfirmClickListener. A
 * weak reference to the host is shared by the positive button and that listener, so neither keeps
 * the activity alive.
 */
package qualatra.premium;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import qualatra.ads2.AdsActivity;
import qualatra.config3.ConfigFactory;
import qualatra.config3.ConfigKeys;
import qualatra.config3.ConfigSource;

import com.soltavik.common.dialog.AutoClosableDialogHandler;

import free.scientific.calculator.t36.ti36.pro.BaseActivity;

import java.lang.ref.WeakReference;
import java.nio.ReadOnlyBufferException;

public class ConfirmDialog
{
  public Long storedValue;
  protected NoSuchMethodError dialogTitle;
  public ThreadLocal threadLocal;
  private ArrayStoreException displayError;
  /**
   * Stored as AdsActivity, but the constructor only ever assigns a BaseActivity, so the cast in
   * show() succeeds.
   */
  private final AdsActivity receiverRef;
  
  public ConfirmDialog(BaseActivity paramBaseActivity)
  {
    this.receiverRef = paramBaseActivity;
  }
  
  /**
   * Static accessor that lets ConfirmClickListener reach the host without its own strong
   * reference.
   */
  public static AdsActivity getHostActivity(ConfirmDialog paramConfirmDialog)
  {
    return paramConfirmDialog.receiverRef;
  }
  
  private ReadOnlyBufferException buildMessageError()
  {
    return null;
  }
  
  public void show()
  {
    ConfigSource localConfigSource = ConfigFactory.getInstance();
    boolean bool;
    // A null config source leaves the flag false, so no ad is preloaded and no ad button is added.
    if (localConfigSource != null) {
      bool = localConfigSource.getBoolean(ConfigKeys.AD_OPTION_ENABLED.get());
    } else {
      bool = false;
    }
    BaseActivity localBaseActivity = (BaseActivity)this.receiverRef;
    WeakReference localWeakReference = new WeakReference(localBaseActivity);
    if (bool) {
      // Preloaded before the dialog appears, so the ad may be ready by the time the ad button is
      // pressed.
      localBaseActivity.getAdsManager().preloadInterstitial();
    }
    AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.receiverRef);
    localBuilder.setTitle(2131955648);
    // Two message strings: one when the ad option is on, the other when it is off.
    localBuilder.setMessage(this.receiverRef.getString(bool ? 2131955091 : 2131954110));
    localBuilder.setNeutralButton(2131953548, new DialogInterface.OnClickListener()
    {
      @Override
      public void onClick(DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt)
      {
        paramAnonymousDialogInterface.cancel();
      }
    });
    localBuilder.setPositiveButton(2131957942, new DialogInterface.OnClickListener()
    {
      @Override
      public void onClick(DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt)
      {
        // Null if the activity was collected after the dialog opened; then only the cancel runs.
        BaseActivity localBaseActivity = (BaseActivity)localWeakReference.get();
        if (localBaseActivity != null) {
          localBaseActivity.openPremiumFeatures();
        }
        paramAnonymousDialogInterface.cancel();
      }
    });
    if (bool) {
      // Added only when the flag is on, matching the preload above.
      localBuilder.setNegativeButton(2131958111, new ConfirmClickListener(this, localWeakReference));
    }
    new AutoClosableDialogHandler(this.receiverRef).createAndShow(localBuilder);
  }
}
