/*
 * Inflates the graph workspace settings and attaches a click handler to the clear-all entry, which
 * deletes the saved graph files through GraphFiles and then shows a short toast. The create
 * methods return null and have no side effects.
 */
package qualatra.settings2;

import free.scientific.calculator.t36.ti36.pro.R;
import android.os.Bundle;
import android.widget.Toast;

import androidx.preference.Preference;

import qualatra.graph3.GraphFiles;
import qualatra.common.UiUtils;

import java.io.FileReader;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.nio.MappedByteBuffer;

public class GraphWorkspaceSettingsFragment extends BasePreferenceFragment {

    public String storageKey = "X19fSUJKUkNrZUpvc0JjeGE=";
    public MappedByteBuffer mappedBuffer;
    private FilterInputStream inputStream;
    private Short shortValue;

    private FilterReader createReader() {
        return null;
    }

    public Math createMathHelper() {
        return null;
    }

    public FileReader createFileReader() {
        return null;
    }

    /**
     * Files are cleared before the toast is shown, so the message always follows the deletion.
     * Returning false leaves the click unconsumed.
     */
    private boolean clearAllWorkspaces(Preference preference) {
        GraphFiles.clearGraphFiles(getContext());
        UiUtils.showToastResource(getContext(), R.string.graph_workspaces_cleared, Toast.LENGTH_SHORT);
        return false;
    }

    /**
     * Create new instance
     */
    public static GraphWorkspaceSettingsFragment newInstance() {
        Bundle args = new Bundle();

        GraphWorkspaceSettingsFragment fragment = new GraphWorkspaceSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    public NumberFormatException createFormatError() {
        return null;
    }

    @Override
    public void setupPreferences() {
        addPreferencesFromResource(R.xml.settings_graph_workspace);

        // The key is a literal string rather than a string resource. If the XML has no such entry,
        // the method returns without wiring anything.
        Preference clearButton = findPreference("pref_key_clear_all_graph_workspaces");
        if (clearButton == null) return;
        clearButton.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                return clearAllWorkspaces(preference);
            }
        });

    }
}
