/*
 * Builds the intent that reopens UnitConverterActivity on a category with its source and target
 * unit codes, and asks the launcher through ShortcutManagerCompat to pin a shortcut carrying that
 * intent.
 */
package qualatra.shortcut;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.conversion.UnitConverterActivity;

import qualatra.units15.ConversionUnit;

/**
 * Pins a home screen shortcut that opens the unit converter on a category with its two units.
 */
public final class ShortcutHelper {
    private ShortcutHelper() {
    }

    /** The intent that the shortcut starts. */
    public static Intent converterIntent(Context context, String categoryCode, ConversionUnit source, ConversionUnit target) {
        Intent intent = new Intent(context, UnitConverterActivity.class);
        // An action is set because shortcut intents must have one; the shortcut builder rejects an
        // intent without it.
        intent.setAction(Intent.ACTION_VIEW);
        intent.putExtra("device_name", true);
        intent.putExtra("selectedCategoryCode", categoryCode);
        intent.putExtra("selectedSourceUnitCode", source.getCode());
        intent.putExtra("EXTRA_TARGET_UNIT_CODE", target.getCode());
        return intent;
    }

    /** Asks the launcher to pin the shortcut; says so when the launcher cannot. */
    public static void createShortcut(Context context, String categoryCode, ConversionUnit source, ConversionUnit target) {
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            Toast.makeText(context, R.string.shortcut_not_supported, Toast.LENGTH_SHORT).show();
            return;
        }
        // The label shows the two unit symbols, for example "km → mi" for kilometres to miles.
        String label = source.getSymbol(context) + " → " + target.getSymbol(context);
        // The id joins the category and both unit codes, so pinning the same pair again gives the
        // same id rather than a distinct one.
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(context,
                "convert_" + categoryCode + "_" + source.getCode() + "_" + target.getCode())
                .setIntent(converterIntent(context, categoryCode, source, target))
                .setShortLabel(label)
                .setIcon(IconCompat.createWithResource(context, R.drawable.ic_unit_shortcut))
                .build();
        // No callback is passed, so the app is not told whether the user accepted the pin.
        ShortcutManagerCompat.requestPinShortcut(context, shortcut, null);
    }
}
