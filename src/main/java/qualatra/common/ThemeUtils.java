/*
 * Reads one boolean theme attribute, ThemeResources.AttrIds.themeFlag, either from a context's own
 * theme or from a given theme resource layered over it. The result is false when the attribute is
 * absent or reading fails.
 */
package qualatra.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import qualatra.theme.ThemeResources;

import java.io.NotSerializableException;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;

public class ThemeUtils {
    public BigDecimal amount;
    private OutOfMemoryError memoryError;
    protected Number value;
    private Thread worker;

    private CharSequence getCharSequence() {
        return null;
    }

    private OutputStreamWriter getWriter() {
        return null;
    }

    public static boolean readBooleanAttr(Context context) {
        boolean value = false;
        try {
            TypedValue typedValue = new TypedValue();
            // A new TypedValue's data is 0, so style resource 0 is passed and the lookup rests on
            // the theme.
            TypedArray a = context.obtainStyledAttributes(typedValue.data, new int[]{ThemeResources.AttrIds.themeFlag});
            value = a.getBoolean(0, false);
            // If getBoolean throws, recycle is skipped and the exception goes to Logger.fatal,
            // leaving the result false.
            a.recycle();
        } catch (Exception e) {
            Logger.fatal(e);
        }

        return value;
    }

    public static boolean readBooleanAttrFromTheme(Context context, int theme) {
        boolean value = false;
        try {
            // The wrapper applies the given theme on top of the context's own, so the lookup sees
            // that theme's value.
            ContextThemeWrapper themeWrapper = new ContextThemeWrapper(context, theme);
            TypedValue typedValue = new TypedValue();
            TypedArray a = themeWrapper.obtainStyledAttributes(typedValue.data, new int[]{ThemeResources.AttrIds.themeFlag});
            value = a.getBoolean(0, false);
            a.recycle();
        } catch (Exception e) {
            Logger.fatal(e);
        }

        return value;
    }

    public NotSerializableException getSerializableError() {
        return null;
    }

    public UnknownError getUnknownError() {
        return null;
    }
}
