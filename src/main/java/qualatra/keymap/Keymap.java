package qualatra.keymap;

import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.keymap2.ActionBinding;
import qualatra.keymap2.Command;
import qualatra.keymap2.KeyPress;

import java.util.List;

/** Key bindings of one keyboard type that can be stored as JSON. */
public interface Keymap {

    public boolean dispatch(KeyPress press, ActionBinding binding);


    public List<Command> getCommands();


    /**
     * KeymapLoader passes the stored "keyMap" object to save when reading a file, and an empty one
     * to load when writing.
     */
    public void load(JsonObject propertyList) throws JsonException;

    public void save(JsonObject propertyList) throws JsonException;
}
