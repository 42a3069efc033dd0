/*
 * Hosts the programming screen. On view creation it links an editor list to a presenter, builds
 * the symbol keypad rows and restores saved editor cards from a JSON file in app storage. It then
 * adds one of three things: an input passed through arguments, a sample program on the very first
 * launch, or a blank editor. onDestroyView writes the cards back to the same file, so the next
 * onViewCreated restores whatever the list held when the view went away. The options menu creates
 * editors, opens the theme and settings screens, and starts a file picker whose chosen Uri
 * onActivityResult hands to the presenter.
 */
package qualatra.programming;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.firebase.analytics.FirebaseAnalytics;

import qualatra.base.MenuHelper;
import qualatra.billing.Licensing;
import qualatra.common.Logger;
import qualatra.keypad3.KeypadFragment;
import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.programming.ProgrammingActivity;
import free.scientific.calculator.t36.ti36.pro.programming.console.view.EditorListView;
import free.scientific.calculator.t36.ti36.pro.programming.ProgrammingPickerActivity;
import free.scientific.calculator.t36.ti36.pro.settings.SettingsActivity;
import free.scientific.calculator.t36.ti36.pro.view.dragbutton.DirectionRow;

import java.io.File;
import java.util.ArrayList;

public class ProgrammingFragment extends KeypadFragment {
    private static final String TAG = "ProgrammingFragment";

    /**
     * Name of the file under the app's private files directory that keeps all editor cards between
     * views.
     */
    private static final String DATA_FILE_NAME = "programming.json";

    /**
     * Request code that onActivityResult matches to route the picker's result to the presenter.
     */
    private static final int REQUEST_PICK_FILE = 1232;
    /**
     * Request code that onRequestPermissionsResult matches; a grant for it relaunches the file
     * picker.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 4444;

    private EditorListView editorView;
    private ScrollView scrollView;

    /**
     * Created in onViewCreated, so it is null before the view exists; onActivityResult checks for
     * that before loading a file.
     */
    private EditorContracts.EditorPresenter presenter;

    /**
     * Casts the host to ProgrammingActivity, so the fragment must be attached to that activity or
     * the cast throws ClassCastException.
     */
    private void notifyHostActivity() {
        ((ProgrammingActivity) requireActivity()).showConfirmDialog();
    }

    /**
     * Always returns true, so launchFilePicker always gets past its guard.
     */
    private boolean hasFileAccess() {
        return true;
    }

    /**
     * Builds a fresh serializer on each call, but always over the same path, so loading and saving
     * target one file.
     */
    private EntrySerializer getDataFile() {
        return new EntrySerializer(new File(requireContext().getFilesDir(), DATA_FILE_NAME));
    }

    /**
     * Asks for content of any MIME type through ACTION_GET_CONTENT; the pick comes back to
     * onActivityResult under REQUEST_PICK_FILE.
     */
    private void launchFilePicker() {
        if (!hasFileAccess()) return;
        Intent intent = new Intent();
        intent.setType("*/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, REQUEST_PICK_FILE);
    }

    /**
     * Reads the flag with a default of true and writes false straight away. It therefore returns
     * true only on the first call ever for these preferences; every later call, even in the same
     * run, returns false.
     */
    private boolean isFirstLaunch() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
        boolean firstLaunch = preferences.getBoolean("programming_first_launcher",
                true);
        preferences.edit().putBoolean("programming_first_launcher", false).apply();
        return firstLaunch;
    }

    /**
     * Skips when the card or its editor is null, since it runs after a delay and either may be
     * missing by then.
     */
    private static void requestEditorFocus(EditorCard card) {
        if (card == null) return;
        if (card.getEditor() == null) return;
        card.getEditor().requestFocus();
    }

