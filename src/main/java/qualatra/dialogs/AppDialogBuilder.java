package qualatra.dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** An alert dialog builder in the app's dialog theme. */
public class AppDialogBuilder extends AlertDialog.Builder {

    public AppDialogBuilder(Context context) {
        super(context);
    }
}
