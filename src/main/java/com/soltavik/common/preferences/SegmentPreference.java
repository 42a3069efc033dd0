/*
 * A list-style preference shown as a row of segmented toggle buttons, one per entry. Entries and
 * values come from ListPreference attributes or from setters. The selection is a string value that
 * setSelectedValue stores, persists and, when it differs, announces with notifyChanged.
 * onBindViewHolder rebuilds the button group on every bind and links button checks back to
 * setSelectedValue through an array of generated view ids. Saved instance state carries the value
 * only when the preference is not persistent, and reading the stored value also copes with a
 * boolean saved under the same key.
 */
package com.soltavik.common.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.preference.Preference;

import androidx.core.content.res.TypedArrayUtils;
import androidx.preference.PreferenceViewHolder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import free.scientific.calculator.t36.ti36.pro.R;

public class SegmentPreference extends PlaceholderPreference {
    private static final String TAG = "SegmentPreference";
    /**
     * False until the first setSelectedValue, so the first call persists even when the value
     * equals the current one, for example null.
     */
    private boolean valueInitialized;
    private CharSequence[] entries;
    private CharSequence[] entryValues;
    private String selectedValue;

    public SegmentPreference(Context context) {
        this(context, null);
    }

    public SegmentPreference(Context context, AttributeSet attrs) {
        // The default style is dialogPreferenceStyle, taken from the androidx attribute or,
        // failing that, the platform one.
        this(context, attrs, TypedArrayUtils.getAttr(context,
                androidx.preference.R.attr.dialogPreferenceStyle,
                android.R.attr.dialogPreferenceStyle));
    }

    public SegmentPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SegmentPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setLayoutResource(R.layout.preference_toggle_button);
        // Each array is read from either the app or the android namespace attribute. Either array
        // stays null when neither attribute is given.
        final TypedArray a = context.obtainStyledAttributes(attrs,
                androidx.preference.R.styleable.ListPreference, defStyleAttr, defStyleRes);
        entries = TypedArrayUtils.getTextArray(a, androidx.preference.R.styleable.ListPreference_entries, androidx.preference.R.styleable.ListPreference_android_entries);

        entryValues = TypedArrayUtils.getTextArray(a, androidx.preference.R.styleable.ListPreference_entryValues, androidx.preference.R.styleable.ListPreference_android_entryValues);
        a.recycle();

