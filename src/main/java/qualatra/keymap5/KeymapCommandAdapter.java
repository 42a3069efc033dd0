/*
 * Shows each command of a keymap as a row with its name (or its id when the name is null), its
 * bound keys and a conflict marker, and lets the user add or drop key bindings. Tapping a row's
 * edit button opens a popup menu. Its edit item opens a dialog that captures a raw key event, and
 * each other item drops one existing key. Every binding change redraws the row and calls
 * refreshConflicts, which rebuilds the shared conflicts map by comparing every pair of commands,
 * redraws the affected rows and reports to the Listener. onBindViewHolder reads that map and the
 * enabled flag, so both must be current before rows are redrawn.
 */
package qualatra.keymap5;

import free.scientific.calculator.t36.ti36.pro.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.ArraySet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import qualatra.common.UiUtils;
import qualatra.format.CommandFormatter;
import qualatra.keymap2.Command;
import qualatra.keymap2.KeyPress;
import androidx.appcompat.widget.PopupMenu;

import com.soltavik.common.dialog.AutoClosableDialogHandler;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class KeymapCommandAdapter extends ListAdapter<Command, KeymapCommandAdapter.ViewHolder> {
    private static final String TAG = "KeymapCommandAdapter";
    private Listener listener;
    /**
     * Maps each conflicting command to one command it shares a key with. Both directions are
     * stored, so a single clash between A and B gives two entries. refreshConflicts rebuilds it
     * wholesale, and each row reads it when bound.
     */
    private Map<Command, Command> conflicts = new HashMap<>();
    /**
     * Read only when a row is bound, so a change through setEnabledState affects rows bound
     * afterwards.
     */
    private boolean enabled = true;
    /**
     * Activity passed to AutoClosableDialogHandler when the edit dialog is shown.
     */
    private FragmentActivity host;

    public KeymapCommandAdapter(FragmentActivity host) {
        // Items and contents are both compared by reference, so a Command mutated in place never
        // counts as changed in a diff. Rows are instead redrawn explicitly with notifyItemChanged
        // after each edit.
        super(new DiffUtil.ItemCallback<Command>() {
            @Override
            @SuppressLint("DiffUtilEquals")
            public boolean areItemsTheSame(Command oldItem, Command newItem) {
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(Command oldItem, Command newItem) {
                return oldItem == newItem;
            }
        });
        this.host = host;
    }

    private static String keyName(KeyPress it) {
        return it.getDisplayName();
    }

    private static SpannableString toSpannable(String it) {
        return new SpannableString(it);
    }

    private void onEditClicked(ViewHolder holder, Command command, int position, View it) {
        Context context = holder.itemView.getContext();
        showBindingMenu(context, it, command, position);
    }

    private void notifyRowChanged(Integer it) {
        notifyItemChanged(it.intValue());
    }

    /**
     * Runs on the dialog's OK button. If no key-down event was captured, it does nothing, so OK on
     * an empty field leaves the command untouched. Otherwise it appends the key, redraws this row
     * and recomputes conflicts across the whole list.
     */
    private void applyNewBinding(AtomicReference newKeyPress, Command command, int position, DialogInterface dialog, int which) {
        if (newKeyPress.get() != null) {
            command.addKeyPress((KeyPress) newKeyPress.get());
            notifyItemChanged(position);
            refreshConflicts(command);
        }
    }

    private static void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private static String describeCommand(Command it) {
        return CommandFormatter.format(it.getName(), it.getId());
    }

    /**
     * Called for each key event reaching the capture field. Only ACTION_DOWN events replace the
     * stored key and the field text, but the conflict scan below runs for every event, using the
     * key built from that event. Returning true marks every event as handled by this listener.
     */
    private boolean onKeyCaptured(AtomicReference newKeyPress, AppCompatEditText editText, Command command, MaterialTextView message, Context context, View view, int keyCode, KeyEvent event) {
        KeyPress keyPress = new KeyPress(event);
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            newKeyPress.set(keyPress);
            editText.setText(((KeyPress) newKeyPress.get()).getDisplayName() + " (" + ((KeyPress) newKeyPress.get()).toKeyString() + ")");
        }

        // check for conflicts
        List<Command> commands = getCurrentList();
        // A command is added once per matching key it holds, so it can appear more than once in
        // the warning.
        ArrayList<Command> commandsWithConflict = new ArrayList<>();
        for (Command c : commands) {
            if (c != command) {
                for (KeyPress kp : c.getKeyMaps()) {
                    if (kp.matches(keyPress)) {
                        commandsWithConflict.add(c);
                    }
                }
            }
        }
        // Stays empty when nothing clashes, which clears any warning left from an earlier key.
        String warning = "";
        if (commandsWithConflict.size() > 0) {
            String shortcut = commandsWithConflict.stream()
                    .map(KeymapCommandAdapter::describeCommand)
                    .collect(Collectors.joining("\n"));
            warning = context.getString(R.string.keymap_conflict) + "\n" + shortcut;
        }
        message.setText(warning);
        return true;
    }

    /**
     * The edit item opens the capture dialog. Any other item found in itemIdKeypress stands for
     * one existing key of this command. Returns false, leaving the click unconsumed.
     */
    private boolean onMenuItemSelected(int itemEditId, Context context, Command command, int position, HashMap itemIdKeypress, MenuItem it) {
        int itemId = it.getItemId();
        if (itemId == itemEditId) {
            showEditDialog(context, command, position);
        } else if (itemIdKeypress.containsKey(itemId)) {
            setBinding(command, (KeyPress) itemIdKeypress.get(itemId), position);
        }
        return false;
    }

    /**
     * Runs in a fixed order: tell the listener the command changed, remember the rows marked
     * before, rebuild the map, redraw the union of old and new rows, then report the new map.
     * Collecting the old rows before clear() is what lets a row whose conflict just went away lose
     * its icon.
     */
    private void refreshConflicts(Command command) {
        if (listener != null) {
            listener.onCommandChanged(command);
        }

        List<Command> commands = getCurrentList();
        // ArraySet drops duplicate indexes, so a row found in both the old and the new conflicts
        // is redrawn once.
        ArraySet<Integer> rows = new ArraySet<>();
        for (Command c : conflicts.keySet()) {
            // find command in list, redraw
            int index = commands.indexOf(c);
            if (index >= 0) rows.add(index);
        }

        // reset conflict
        conflicts.clear();
        // Each pair i<j is compared once, checking every key of one command against every key of
        // the other. With 3 commands of 2 keys each, that is 3 pairs times 4 comparisons, or 12
        // calls to matches. When a command clashes with several others, put overwrites its
        // partner, so only the last one found is kept.
        for (int i = 0; i < commands.size(); i++) {
            Command c1 = commands.get(i);
            for (int j = i + 1; j < commands.size(); j++) {
                Command c2 = commands.get(j);
                // nested loop
                for (KeyPress kp1 : c1.getKeyMaps()) {
                    for (KeyPress kp2 : c2.getKeyMaps()) {
                        if (kp1.matches(kp2)) {
                            // conflicts found
                            rows.add(i);
                            rows.add(j);
                            conflicts.put(c1, c2);
                            conflicts.put(c2, c1);
                        }
                    }
                }
            }
        }
        Iterator<Integer> iterator = rows.iterator();
        while (iterator.hasNext()) {
            Integer row = iterator.next();
            notifyRowChanged(row);
        }

        if (listener != null) {
            listener.onConflictsChanged(conflicts);
        }
    }

    /**
     * Removes the given key from the command (the popup menu offers only the command's own keys),
     * then redraws and recomputes conflicts the same way applyNewBinding does.
     */
    private void setBinding(Command command, KeyPress keyPress, int position) {
        command.removeKeyPress(keyPress);
        notifyItemChanged(position);
        refreshConflicts(command);
    }

    @SuppressLint("SetTextI18n")
    private void showEditDialog(Context context, Command command, int position) {
        // Holds the last key-down captured in the dialog. The key listener and the OK handler
        // share it, and it stays null until a key is pressed.
        AtomicReference<KeyPress> newKeyPress = new AtomicReference(null);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AppCompatEditText hotkeyEditText = new AppCompatEditText(context);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin24 = UiUtils.dpToPx(context, 24.0F);
        int margin8 = UiUtils.dpToPx(context, 8.0F);
        params.setMargins(margin24, margin8, margin24, margin8);

        MaterialTextView label = new MaterialTextView(context);
        label.setText(R.string.keymap_press_key);
        label.setTextAppearance(context, R.style.KeymapDialogText);
        linearLayout.addView(label, params);

        linearLayout.addView(hotkeyEditText, params);

        MaterialTextView message = new MaterialTextView(context);
        message.setText("");
        message.setTextAppearance(context, R.style.KeymapDialogText);
        linearLayout.addView(message, params);

        builder.setView(linearLayout);
        builder.setTitle(context.getString(R.string.keymap_edit) + ": "
                + (command.getName() != null ? command.getName() : command.getId()));
        builder.setPositiveButton(R.string.ok, (dialog, which) -> applyNewBinding(newKeyPress, command, position, dialog, which));
        builder.setNegativeButton(R.string.cancel_button, (dialog, which) -> cancelDialog(dialog, which));

        // The field can take focus without raising the soft keyboard, and InputType.TYPE_NULL
        // means no IME text input, so hardware key events go to the key listener below.
        hotkeyEditText.setShowSoftInputOnFocus(false);
        hotkeyEditText.setFocusable(true);
        hotkeyEditText.setFocusableInTouchMode(true);
        hotkeyEditText.setInputType(InputType.TYPE_NULL);
        hotkeyEditText.setOnKeyListener((view, keyCode, event) -> {
            return onKeyCaptured(newKeyPress, hotkeyEditText, command, message, context, view, keyCode, event);
        });
        new AutoClosableDialogHandler(host).createAndShow(builder);
    }

    private void showBindingMenu(Context context, View anchor, Command command, int position) {
        PopupMenu popupMenu = new PopupMenu(context, anchor);
        Menu menu = popupMenu.getMenu();

        // View.generateViewId gives the edit item and each key item distinct ids. itemIdKeypress
        // maps each key item's id back to the KeyPress that item removes.
        int itemEditId = View.generateViewId();
        HashMap<Integer, KeyPress> itemIdKeypress = new HashMap<>();
        menu.add(Menu.NONE, itemEditId, Menu.NONE, R.string.keymap_edit);
        for (KeyPress keyPress : command.getKeyMaps()) {
            int itemId = View.generateViewId();
            menu.add(Menu.NONE, itemId, Menu.NONE,
                    context.getString(R.string.keymap_reload) + " "
                            + keyPress.getDisplayName()
                            + " (" + keyPress.toKeyString() + ")");
            itemIdKeypress.put(itemId, keyPress);
        }

        popupMenu.show();

        popupMenu.setOnMenuItemClickListener(it -> onMenuItemSelected(itemEditId, context, command, position, itemIdKeypress, it));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Command command = getItem(position);
        String commandName = command.getName();
        if (commandName == null) {
            commandName = command.getId();
        }
        holder.title.setText(commandName);

        List<SpannableString> keys = command.getKeyMaps().stream()
                .map(KeymapCommandAdapter::keyName)
                .map(KeymapCommandAdapter::toSpannable)
                .collect(Collectors.toList());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        for (SpannableString s : keys) {
            spannableStringBuilder.append(s).append(" ");
        }
        holder.keys.setText(spannableStringBuilder);
        holder.editButton.setEnabled(enabled);
        // The handler captures this command and the position at bind time. The menu and dialog
        // pass that position back to redraw this row after an edit.
        holder.editButton.setOnClickListener((view) -> onEditClicked(holder, command, position, view));

        // The icon shows only for commands that are keys in conflicts, which refreshConflicts
        // fills for both sides of each clash.
        boolean isConflict = conflicts.containsKey(command);
        holder.conflictIcon.setVisibility(isConflict ? View.VISIBLE : View.GONE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View view = from.inflate(R.layout.item_keymap_command, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Requests no redraw itself; rows pick up the new state when next bound.
     */
    public void setEnabledState(boolean enabled) {
        this.enabled = enabled;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * onCommandChanged fires at the start of every refreshConflicts, and onConflictsChanged fires
     * at its end with the rebuilt map.
     */
    public interface Listener {
        void onCommandChanged(Command command);

        void onConflictsChanged(Map<Command, Command> conflicts);
    }

    /**
     * Caches the four views of item_keymap_command, looked up once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView keys;
        View editButton;
        View conflictIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.title);
            this.keys = itemView.findViewById(R.id.key_maps);
            this.editButton = itemView.findViewById(R.id.edit_button);
            this.conflictIcon = itemView.findViewById(R.id.conflict_icon);
        }
    }
}
