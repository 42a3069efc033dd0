/*
 * Screen for viewing and editing the keymaps of the detected keyboard layout. onViewCreated builds
 * the profile list (the detected layout, plus BASE_NUMBER for scientific layouts), binds the views
 * and calls selectProfile, which fills the keymap spinner from KeymapLoader. Picking a keymap
 * calls showKeymap, which stores the choice and attaches a fresh KeymapCommandAdapter over that
 * keymap's commands. Edits reported by the adapter set the dirty LiveData, which keeps the save
 * button enabled until saveKeymap succeeds or another keymap is shown. The overflow menu copies,
 * renames, resets or reloads the selected keymap through KeymapLoader.
 */
package qualatra.keymap5;

import free.scientific.calculator.t36.ti36.pro.R;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import qualatra.common.Logger;
import qualatra.common.UiUtils;
import qualatra.common.ViewBitmapUtils;
import qualatra.keyboard.KeyboardManager;
import qualatra.keymap.KeymapLoader;
import qualatra.keymap.KeymapProfile;
import qualatra.keymap2.Command;
import qualatra.calculator.presenter.KeyboardType;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class KeymapFragment extends Fragment {
    /**
     * True while the shown keymap has edits not yet saved; the save button is enabled from it. It
     * is public, so code outside the fragment can read or observe it.
     */
    public MutableLiveData<Boolean> dirty = new MutableLiveData<>(false);
    private Spinner profileSpinner;
    private KeyboardType selectedProfile;
    private Spinner keymapSpinner;
    private RecyclerView commandList;
    private KeymapProfile selectedKeymap;
    private ArrayAdapter<KeymapProfile> schemeAdapter;
    private View saveButton;
    private List<KeyboardType> profiles = new ArrayList<>();
    private TextView conflictText;
    /**
     * Keymaps of selectedProfile backing schemeAdapter. copyKeymap appends to this same list, so
     * the spinner shows the copy.
     */
    private List<KeymapProfile> keymaps = new ArrayList<>();

    /**
     * Hands the selected keymap to KeymapLoader.resetKeymap and redraws the same object, which
     * also clears dirty through showKeymap.
     */
    private void deleteKeymap() {
        if (selectedKeymap == null) {
            return;
        }
        new KeymapLoader(requireContext())
                .resetKeymap(selectedKeymap);
        showKeymap(selectedKeymap);
    }

    /**
     * Only a true result from saveKeymap clears dirty. On failure the save button stays enabled so
     * the user can try again.
     */
    private void saveKeymap() {
        if (selectedKeymap == null) {
            return;
        }
        boolean saved = new KeymapLoader(requireContext()).saveKeymap(selectedKeymap);
        if (saved) {
            UiUtils.showToastResource(requireContext(), R.string.keymap_saved, Toast.LENGTH_SHORT);
            dirty.setValue(false);
        } else {
            UiUtils.showToastResource(requireContext(), R.string.keymap_not_saved, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Returns early until the views are bound. Rebuilds keymaps and a new spinner adapter for the
     * profile, then selects the keymap the loader reports for it. The spinner's item listener is
     * what calls showKeymap for the chosen entry.
     */
    private void selectProfile(KeyboardType profile) {
        if (keymapSpinner == null) return;
        selectedProfile = profile;
        if (profileSpinner != null) {
            profileSpinner.setSelection(profiles.indexOf(profile));
        }

        KeymapLoader loader = new KeymapLoader(requireContext());
        // make dropdown for keymaps
        this.keymaps = loader.listKeymaps(profile);
        schemeAdapter = new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_list_item_1,
                keymaps);
        schemeAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        keymapSpinner.setAdapter(schemeAdapter);
        this.keymapSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showKeymap(keymaps.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // This local does not touch the field of the same name; that field is set only in
        // showKeymap.
        KeymapProfile selectedKeymap = loader.getKeymap(profile);

        keymapSpinner.setSelection(keymaps.indexOf(selectedKeymap));
    }

    /**
     * Records the choice through setSelectedKeymap and resets dirty, so switching keymaps drops
     * the unsaved flag. A null keymap hides the list. A new adapter is made on each call, so
     * conflict state from the previous keymap is not carried over.
     */
    private void showKeymap(KeymapProfile keymap) {
        if (commandList == null) return;
        this.selectedKeymap = keymap;
        // save last selected
        new KeymapLoader(requireContext()).setSelectedKeymap(selectedProfile, selectedKeymap);
        dirty.setValue(false);
        if (conflictText != null) {
            conflictText.setVisibility(View.GONE);
        }

        if (keymap == null) {
            commandList.setVisibility(View.INVISIBLE);
            return;
        }
        commandList.setVisibility(View.VISIBLE);
        List<Command> commands = keymap.getKeymap().getCommands();
        KeymapCommandAdapter adapter = new KeymapCommandAdapter(requireActivity());
        adapter.submitList(commands);
        adapter.setListener(new KeymapCommandAdapter.Listener() {
            @Override
            public void onCommandChanged(Command command) {
                dirty.setValue(true);
            }

            @Override
            public void onConflictsChanged(Map<Command, Command> conflicts) {
                // The map holds both sides of each clash, so two commands sharing one key give "2
                // conflicts: " followed by both of their ids.
                if (conflicts.size() > 0) {
                    String conflictText = conflicts.size() + " conflicts: ";
                    conflictText += conflicts.keySet().stream().map(Command::getId).collect(Collectors.joining(", "));
                    KeymapFragment.this.conflictText.setVisibility(View.VISIBLE);
                    KeymapFragment.this.conflictText.setText(conflictText);
                } else {
                    KeymapFragment.this.conflictText.setVisibility(View.GONE);
                }
            }
        });
        commandList.setAdapter(adapter);
    }

    /**
     * Display a list of available layout/kind
     */
    private void setupProfileSpinner() {
        if (profileSpinner == null) return;
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                requireContext(),
                android.R.layout.simple_list_item_1,
                profiles.stream().map(KeymapFragment::profileLabel).collect(Collectors.toList()));
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);

        profileSpinner.setAdapter(adapter);
        profileSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectProfile(profiles.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void showKeymapMenu(View anchor, KeymapProfile keymap) {
        Context context = requireContext();
        PopupMenu popupMenu = new PopupMenu(context, anchor);
        Menu menu = popupMenu.getMenu();
        menu.add(Menu.NONE, R.id.copy_keymap, Menu.NONE, R.string.keymap_copy);
        menu.add(Menu.NONE, R.id.rename, Menu.NONE, R.string.keymap_rename);
        menu.add(Menu.NONE, R.id.delete_keymap, Menu.NONE, R.string.keymap_delete);
        menu.add(Menu.NONE, R.id.reload, Menu.NONE, R.string.keymap_reload);
        popupMenu.show();

        popupMenu.setOnMenuItemClickListener((menuItem) -> onMenuItemSelected(context, keymap, menuItem));
    }

    /**
     * Deletes the keymap's file through the loader, then reruns selectProfile so the spinner list
     * and the shown keymap are rebuilt from what the loader now returns.
     */
    private void reloadKeymap() {
        if (selectedKeymap == null) {
            return;
        }
        KeymapLoader loader = new KeymapLoader(requireContext());
        loader.deleteFile(selectedKeymap);
        selectProfile(selectedProfile);
    }

    /**
     * A null result from duplicate is ignored, and any exception is logged and its message shown
     * as a toast. On success the copy is appended to the list, selected in the spinner and shown.
     */
    private void copyKeymap() {
        KeymapProfile keymap = selectedKeymap;
        if (keymap == null) return;
        try {
            KeymapProfile newKeymap = new KeymapLoader(requireContext()).duplicate(keymap);
            if (newKeymap != null) {
                keymaps.add(newKeymap);
                schemeAdapter.notifyDataSetChanged();
                if (keymapSpinner != null) {
                    keymapSpinner.setSelection(keymaps.indexOf(newKeymap));
                }
                showKeymap(newKeymap);
            }
        } catch (Exception e) {
            Logger.logException(e);
            UiUtils.showToast(requireContext(), e.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Observer of dirty, so the save button is enabled exactly while there are unsaved edits.
     */
    private void onDirtyChanged(Boolean it) {
        saveButton.setEnabled(it);
    }

    private void onSaveClicked(View it) {
        saveKeymap();
    }

    private void onMoreClicked(View it) {
        KeymapProfile keymap = selectedKeymap;
        if (keymap != null) {
            showKeymapMenu(it, keymap);
        }
    }

    private static String profileLabel(KeyboardType it) {
        return it.getLayoutClass();
    }

    /**
     * Null or blank names are ignored. The trimmed name is set on the keymap, dirty is raised so
     * save becomes available, and the spinner is refreshed to show the new label.
     */
    private void renameKeymap(KeymapProfile keymap, String it) {
        if (it != null && !it.trim().isEmpty()) {
            keymap.setName(it.trim());
            dirty.setValue(true);
            schemeAdapter.notifyDataSetChanged();
        }
    }

    private void onReloadConfirmed() {
        reloadKeymap();
    }

    /**
     * Reload asks for confirmation first; copy, rename and delete act at once. Returns false,
     * leaving the click unconsumed.
     */
    private boolean onMenuItemSelected(Context context, KeymapProfile keymap, MenuItem it) {
        int itemId = it.getItemId();
        if (itemId == R.id.copy_keymap) {
            copyKeymap();
        } else if (itemId == R.id.rename) {
            UiUtils.showInputDialogSimple(
                    requireActivity(),
                    context.getString(R.string.element_name),
                    null,
                    keymap.getName(),
                    (newName) -> renameKeymap(keymap, newName)
            );
        } else if (itemId == R.id.delete_keymap) {
            deleteKeymap();
        } else if (itemId == R.id.reload) {
            if (selectedKeymap != null) {
                ViewBitmapUtils.showConfirmDialog(
                        requireActivity(),
                        context.getString(R.string.keymap_reload),
                        selectedKeymap.getName(),
                        () -> onReloadConfirmed(),
                        null);
            }
        }
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // list all keymap
        KeyboardManager manager = new KeyboardManager(requireContext());
        profiles = new ArrayList<>();
        KeyboardType currentLayout = manager.detectLayout();
        profiles.add(currentLayout);
        if (currentLayout.isScientific()) {
            profiles.add(KeyboardType.BASE_NUMBER);
        }
        this.profileSpinner = view.findViewById(R.id.layouts);
        // Disabled, so the profile cannot be switched here and the spinner only shows the detected
        // layout.
        this.profileSpinner.setEnabled(false);
        this.keymapSpinner = view.findViewById(R.id.keymap_config);
        this.commandList = view.findViewById(R.id.command_list);
        this.commandList.addItemDecoration(new DividerItemDecoration(requireContext(), 1));
        this.saveButton = view.findViewById(R.id.save);
        this.conflictText = view.findViewById(R.id.conflict_message);

        // The views must be assigned before these calls, because setupProfileSpinner and
        // selectProfile return early while their views are null.
        setupProfileSpinner();
        // bind the data
        dirty.observe(getViewLifecycleOwner(), this::onDirtyChanged);
        saveButton.setOnClickListener((it) -> onSaveClicked(it));
        view.findViewById(R.id.more).setOnClickListener(this::onMoreClicked);

        selectProfile(currentLayout);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_keymap, container, false);
    }

}
