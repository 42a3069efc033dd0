/*
 * Handles the extra button that ConfirmDialog adds when its ad option is on. A click closes the
 * dialog and, if the host activity still exists, logs an analytics event, shows a cancellable
 * progress dialog and asks the host's ads manager to show an ad. The ad is given a DismissCallback
 * that holds this listener, so it reaches the same weak host reference after the ad closes.
 */
package qualatra.premium;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import qualatra.billing.Marker;
import qualatra.analytics.AnalyticsEvents;

import com.soltavik.common.dialog.AutoClosableDialogHandler;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;

class ConfirmClickListener
  implements DialogInterface.OnClickListener
{
  /**
   * Weak reference to the host, so a pending click does not keep a finished activity in memory.
   */
  final WeakReference hostRef;
  final ConfirmDialog owner;
  
  public ConfirmClickListener(ConfirmDialog paramConfirmDialog, WeakReference paramWeakReference)
  {
    this.owner = paramConfirmDialog;
    this.hostRef = paramWeakReference;
  }
  
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // Cancelling first closes the confirm dialog even when the host is already gone.
    paramDialogInterface.cancel();
    // The referent must be a Marker, or this cast throws ClassCastException.
    Marker localMarker = (Marker)this.hostRef.get();
    if (localMarker != null)
    {
      // The event name is kept as bytes in AnalyticsEvents; the first commit left them empty.
      FirebaseAnalytics.getInstance(localMarker).logEvent(
          new String(AnalyticsEvents.EMPTY_BLOB_8.toByteArray(), java.nio.charset.StandardCharsets.UTF_8), new Bundle());
      ProgressDialog localProgressDialog = new ProgressDialog(localMarker);
      localProgressDialog.setMessage(localMarker.getString(2131954938));
      localProgressDialog.setCancelable(true);
      localProgressDialog.setCanceledOnTouchOutside(true);
      AutoClosableDialogHandler localHandler = new AutoClosableDialogHandler(localMarker);
      localHandler.setDismissOnStop(true);
      localHandler.showDialog(localProgressDialog);
      // The second argument is the ConfirmDialog's host, read through its static accessor.
      localMarker.getAdsManager().showAd(new DismissCallback(this), ConfirmDialog.getHostActivity(this.owner));
    }
  }
}
