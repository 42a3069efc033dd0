package qualatra.distribution;

import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;

import free.scientific.calculator.t36.ti36.pro.CalculatorApplication;

/** The application context and the input view that is active on the distribution screen. */
public final class AppGlobals {

    private static WeakReference<View> activeView = new WeakReference<>(null);

    private AppGlobals() {
    }

    public static Context getContext() {
        return CalculatorApplication.getAppContext();
    }

    public static void setActiveView(View view) {
        activeView = new WeakReference<>(view);
    }

    /** The view last made active, or null once it is gone. */
    public static View getActiveView() {
        return activeView.get();
    }

    public static void focusView(View view) {
        if (view != null) {
            view.requestFocus();
        }
    }
}