    /**
     * Stores the input under the same key that onViewCreated reads and then removes.
     */
    public static ProgrammingFragment newInstance(String input) {
        Bundle arg = new Bundle();
        arg.putString("free.scientific.calculator.t36.ti36.pro.programming.ProgrammingActivity.EXTRA_INPUT", input);
        ProgrammingFragment fragment = new ProgrammingFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Clears the list before loading, so a recreated view does not hold duplicate cards. A failure
     * while reading is printed and swallowed, and the cards added before it stay in the list.
     */
    private void loadSavedEditors() {
        try {
            // Iterates over a copy because removeEditor changes the list being walked.
            for (EditorCard data : new ArrayList<>(editorView.getAllEditors())) {
                editorView.removeEditor(data);
            }

            for (EditorCard entry : getDataFile().getAll()) {
                editorView.addEditor(entry);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites the data file with the current cards; errors are printed and swallowed, so
     * destroying the view never fails because of them.
     */
    private void saveEditors() {
        Logger.d(TAG, "saveData() called");
        try {
            getDataFile().saveAll(editorView.getAllEditors());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchFilePicker();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        editorView = view.findViewById(R.id.programming_editors);
        scrollView = view.findViewById(R.id.details_scroll);

        // The presenter must exist before onActivityResult can pass it a picked file.
        presenter = new ProgrammingPresenter(editorView, requireContext());

        LinearLayout buttonScrollContainer = view.findViewById(R.id.programming_button_rows);
        DirectionRow dragContainer =
                view.findViewById(R.id.programming_direction_row);
        buildSymbolRows(buttonScrollContainer, view, dragContainer);

        // Saved cards are restored before the argument input is added, so the passed input comes
        // after them.
        loadSavedEditors();

        if (getArguments() != null) {
            String input = getArguments().getString(
                    "free.scientific.calculator.t36.ti36.pro.programming.ProgrammingActivity.EXTRA_INPUT");
            if (input != null) {
                editorView.addEditor(new EditorCard(input, null,
                        null));
                // Removing the key stops the same input from being added again when the view is
                // recreated with these arguments. The return skips the default-card branch.
                getArguments().remove(
                        "free.scientific.calculator.t36.ti36.pro.programming.ProgrammingActivity.EXTRA_INPUT");
                return;
            }
        }
        // A default card is added only to an empty list: the sample program on first launch,
        // otherwise a blank editor.
        if (editorView.getAllEditors().isEmpty()) {
            if (isFirstLaunch()) {
                String input = "fac(n_) := Module({k, p}, p = 1; For(k = 1, k <= n, ++k, p *= k); p);\n"
                        + "fac(10)";
                // The card is preset with the sample's result: fac(10) is 1·2·…·10 = 3628800.
                editorView.addEditor(new EditorCard(input, "3628800", null));
            } else {
                createNewEditor();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, and a null intent or Uri also does
        // nothing.
        if (requestCode == REQUEST_PICK_FILE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri file = data.getData();
                if (file == null) return;
                if (presenter != null)
                    presenter.loadFile(file);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for this fragment to receive onCreateOptionsMenu and onOptionsItemSelected.
        setHasOptionsMenu(true);
    }

    public void createNewEditor() {
        // Once an editor exists, further ones are left to the activity unless licensed or in debug mode
        if (!Logger.DEBUG && editorView.getAllEditors().size() >= 1) {
            // A free user who already has a card gets the host's dialog instead of a new editor;
            // for example, a second New editor click adds nothing.
            if (Licensing.isNotPremium(requireContext())) {
                notifyHostActivity();
                return;
            }
        }

        // Scrolls to the bottom, then requests focus on the new card 300 ms later instead of at
        // once.
        EditorCard editor = editorView.newEditor();
        // focus it
        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
        scrollView.postDelayed(() -> {
            requestEditorFocus(editor);
        }, 300);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Items are inflated before super and the icons tinted after it, so the tint covers these
        // items.
        inflater.inflate(R.menu.menu_programming, menu);
        super.onCreateOptionsMenu(menu, inflater);
        MenuHelper.tintMenuIcons(requireContext(), menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_programming, container, false);
    }

    @Override
    public void onDestroyView() {
        // Saves before super while the editor view still holds its cards.
        saveEditors();
        super.onDestroyView();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Each handled item logs an analytics event first and returns true; unknown ids fall
        // through to super.
        switch (menuItem.getItemId()) {
            case R.id.new_editor:
                FirebaseAnalytics.getInstance(requireContext()).logEvent("programming_click_new_editor", new Bundle());
                createNewEditor();
                return true;
            case R.id.change_theme:
                FirebaseAnalytics.getInstance(requireContext()).logEvent("programming_change_editor_theme", new Bundle());
                Intent intent = new Intent(requireContext(), ProgrammingPickerActivity.class);
                intent.putExtra("device_name", true);
                // Started from the activity with request code 0, so the result goes to the
                // activity rather than to this fragment's onActivityResult.
                requireActivity().startActivityForResult(intent, 0);
                return true;
            case R.id.import_file:
                FirebaseAnalytics.getInstance(requireContext()).logEvent("programming_import_text_file", new Bundle());
                launchFilePicker();
                return true;
            case R.id.settings:
                FirebaseAnalytics.getInstance(requireContext()).logEvent("programming_open_settings", new Bundle());
                Intent intentSettings = new Intent(requireContext(), SettingsActivity.class);
                intentSettings.putExtra("device_name", true);
                intentSettings.putExtra("extra_page", "PROGRAMMING_INDEX");
                requireActivity().startActivityForResult(intentSettings, 0);
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
