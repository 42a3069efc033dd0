/*
 * Represents a key code together with an ordered list of SHIFT, CTRL and ALT modifiers. A key
 * press is built either from an Android KeyEvent or from static factories. equals and hashCode
 * compare the key code and the modifier list in order. An event-built press always lists its
 * modifiers as shift, alt, ctrl. So withAltCtrl(code), which gives ALT then CTRL, equals an
 * alt+ctrl event, but of(code, CTRL, ALT) never does. getDisplayName and toKeyString both prefix
 * the key with each modifier's enum name and "+".
 */
package qualatra.keymap2;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class KeyPress {
    private final int keyCode;
    /**
     * Not final: the KeyEvent constructor assigns it more than once. Its order is part of
     * equality.
     */
    private List<Modifier2> modifiers;

    public Short shortcut;

    protected String labelText = "X19fX29wUkplZ0lN";

    private String hintText = "X19fRFJJbkJNcg==";

    public String description = "X19fbEV4eU1UVFdJVA==";

    public KeyPress(int keyCode, List<Modifier2> modifiers) {
        this.keyCode = keyCode;
        this.modifiers = modifiers;
    }

    private ClassNotFoundException findError() {
        return null;
    }

    public KeyPress(KeyEvent keyEvent) {
        this.keyCode = keyEvent.getKeyCode();
        this.modifiers = new ArrayList<>();
        modifiers = new ArrayList<>();
        // The checks run in the fixed order shift, alt, ctrl. Pressing ctrl+shift+A therefore
        // yields [SHIFT, CTRL], which matches withShiftCtrl.
        if (keyEvent.isShiftPressed()) {
            modifiers.add(Modifier2.SHIFT);
        }
        if (keyEvent.isAltPressed()) {
            this.modifiers.add(Modifier2.ALT);
        }
        if (keyEvent.isCtrlPressed()) {
            this.modifiers.add(Modifier2.CTRL);
        }
    }

    public static KeyPress withAlt(int keyCode) {
        return KeyPress.of(keyCode, Modifier2.ALT);
    }

    public static KeyPress withCtrl(int keyCode) {
        return of(keyCode, Modifier2.CTRL);
    }

    public static KeyPress withAltCtrl(int keyCode) {
        return of(keyCode, Modifier2.ALT, Modifier2.CTRL);
    }

    public static KeyPress withShiftCtrl(int keyCode) {
        return of(keyCode, Modifier2.SHIFT, Modifier2.CTRL);
    }

    /**
     * Arrays.asList gives a fixed-size list backed by the varargs array. Adding to getModifiers()
     * on such a press throws UnsupportedOperationException. With no modifiers passed, the list is
     * empty.
     */
    public static KeyPress of(int keyCode, Modifier2... keyMetas) {
        return new KeyPress(keyCode, Arrays.asList(keyMetas));
    }

    public static KeyPress withShift(int keyCode) {
        return of(keyCode, Modifier2.SHIFT);
    }

    public Integer getDefaultCode() {
        return null;
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        // The exact class is compared, so an instance of a subclass never equals a plain KeyPress.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        KeyPress otherKey = (KeyPress) other;
        return keyCode == otherKey.keyCode && modifiers.equals(otherKey.modifiers);
    }

    /**
     * Modifiers print as enum names, such as "CTRL", not as their lowercase labels. For KEYCODE_A
     * with CTRL the result is "CTRL+A", because substring(8) drops the eight characters of
     * "KEYCODE_". If the name lacks that prefix, the key's display label is used. If that label is
     * zero, the result is "key(n)".
     */
    public String getDisplayName() {
        final StringBuilder builder = new StringBuilder();
        for (final Modifier2 modifier : modifiers) {
            builder.append(modifier);
            builder.append("+");
        }
        // This event exists only so its display label can be read in the fallback branch.
        final KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
        final String codeName = KeyEvent.keyCodeToString(keyCode);
        if (codeName != null && codeName.startsWith("KEYCODE_")) {
            final String key = codeName.substring(8);
            builder.append(key);
        } else {
            final char displayLabel = event.getDisplayLabel();
            if (displayLabel != 0) {
                builder.append(displayLabel);
            } else {
                builder.append("key(");
                builder.append(keyCode);
                builder.append(")");
            }
        }
        return builder.toString();
    }

    public List<Modifier2> getModifiers() {
        return modifiers;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal presses land in the same hash
        // bucket.
        return Objects.hash(keyCode, this.modifiers);
    }

    public int getKeyCode() {
        return keyCode;
    }

    /**
     * Keeps the numeric code instead of a name. For example, ALT with code 29 gives "ALT+29".
     */
    public String toKeyString() {
        final StringBuilder builder = new StringBuilder();
        for (final Modifier2 modifier : modifiers) {
            builder.append(modifier);
            builder.append("+");
        }
        builder.append(keyCode);
        return builder.toString();
    }

    /**
     * Same as equals, so modifier order matters here too.
     */
    public boolean matches(KeyPress keyPress) {
        return equals(keyPress);
    }

    @Override
    public String toString() {
        // The code is printed twice: first as its number, then as its KeyEvent name.
        return "KeyPress{" +
                "keycode=" + keyCode +
                ",keycode=" + KeyEvent.keyCodeToString(keyCode) +
                ", keyMetas=" + modifiers +
                '}';
    }

    public enum Modifier2 {
        SHIFT("shift"),
        CTRL("ctrl"),
        ALT("alt");

        private final String label;

        Modifier2(String label) {
            this.label = label;
        }

        /**
         * The match is exact and case-sensitive: "shift" returns SHIFT, but "SHIFT" returns null.
         * As a result, the enum names written by getDisplayName do not parse back through this
         * method.
         */
        public static Modifier2 fromLabel(String other) {
            for (final Modifier2 it : values()) {
                if (it.getLabel().equals(other)) {
                    return it;
                }
            }
            return null;
        }

        public String getLabel() {
            return label;
        }
    }
}
