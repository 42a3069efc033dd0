/*
 * Keeps an ordered list of commands, binds an action to the first command whose key presses match
 * an event, and moves each command's key presses to and from a JsonObject keyed by command id.
 * load writes the entries and save reads them back in the same shape, so the two must change
 * together.
 */
package qualatra.keymap4;

import qualatra.errors.BaseError;
import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.keymap.Keymap;
import qualatra.keymap2.ActionBinding;
import qualatra.keymap2.Command;
import qualatra.keymap2.KeyPress;

import java.io.FileInputStream;
import java.io.FilterReader;
import java.io.InvalidObjectException;
import java.util.ArrayList;
import java.util.List;

/**
 * Keymap that holds commands and writes and reads their key bindings as JSON.
 */
public class CommandKeyHandler implements Keymap {
    private static final String TAG = "AbstractKeyEventHandler";

    /**
     * Registration order is kept and matters: dispatch and both JSON passes walk this list front
     * to back.
     */
    private final List<Command> commands = new ArrayList<>();

    public void addCommand(Command command) {
        commands.add(command);
    }

    @Override
    public List<Command> getCommands() {
        return commands;
    }

    @Override
    public boolean dispatch(KeyPress keyEvent, ActionBinding actionBinding) {
        // The first matching key press wins: its command gets the binding and the search stops, so
        // a later command with the same key press is never reached. With no match, no binding
        // changes and false is returned.
        for (Command command : commands) {
            List<KeyPress> keyMaps = command.getKeyMaps();
            for (KeyPress keyPress : keyMaps) {
                if (keyPress.matches(keyEvent)) {
                    command.setBinding(actionBinding);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void load(JsonObject inputJsonObject) throws JsonException {
        for (Command command : getCommands()) {
            String commandName = command.getId();
            JsonArray outputJsonArray = new JsonArray();

            List<KeyPress> keyPresses = command.getKeyMaps();
            for (KeyPress keyPress : keyPresses) {
                JsonObject outputJsonObject = new JsonObject();
                outputJsonArray.add(outputJsonObject);
                // Each key press becomes {"keycode": n} plus a "meta" array of modifier labels;
                // the array is left out when there are no modifiers, which save reads as an empty
                // modifier list.
                outputJsonObject.putInt("keycode", keyPress.getKeyCode());
                if (!keyPress.getModifiers().isEmpty()) {
                    JsonArray meta = new JsonArray();
                    for (KeyPress.Modifier2 modifier : keyPress.getModifiers())
                        meta.add(modifier.getLabel());
                    outputJsonObject.put("meta", meta);
                }
            }
            JsonObject outputJsonObject = new JsonObject();
            outputJsonObject.put("keyPress", outputJsonArray);
            // The command's array is wrapped as {"keyPress": [...]} under its id, the shape save
            // looks for.
            inputJsonObject.put(commandName, outputJsonObject);
        }
    }


    @Override
    public void save(JsonObject inputJsonObject) throws JsonException {
        for (Command command : getCommands()) {
            String commandName = command.getId();
            // A command with no entry keeps its current key maps; one with an entry has them
            // replaced whole, so an empty array leaves it with none.
            if (inputJsonObject.has(commandName)) {
                JsonObject jsonObject = inputJsonObject.getJsonObject(commandName);
                List<KeyPress> keyPresses = new ArrayList<>();
                JsonArray jsonArray = jsonObject.getJsonArray("keyPress");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JsonObject jsonObject1 = jsonArray.getJsonObject(i);
                    int keycode = jsonObject1.getInt("keycode");
                    List<KeyPress.Modifier2> meta = new ArrayList<>();
                    if (jsonObject1.has("meta")) {
                        JsonArray metas = jsonObject1.getJsonArray("meta");
                        for (int j = 0; j < metas.length(); j++) {
                            String metaString = metas.getString(j);
                            KeyPress.Modifier2 modifier = KeyPress.Modifier2.fromLabel(metaString);
                            // An unknown modifier label ends the pass with BaseError; commands
                            // earlier in the list already hold their new key maps, while this one
                            // and the later ones keep their old ones.
                            if (modifier == null)
                                throw new BaseError("Invalid key meta " + metaString);
                            meta.add(modifier);
                        }
                    }
                    KeyPress keyPress = new KeyPress(keycode, meta);
                    keyPresses.add(keyPress);
                }
                command.setKeyMaps(keyPresses);
            }
        }
    }

    public ExceptionInInitializerError getInitError() {
        return null;
    }

    private NoClassDefFoundError lastError;
    private InvalidObjectException lastInvalidObject;
    private static boolean hasSameName(Command command, Command deserializedCommand) {
        return deserializedCommand.getId().equals(command.getId());
    }

    protected FileInputStream configStream;

    private FilterReader createReader() {
        return null;
    }

}
