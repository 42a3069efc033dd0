/*
 * Ad callback from ConfirmClickListener; after the base dismiss handling it refreshes DeviceUtils
 * with the host, passing null if the activity has been collected.
 */
package qualatra.premium;

import android.content.Context;

import qualatra.ads2.DialogTask;
import qualatra.device.DeviceUtils;

class DismissCallback
  extends DialogTask
{
  final ConfirmClickListener owner;
  
  public DismissCallback(ConfirmClickListener paramConfirmClickListener)
  {
    super();
    this.owner = paramConfirmClickListener;
  }
  
  @Override
  public void onDismissed()
  {
    super.onDismissed();
    DeviceUtils.refresh((Context)this.owner.hostRef.get());
  }
}
