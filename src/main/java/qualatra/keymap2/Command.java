/*
 * Describes a command by id and display name. It holds an ordered list of key presses that trigger
 * it, an optional key view id and an optional sort order. The with* methods append to the list and
 * return this, so a command can be set up in one chained expression. withShortcut and
 * withShortcuts only delegate to those methods. The key press list is handed out and taken in by
 * reference, so outside edits to it change the command.
 */
package qualatra.keymap2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Command {
    private Integer viewId;


    private final String name;
    private final String id;
    /**
     * Duplicates are allowed. removeKeyPress drops only the first entry equal under
     * KeyPress.equals, which compares the key code and the modifier list in order.
     */
    private List<KeyPress> keyMaps = new ArrayList<>();

    private Integer order;

    public Command(String id, String name) {
        this.id = id;
        this.name = name;
    }


    protected UnsatisfiedLinkError failure;

    protected ClassLoader loader;

    private Long timestamp;

    private IOException lastError;

    public void addKeyPress(KeyPress keyPress) {
        keyMaps.add(keyPress);
    }

    public Command withKeyPress(KeyPress keyPress) {
        keyMaps.add(keyPress);
        return this;
    }

    public Command withTwoKeyPresses(KeyPress kp1, KeyPress kp2) {
        // Arrays.asList is only a carrier here: addAll copies its elements into keyMaps, so the
        // list stays growable.
        keyMaps.addAll(Arrays.asList(kp1, kp2));
        return this;
    }

    public Command withThreeKeyPresses(KeyPress kp1, KeyPress kp2, KeyPress kp3) {
        keyMaps.addAll(Arrays.asList(kp1, kp2, kp3));
        return this;
    }

    /** Binds the command to the key view with this id too. */
    public Command withViewId(int viewId) {
        this.viewId = viewId;
        return this;
    }

    /** The id of the key view the command is bound to, or null. */
    public Integer getViewId() {
        return viewId;
    }

    public void setBinding(ActionBinding binding) {
    }

    public String getId() {
        return id;
    }

    public List<KeyPress> getKeyMaps() {
        return keyMaps;
    }

    public String getName() {
        return name;
    }

    /**
     * Null until setOrder is called. Callers that sort by order must handle null.
     */
    public Integer getOrder() {
        return order;
    }

    public void removeKeyPress(KeyPress keyPress) {
        keyMaps.remove(keyPress);
    }

    /**
     * Stores the given list itself. Later addKeyPress calls write into the caller's list. A
     * fixed-size list, such as one from Arrays.asList, makes them throw
     * UnsupportedOperationException.
     */
    public void setKeyMaps(List<KeyPress> keyMaps) {
        this.keyMaps = keyMaps;
    }

    public Command setOrder(Integer order) {
        this.order = order;
        return this;
    }

    @Override
    public String toString() {
        // viewId and order are left out, so two commands that differ only in those print the same.
        return "Command{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", keyMaps=" + keyMaps +
                '}';
    }

    public Command withShortcut(KeyPress keyPress) {
        return withKeyPress(keyPress);
    }

    public Command withShortcuts(KeyPress kp1, KeyPress kp2) {
        return withTwoKeyPresses(kp1, kp2);
    }
}
