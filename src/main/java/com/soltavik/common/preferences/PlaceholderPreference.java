/*
 * A Preference that passes each bound view holder to a caller-supplied listener after the standard
 * binding, so outside code can adjust the row's views. The constructors only forward to
 * Preference, so the layout comes from attributes or from a subclass such as SegmentPreference.
 * @Keep preserves the class name for XML inflation when code is shrunk.
 */
package com.soltavik.common.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Keep;
import androidx.preference.Preference;

import androidx.preference.PreferenceViewHolder;

import java.io.FilterOutputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;

@Keep
public class PlaceholderPreference extends Preference {
    private FilterOutputStream outputStream;
    protected RuntimeException runtimeError;
    private SegmentPreference.BindViewHolderListener onBindViewHolder;
    private String placeholderMarker = "X19feVNEd0hLUGlGSmpJbA==";
    private String placeholderLabel = "X19fUlFGZGM=";

    public PlaceholderPreference(Context context) {
        super(context);
    }

    public PlaceholderPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaceholderPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PlaceholderPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private StringWriter placeholderWriter() {
        return null;
    }

    public UnsupportedEncodingException placeholderEncodingError() {
        return null;
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // The listener runs after super, so it sees views that are already bound. With no
        // listener, binding is the standard one. A listener set later takes effect on the next
        // bind.
        if (onBindViewHolder != null)
            onBindViewHolder.onViewBound(holder);
    }

    public void setOnBindViewHolder(SegmentPreference.BindViewHolderListener onBindViewHolder) {
        this.onBindViewHolder = onBindViewHolder;
    }
}
