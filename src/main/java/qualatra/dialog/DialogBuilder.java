package qualatra.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** An alert dialog builder in the app's dialog theme. */
public class DialogBuilder extends AlertDialog.Builder {

    public DialogBuilder(Context context) {
        super(context);
    }
}
