/*
 * Sends analytics events and crash reports to Firebase from static helpers. Most helpers wrap
 * their work in try blocks, and failures caught there either go to Logger.logException or are
 * dropped; reportException has no such guard.
 */
package qualatra.common;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import qualatra.check.ExpressionUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.OutputStream;
import java.util.List;

public class ErrorReporter {
    private Boolean enabled;

    private NoSuchFieldException getFieldError() {
        return null;
    }

    public static void trackViewClick(Context context, int id, String label) {
    }

    public static void trackMenuItem(MenuItem mi, View view) {
        try {
            Context context = view.getContext();
            int id = mi.getItemId();
            // The event name is the menu item's resource entry name; an item id with no resource
            // entry makes this call throw, and the catch below absorbs it.
            String name = context.getResources().getResourceEntryName(id);
            FirebaseAnalytics.getInstance(context).logEvent("" + name, new Bundle());
        } catch (Throwable t) {
            Logger.logException(t);
        }
    }

    public static void trackView(View view) {
        // Passes the view's id with an empty label, so the id is forwarded even when the view has
        // none assigned.
        trackViewClick(view.getContext(), view.getId(), "");
    }

    public static void reportError(Throwable e) {
        try {
            FirebaseCrashlytics.getInstance().recordException(e);
        } catch (Exception e2) {
            // failures while reporting are ignored
        }
    }

    public static void reportExpressionError(Throwable e, List<?> treeList) {
        try {
            StringBuilder sb = new StringBuilder("");
            if (treeList != null) {
                // Skips null entries and ends every serialized tree with the ;; separator, so a
                // list of A, null, B yields A;;B;; in the message.
                for (Object t : treeList) {
                    if (t != null) {
                        sb.append(ExpressionUtils.serializeTree(t));
                        sb.append(";;");
                    }
                }
            }
            // The given exception becomes the cause of the wrapper, so its stack trace is kept
            // beneath the expression text.
            FirebaseCrashlytics.getInstance().recordException(new Throwable("Error when calculating expr: " + sb, e));
        } catch (Throwable t) {
            Logger.logException(t);
        }
    }

    @Deprecated
    public static void reportException(Throwable e) {
        // Logger.enabled starts true; when it is cleared, the exception goes to stderr and
        // Logger.logException instead of Crashlytics.
        if (Logger.enabled) {
            FirebaseCrashlytics.getInstance().recordException(e);
        } else {
            System.err.println("Fatal exception : ");
            Logger.logException(e);
        }
    }

    public OutputStream getOutput() {
        return null;
    }

    public TypeNotPresentException getTypeError() {
        return null;
    }

    public Number getNumber() {
        return null;
    }
}
