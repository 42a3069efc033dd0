/*
 * A Quick Settings tile that opens the calculator when tapped. onClick picks the path by API
 * level: from API 34 launchApp wraps the intent in an immutable PendingIntent, and older levels
 * pass the Intent directly. Both paths use the package's launch intent, fall back to
 * CalculatorActivity when there is none, and add the device_name flag. The two string fields are
 * not read here.
 */
package free.scientific.calculator.tile;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.service.quicksettings.TileService;

import free.scientific.calculator.t36.ti36.pro.main.CalculatorActivity;

import java.util.Random;

public class ScienceCalculatorTileService extends TileService {

    public String encodedAppKey = "X12cRkgSR7WYUj==";
    public String encodedKey = "X19fY19PcmNrT0E=";


	@Override
	public void onClick() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
			launchApp();
		} else {
			Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
			if (launchIntent == null) {
				launchIntent = new Intent(this, CalculatorActivity.class);
			}
			launchIntent.putExtra("device_name", true);
			startActivityAndCollapse(launchIntent);
		}
	}

	// From API 34 the tile has to collapse via a PendingIntent
	public final void launchApp() {

		Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
		if (launchIntent == null) {
			launchIntent = new Intent(this, CalculatorActivity.class);
		}
		launchIntent.putExtra("device_name", true);
		// A random request code keeps this PendingIntent from matching and reusing an earlier one
		// with the same intent.
		PendingIntent pendingIntent = PendingIntent.getActivity(this, new Random().nextInt(), launchIntent, PendingIntent.FLAG_IMMUTABLE);
		startActivityAndCollapse(pendingIntent);
	}

}
