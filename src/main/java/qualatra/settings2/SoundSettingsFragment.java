/*
 * Builds the sound and keyboard settings screen. Five sound lists show their chosen entry as their
 * title, a vibration change previews a vibration of the new length, a click-sound change plays the
 * chosen asset, and a test entry replays the stored vibration and click sound. Entries are hidden
 * or disabled by package checks, licensing and the detected keyboard layout, and a keymap entry
 * opens KeymapSettingsActivity. Audio is played from app assets with a new MediaPlayer for each
 * request, which is released when playback completes.
 */
package qualatra.settings2;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import qualatra.keyboard.KeyboardManager;
import qualatra.annotation.ExampleEntry;
import qualatra.annotation.ExampleInfo;
import qualatra.annotation.ExampleTag;
import qualatra.clipboard.HtmlUtil;
import qualatra.common.Logger;
import qualatra.billing.Licensing;
import qualatra.calculator.presenter.CalcSettings;
import qualatra.calculator.presenter.KeyboardType;
import qualatra.graphing.CalculatorSettings;
import qualatra.prefs.PreferenceHelper;

import free.scientific.calculator.main.DeviceNameIntents;
import free.scientific.calculator.t36.ti36.pro.settings.KeymapSettingsActivity;

public class SoundSettingsFragment extends BasePreferenceFragment {

    /**
     * Create new instance
     */
    public static SoundSettingsFragment newInstance() {
        Bundle args = new Bundle();

        SoundSettingsFragment fragment = new SoundSettingsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Installs onSoundListChanged, converts each entry label from HTML to styled text in place,
     * then calls the listener once with the stored value, or "" when nothing is stored, so the
     * title shows the current choice when the screen opens. A preference that is not a list fails
     * the cast in the inner try but keeps its listener. Every exception is swallowed, so one bad
     * preference does not stop the others from being bound.
     */
    private void bindSoundList(Preference p) {
        if (p == null) {
            return;
        }
        try {
            Preference.OnPreferenceChangeListener listener = new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    return onSoundListChanged(preference, newValue);
                }
            };
            p.setOnPreferenceChangeListener(listener);
            try {
                ListPreference listPreference = (ListPreference) p;
                CharSequence[] c = listPreference.getEntries();

                for (int i = 0; i < c.length; i++) {
                    c[i] = HtmlUtil.fromHtml(c[i]);
                }

                listPreference.setEntries(c);

                listener.onPreferenceChange(p, PreferenceManager
                        .getDefaultSharedPreferences(p.getContext())
                        .getString(p.getKey(), ""));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
        }
    }

    /**
     * Only the legacy package shows the audio source entry. Graphing-or-free and default packages
     * lose the keyboard style, size, layout group and hint entries, and the default package also
     * loses the click sound and volume entries.
     */
    @ExampleInfo
    @ExampleEntry
    @ExampleTag
    private void hideUnsupportedSound() {
        Context context = getContext();
        if (context == null) return;
        if (!CalcSettings.isLegacyPackage(context)) {
            hidePreference(getString(R.string.pref_key_audio_source));
        }

        if (CalcSettings.isGraphingOrFree(context)
                || CalcSettings.isDefaultPackage(context)) {
            hidePreference(getString(R.string.pref_key_keyboard_style));
            hidePreference(getString(R.string.pref_key_keyboard_size));
            hidePreference("keyboard_layout_group");
            hidePreference(getString(R.string.pref_key_keyboard_hints));
        }

        if (CalcSettings.isDefaultPackage(context)) {
            hidePreference(getString(R.string.pref_key_click_sound));
            hidePreference(getString(R.string.pref_key_sound_volume));
        }
    }

