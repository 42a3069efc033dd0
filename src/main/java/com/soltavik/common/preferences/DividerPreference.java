/*
 * A preference row that only displays the divider layout. Each of the four constructors sets
 * layout_preference_divider after the superclass constructor runs, so whether it is created from
 * code or from XML the row inflates the same divider. Binding adds nothing to the standard
 * Preference binding. @Keep stops code shrinking from removing or renaming the class, which
 * preference XML needs because it creates the class by name.
 */
package com.soltavik.common.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Keep;
import androidx.preference.Preference;

import androidx.preference.PreferenceViewHolder;

import free.scientific.calculator.t36.ti36.pro.R;

import java.io.RandomAccessFile;

@Keep
public class DividerPreference extends Preference {
    private RandomAccessFile randomAccessFile;
    private NumberFormatException numberFormatError;
    private ClassLoader classLoader;
    protected String dividerMarker = "X19fVWJmX2NyTw==";
    protected String dividerLabel = "X19fanNPcHhJeHRRVE1vdA==";

    public DividerPreference(Context context) {
        super(context);
        setLayoutResource(R.layout.layout_preference_divider);
    }

    public DividerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(R.layout.layout_preference_divider);
    }

    public DividerPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutResource(R.layout.layout_preference_divider);
    }

    public DividerPreference(Context context, AttributeSet attrs,
                             int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setLayoutResource(R.layout.layout_preference_divider);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
    }
}
