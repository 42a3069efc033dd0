package qualatra.clipboard;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Wraps an activity's base context so that the clipboard service comes from the application
 * context, which outlives the activity and so does not keep it in memory.
 */
public class ClipboardWrapper extends ContextWrapper {

    public ClipboardWrapper(Context base) {
        super(base);
    }

    public static Context wrap(Context context) {
        return new ClipboardWrapper(context);
    }

    @Override
    public Object getSystemService(String name) {
        if (Context.CLIPBOARD_SERVICE.equals(name) && getApplicationContext() != null) {
            return getApplicationContext().getSystemService(name);
        }
        return super.getSystemService(name);
    }
}