    /**
     * The name is an asset path opened with openFd. The player is released in its completion
     * callback, and the descriptor is closed once playback has started. Any failure is logged, and
     * no sound plays.
     */
    private void playSound(final String name) {
        try {
            final MediaPlayer mp = new MediaPlayer();
            AssetFileDescriptor afd = getContext().getAssets().openFd(name);
            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mp.setVolume(1, 1);
            mp.prepare();
            mp.start();
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    releasePlayer(mp);
                }
            });
            afd.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void releasePlayer(MediaPlayer mp) {
        try {
            mp.release();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * The duration is in milliseconds and is unboxed, so the caller must pass a non-null value.
     * Nothing happens when the system returns no vibrator.
     */
    private void vibrate(Integer durationMs) {
        Vibrator v = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (v != null) {
            v.vibrate(durationMs);
        }
    }

    /**
     * Looks up the entry label for the new value and uses it as the title. For example, with
     * entries "Click" and "Beep" and values "a" and "b", the value "b" sets the title to "Beep". A
     * value that is not in the list gives index -1 and a null title, and true accepts the change
     * either way.
     */
    private static boolean onSoundListChanged(Preference preference, Object newValue) {

        String value = newValue.toString();
        ListPreference listPreference = (ListPreference) preference;
        int index = listPreference.findIndexOfValue(value);
        CharSequence stringValue = index >= 0 ? listPreference.getEntries()[index] : null;
        preference.setTitle(stringValue);
        return true;
    }

    /**
     * The new value is parsed as milliseconds and vibrated once as a preview. A value that does
     * not parse as an integer is ignored, and the change is still accepted.
     */
    private boolean onVibrateChanged(Preference preference, Object newValue) {
        try {
            vibrate(Integer.valueOf(String.valueOf(newValue)));
        } catch (Exception ignored) {
        }
        return true;

    }

    /**
     * The summary is refreshed from newValue because the preference has not yet stored the new
     * value when this listener runs.
     */
    private boolean onToneChanged(Preference preference, Object newValue) {
        if (newValue != null) {
            playSound(newValue.toString());
        }
        PreferenceHelper.refreshSummaryValue(preference, newValue);
        return true;
    }

    /**
     * Vibrates for getVibrationDuration() when isVibrateOnKeyPress() is true, and plays getClickSound() when isSoundOnKeyPress()
     * is true.
     */
    private boolean playTestSound(Preference preference) {
        // A fresh settings object is built on each click, so it reads the latest stored values;
        // returning false leaves the click unconsumed.
        CalculatorSettings pref = new CalculatorSettings(requireContext());
        if (pref.isVibrateOnKeyPress()) {
            vibrate(pref.getVibrationDuration());
        }
        if (pref.isSoundOnKeyPress()) {
            playSound(pref.getClickSound());
        }
        return false;
    }

    /**
     * Marks the intent with DeviceNameIntents before starting it; returning true consumes the
     * click.
     */
    private boolean openShortcutKeymap(Preference preference) {
        Intent intent = new Intent(getActivity(), KeymapSettingsActivity.class);
        DeviceNameIntents.markDeviceName(intent);
        startActivity(intent);
        return true;
    }

    @Override
    public void setupPreferences() {
        if (getContext() != null) {
            // With readAgain false, XML defaults are written only the first time, so changes the
            // user has made survive.
            PreferenceManager.setDefaultValues(getContext(), R.xml.settings_sound, false);
        }
        addPreferencesFromResource(R.xml.settings_sound);

        Preference audioSource = findPreference(getString(R.string.pref_key_audio_source));
        PreferenceHelper.refreshSummary(audioSource);

        bindSoundList(findPreference(getString(R.string.pref_key_sound_digit)));
        bindSoundList(findPreference(getString(R.string.pref_key_sound_delete)));
        bindSoundList(findPreference(getString(R.string.pref_key_sound_function)));
        bindSoundList(findPreference(getString(R.string.pref_key_sound_operator)));
        bindSoundList(findPreference(getString(R.string.pref_key_sound_equal)));

        final Preference mVibrate = findPreference(getString(R.string.pref_key_vibrate));
        PreferenceHelper.refreshSummary(findPreference(getString(R.string.key_language)));
        PreferenceHelper.refreshSummary(findPreference(getString(R.string.pref_key_click_sound)));

        // Non-premium users can see the click sound entry but cannot change it. This lookup is
        // dereferenced without a null check, so the entry must exist.
        if (!Licensing.isPremium(getActivity()))
            findPreference(getString(R.string.pref_key_click_sound)).setEnabled(false);

        if (mVibrate != null) {
            mVibrate.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    return onVibrateChanged(preference, newValue);
                }
            });
        }

        // Uses the same key as the entry disabled above. The test-sound entry is wired only when
        // this entry exists.
        final Preference mOnReadySound = findPreference(getString(R.string.pref_key_click_sound));
        if (mOnReadySound != null) {
            mOnReadySound.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    return onToneChanged(preference, newValue);
                }
            });

            Preference playTest = findPreference("pref_key_test_sound");
            if (playTest != null) {
                playTest.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        return playTestSound(preference);
                    }
                });
            }
        }

        hideUnsupportedSound();

        Context context = requireContext();
        // The TI-84 layout entry is shown, with its summary refreshed, only when the keyboard
        // manager detects TI_84_GRAPH; otherwise it is hidden.
        boolean is84Layout = new KeyboardManager(context)
                .detectLayout() == KeyboardType.TI_84_GRAPH;
        if (is84Layout) {
            PreferenceHelper.refreshSummary(findPreference(getString(R.string.pref_key_ti84_layout)));
            showPreference(getString(R.string.pref_key_ti84_layout));
        } else {
            hidePreference(getString(R.string.pref_key_ti84_layout));
        }

        Preference shortcutKeymap = findPreference("shortcut_keymap");
        if (shortcutKeymap != null) {
            shortcutKeymap.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    return openShortcutKeymap(preference);
                }
            });
        }
    }
}
