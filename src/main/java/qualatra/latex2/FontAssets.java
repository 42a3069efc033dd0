package qualatra.latex2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;

import java.io.IOException;
import java.io.InputStream;

/**
 * <p>Utility class that loads jLaTeXMath resources from the application's assets.</p>
 *
 */
public abstract class FontAssets
{
    /**
     * The field only ever holds an application context, which lives as long as the process, so
     * keeping it in a static does not pin an activity.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    /**
     * Interface getter that allows reusing the same Context instance throughout jLaTeXMath.
     * @return The application context that was previously specified using
     * **{@link #setAppContext(Context context)}** during the initialization of jLaTeXMath.
     */
    public static Context getAppContext() {
        // Every asset load goes through here, so setAppContext must run before any font or
        // resource is opened.
        if (appContext == null) {
            throw new NullPointerException("Please call `#init(Context)` method to initialize jLatexMath");
        }
        return appContext;
    }

    public static InputStream openAsset(String name)
    {
        try
        {
            // Names are relative to the jlatexmath asset folder; pass only the part after that
            // prefix.
            return getAppContext().getAssets().open("org/scilab/forge/jlatexmath/" + name);
        } catch (IOException ioe)
        {
            // Wrapped as unchecked so callers need no throws clause; a missing asset surfaces as
            // RuntimeException.
            throw new RuntimeException(ioe);
        }
    }

    /**
     * Store a non-null reference to application context in the jLaTeXMath library.
     * @param context Any context; its application context is kept
     */
    public static void setAppContext(final Context context) {
        // Calling on a null context throws here; keeping the application context means the passed
        // activity is not retained.
        appContext = context.getApplicationContext();
    }

    public static Typeface loadTypeface(String name)
    {
        // Uses the same asset prefix as openAsset and likewise fails if setAppContext was never
        // called.
        return Typeface.createFromAsset(getAppContext().getAssets(), "org/scilab/forge/jlatexmath/"+name);
    }
}
