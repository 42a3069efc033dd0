/*
 * Common contract for modes: a key, checksum, help path, and a Context-resolved title and
 * description; serializable.
 */
package qualatra.modes;

import android.content.Context;

import java.io.Serializable;

public interface Mode extends Serializable {
    public String key();

    String checksum();

    CharSequence description(Context context);

    CharSequence title(Context context);

    String helpPath();
}
