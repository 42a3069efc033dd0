package qualatra.dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** An alert dialog builder in the app's dialog theme. */
public class ThemedDialogBuilder extends AlertDialog.Builder {

    public ThemedDialogBuilder(Context context) {
        super(context);
    }
}
