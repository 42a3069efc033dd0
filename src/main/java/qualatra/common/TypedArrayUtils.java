/*
 * Reads typed attribute values with two fallback strategies. The WithFallback methods try a
 * primary index and then a second one, while the parser-based methods first check the raw XML for
 * the attribute in the Android namespace and return the default without reading the typed array
 * when it is absent. Other helpers resolve a theme attribute, build a typed array with or without
 * a theme, and peek a raw value. The private constructor blocks instances, leaving only static
 * use.
 */
package qualatra.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public class TypedArrayUtils {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private TypedArrayUtils() {
    }

    public static int resolveAttr(Context context, int attr, int fallbackAttr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        // The attribute id itself is returned, not the resource it resolves to; a theme attribute
        // holding an inline value such as a literal colour leaves resourceId at 0, so the fallback
        // is returned.
        if (value.resourceId != 0) {
            return attr;
        }
        return fallbackAttr;
    }

    public static boolean getBooleanWithFallback(TypedArray a, int index, int fallbackIndex, boolean defaultValue) {
        // The fallback read runs first and becomes the default, so index wins when present; with
        // index absent, fallback true and default false, the result is true.
        return a.getBoolean(index, a.getBoolean(fallbackIndex, defaultValue));
    }

    public static Drawable getDrawableWithFallback(TypedArray a, int index, int fallbackIndex) {
        Drawable d = a.getDrawable(index);
        return d == null ? a.getDrawable(fallbackIndex) : d;
    }

    public static int getIntWithFallback(TypedArray a, int index, int fallbackIndex, int defaultValue) {
        return a.getInt(index, a.getInt(fallbackIndex, defaultValue));
    }

    public static boolean getBooleanAttr(TypedArray a, XmlPullParser parser, String attrName, int resId, boolean defaultValue) {
        // Checks the parser, not the typed array, so an attribute supplied only through a style is
        // ignored and the default is returned.
        if (!hasAttr(parser, attrName)) {
            return defaultValue;
        }
        return a.getBoolean(resId, defaultValue);
    }

    public static int getColorAttr(TypedArray a, XmlPullParser parser, String attrName, int resId, int defaultValue) {
        if (!hasAttr(parser, attrName)) {
            return defaultValue;
        }
        return a.getColor(resId, defaultValue);
    }

    private static ColorStateList toColorStateList(TypedValue value) {
        // Treats data as a packed colour int and returns a list holding that single colour for
        // every state.
        return ColorStateList.valueOf(value.data);
    }

    public static float getFloatAttr(TypedArray a, XmlPullParser parser, String attrName, int resId, float defaultValue) {
        if (!hasAttr(parser, attrName)) {
            return defaultValue;
        }
        return a.getFloat(resId, defaultValue);
    }

    public static int getIntAttr(TypedArray a, XmlPullParser parser, String attrName, int resId, int defaultValue) {
        if (!hasAttr(parser, attrName)) {
            return defaultValue;
        }
        return a.getInt(resId, defaultValue);
    }

    public static int getResourceIdAttr(TypedArray a, XmlPullParser parser, String attrName, int resId, int defaultValue) {
        if (!hasAttr(parser, attrName)) {
            return defaultValue;
        }
        return a.getResourceId(resId, defaultValue);
    }

    public static String getStringAttr(TypedArray a, XmlPullParser parser, String attrName, int resId) {
        if (!hasAttr(parser, attrName)) {
            // Unlike the other parser-based readers this takes no default; an absent attribute
            // yields null.
            return null;
        }
        return a.getString(resId);
    }

    public static int getResourceIdWithFallback(TypedArray a, int index, int fallbackIndex, int defaultValue) {
        return a.getResourceId(index, a.getResourceId(fallbackIndex, defaultValue));
    }

    public static String getStringWithFallback(TypedArray a, int index, int fallbackIndex) {
        String s = a.getString(index);
        return s == null ? a.getString(fallbackIndex) : s;
    }

    public static CharSequence getTextWithFallback(TypedArray a, int index, int fallbackIndex) {
        CharSequence cs = a.getText(index);
        return cs == null ? a.getText(fallbackIndex) : cs;
    }

    public static CharSequence[] getTextArrayWithFallback(TypedArray a, int index, int fallbackIndex) {
        CharSequence[] cs = a.getTextArray(index);
        return cs == null ? a.getTextArray(fallbackIndex) : cs;
    }

    public static boolean hasAttr(XmlPullParser parser, String attrName) {
        return parser.getAttributeValue(ANDROID_NS, attrName) != null;
    }

    public static TypedArray obtainStyledAttributes(Resources res, Resources.Theme theme, AttributeSet set, int[] attrs) {
        if (theme == null) {
            // Without a theme, values that refer to theme attributes are not resolved, since
            // Resources.obtainAttributes applies no theme.
            return res.obtainAttributes(set, attrs);
        }
        // Default style attribute and default style resource are both 0, so only the attribute set
        // and the theme supply values.
        return theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    public static TypedValue peekAttrValue(TypedArray a, XmlPullParser parser, String attrName, int resId) {
        if (!hasAttr(parser, attrName)) {
            return null;
        }
        // peekValue can also return null when the index holds no data, so callers must handle null
        // in both cases.
        return a.peekValue(resId);
    }
}
