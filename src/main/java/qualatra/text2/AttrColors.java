/*
 * Looks up one color attribute through a one-element styled-attribute array and returns the
 * resolved color.
 */
package qualatra.text2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

public class AttrColors {

    public static int resolveColorAttr(Context context, int resId) {
        final TypedValue typedValue = new TypedValue();

        final TypedArray typedArray = context.obtainStyledAttributes(typedValue.data, new int[] {resId});
        // 0 is the fallback when the attribute resolves to no color; recycle() must follow once
        // the value has been read.
        final int result = typedArray.getColor(0, 0x00000000);
        typedArray.recycle();
        return result;
    }
}