        final TypedArray a1 = context.obtainStyledAttributes(attrs,
                androidx.preference.R.styleable.DialogPreference, defStyleAttr, defStyleRes);
        a1.recycle();
    }

    /**
     * ids[i] is the generated id of button i, so its position in ids is also the index into
     * entryValues. Unchecked events are ignored, so the selection changes only when a button
     * becomes checked. An id not found in ids gives -1 and is skipped.
     */
    private void onButtonChecked(int[] ids, MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        if (isChecked) {
            int index = kotlin.collections.ArraysKt.indexOf(ids, checkedId);
            if (index >= 0) {
                setSelectedValue(entryValues[index].toString());
            }
        }
    }

    /**
     * Returns -1 when nothing is selected or the value is not among entryValues.
     */
    private int selectedIndex() {
        return indexOfValue(selectedValue);
    }

    public void setEntriesFromResource(int entriesResId) {
        final Resources res = getContext().getResources();
        setEntries(res.getTextArray(entriesResId));
    }

    public void setEntries(CharSequence[] entries) {
        this.entries = entries;
    }

    public void setEntryValues(CharSequence[] entryValues) {
        this.entryValues = entryValues;
    }

    public void setSelectedValue(String value) {
        // TextUtils.equals treats two nulls as equal, so setting null while the selection is null
        // does not count as a change.
        final boolean changed = !TextUtils.equals(selectedValue, value);
        // With "a" selected, setting "b" stores, persists and notifies. Setting "a" again does
        // nothing once initialized, but a first call with an equal value still persists without
        // notifying.
        if (changed || !valueInitialized) {
            selectedValue = value;
            valueInitialized = true;
            persistString(value);
            if (changed) {
                notifyChanged();
            }
        }
    }

    public void setSelectedIndex(int index) {
        // A null entryValues makes this a no-op. An index outside the array throws
        // ArrayIndexOutOfBoundsException.
        if (entryValues != null) {
            setSelectedValue(entryValues[index].toString());
        }
    }

    public void setEntryValuesFromResource(int entryValuesResId) {
        final Resources res = getContext().getResources();

        setEntryValues(res.getTextArray(entryValuesResId));
    }

    @Override
    public String getPersistedString(String defaultReturnValue) {
        // When the preference does not persist, for example because it has no key, the caller's
        // default is returned unread.
        if (!shouldPersist()) {
            return defaultReturnValue;
        }
        getPreferenceDataStore();
        // The value is read straight from the manager's SharedPreferences. getString throws
        // ClassCastException when the key holds another type, which sends control to the fallback
        // below.
        SharedPreferences preferences = getPreferenceManager().getSharedPreferences();
        try {
            return preferences.getString(getKey(), defaultReturnValue);
        } catch (Exception e) {
            // the stored value may be a boolean rather than a string
            try {
                // A stored boolean comes back as "true" or "false". The default is parsed with
                // Boolean.parseBoolean, so any default other than "true" acts as false here. If
                // this read fails as well, the original default is returned.
                boolean aBoolean = preferences.getBoolean(getKey(), Boolean.parseBoolean(defaultReturnValue));
                defaultReturnValue = String.valueOf(aBoolean);
            } catch (Exception ignored) {

            }
            return defaultReturnValue;
        }
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) holder.itemView.findViewById(R.id.button_group);
        // The group may be a reused view from an earlier bind. Listeners go first so that clearing
        // cannot reach old callbacks, and the old buttons are removed so that new ones do not pile
        // up.
        group.clearOnButtonCheckedListeners();
        group.removeAllViews();
        group.clearChecked();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View imageFrame = holder.itemView.findViewById(R.id.icon_frame);
        // The icon frame is shown when icon space is reserved. Otherwise it is hidden only when
        // there is no icon, and it is left as is when an icon exists.
        if (isIconSpaceReserved()) {
            if (imageFrame != null) imageFrame.setVisibility(View.VISIBLE);
        } else {
            if (getIcon() == null) {
                if (imageFrame != null) imageFrame.setVisibility(View.GONE);
            }
        }
        if (entries != null && entryValues != null) {
            // When the lengths differ, the group stays empty after the clearing above, so the row
            // shows no buttons.
            if (entries.length != entryValues.length) {
                return;
            }
            final int[] ids = new int[entries.length];
            // With a weight sum equal to the entry count, and each button at width 0 with weight
            // 1, the buttons share the width equally: three entries each take a third.
            group.setWeightSum(entries.length);
            group.setBaselineAligned(false);
            for (int i = 0; i < entries.length; i++) {
                CharSequence entry = entries[i];
                CharSequence value = entryValues[i];
                int id = View.generateViewId();
                ids[i] = id;
                MaterialButton button = (MaterialButton) inflater.inflate(R.layout.layout_material_button, group, false);
                button.setText(entry);
                button.setId(id);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.weight = 1.0F;
                group.addView(button, params);
                // Matching uses the value's string form. When no value equals selectedValue, no
                // button is checked.
                if (value.toString().equals(selectedValue)) {
                    group.check(id);
                }
                button.setMaxLines(2);
            }
            // The listener is added after the loop, so the group.check calls above do not feed
            // back into setSelectedValue.
            group.addOnButtonCheckedListener(((group1, checkedId, isChecked) ->
                    onButtonChecked(ids, group1, checkedId, isChecked)));
        }
    }

    @Override
    public Object onGetDefaultValue(TypedArray a, int index) {
        // The XML default is read as a string, matching the String cast in onSetInitialValue.
        return a.getString(index);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The class is compared exactly, so only this class's SavedState is unpacked. Null or any
        // other state goes to super.
        if (state == null || !state.getClass().equals(SavedState.class)) {
            super.onRestoreInstanceState(state);
        } else {
            SavedState myState = (SavedState) state;
            super.onRestoreInstanceState(myState.getSuperState());
            setSelectedValue(myState.value);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        // A persistent preference reloads its value from storage through onSetInitialValue, so
        // only the superclass state is returned.
        if (isPersistent()) {
            // No need to save instance state since it's persistent
            return superState;
        }

        final SavedState myState = new SavedState(superState);
        myState.value = getSelectedValue();
        return myState;
    }

    @Override
    public void onSetInitialValue(Object defaultValue) {
        // getPersistedString falls back to defaultValue when nothing is stored or persisting is
        // off. That default is null when XML declares none.
        setSelectedValue(getPersistedString((String) defaultValue));
    }

    public int indexOfValue(String value) {
        if (value != null && entryValues != null) {
            // The scan runs from the end, so with duplicate values the last one wins: in
            // {"a","b","a"}, "a" gives 2.
            for (int i = entryValues.length - 1; i >= 0; i--) {
                if (entryValues[i].equals(value)) {
                    return i;
                }
            }
        }
        return -1;
    }

    public CharSequence[] getEntries() {
        return entries;
    }

    public CharSequence getSelectedEntry() {
        int i = selectedIndex();
        // Returns null when nothing is selected, when the value is not found, or when entries is
        // null.
        return (i < 0 || entries == null) ? null : entries[i];
    }

    public CharSequence[] getEntryValues() {
        return entryValues;
    }

    public String getSelectedValue() {
        return selectedValue;
    }

    public interface BindViewHolderListener {
        void onViewBound(PreferenceViewHolder holder);
    }

    /**
     * The value is written after the superclass state, and the Parcel constructor reads it back in
     * that same order.
     */
    public static class SavedState extends Preference.BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
        String value;

        public SavedState(Parcel source) {
            super(source);
            value = source.readString();
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(value);
        }
    }
}
