/*
 * A mode with a relation symbol, a degree, and a label formatted in full or compact form.
 */
package qualatra.modes;

import android.content.Context;

public interface ParameterizedMode extends Mode {

    String symbol();

    int degree();
    CharSequence formatted(Context context, boolean compact);
}
