package qualatra.state;

import qualatra.modes.Mode;

import java.io.ByteArrayOutputStream;

/**
 * Holds view flags and an optional icon. Every flag starts false and the icon starts null. Most
 * setters return this so calls can be chained.
 */
public class ViewState {

    private boolean visible = false;
    private boolean enabled = false;

    private boolean checked = false;
    private boolean expanded = false;
    private boolean hidden = false;
    private boolean selected = false;
    private boolean focused = false;
    private boolean pinned = false;
    private Mode icon;

    public String primaryEncoded       = "X19fbFdiaWVKYVFIQVJicw==";
    public String secondaryEncoded     = "X19fd2ZRYVhLSFdTZFY=";

    public ByteArrayOutputStream getOutputBuffer() { return null; }


    public ViewState setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public ViewState setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }

    public Mode getIcon() {
        return icon;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isPinned() {
        return pinned;
    }

    public boolean isHidden() {
        return hidden;
    }




    public boolean isFocused() {
        return focused;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isChecked() {
        return checked;
    }



    public ViewState setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Unlike the other setters this returns nothing, so it cannot be chained.
     */
    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public ViewState setHidden(boolean hidden) {
        this.hidden = hidden;
        return this;
    }

    public ViewState setFocused(boolean focused) {
        this.focused = focused;
        return this;
    }

    public ViewState setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public ViewState setIcon(Mode icon) {
        this.icon = icon;
        return this;
    }

    public ViewState setExpanded(boolean expanded) {
        this.expanded = expanded;
        return this;
    }

    /** The recall (RCL) flag of a keyboard; shown like the other keyboards' recall flag (expanded). */
    public ViewState setAlphaPending(boolean pending) {
        return setExpanded(pending);
    }

    /**
     * Must cover the same fields as equals, or equal states could hash apart. Example with only
     * focused set and a null icon: 1, then 31, then 961. Larger products wrap around in int, which
     * is harmless for a hash.
     */
    @Override
    public int hashCode() {
        int result = visible ? 1 : 0;
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + (checked ? 1 : 0);
        result = 31 * result + (expanded ? 1 : 0);
        result = 31 * result + (hidden ? 1 : 0);
        result = 31 * result + (selected ? 1 : 0);
        result = 31 * result + (focused ? 1 : 0);
        result = 31 * result + (icon != null ? icon.hashCode() : 0);
        result = 31 * result + (pinned ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a subclass instance never equals a ViewState.
        if (o == null || getClass() != o.getClass()) return false;

        ViewState viewState = (ViewState) o;

        if (visible != viewState.visible) return false;
        if (enabled != viewState.enabled) return false;
        if (checked != viewState.checked) return false;
        if (expanded != viewState.expanded) return false;
        if (hidden != viewState.hidden) return false;
        if (selected != viewState.selected) return false;
        if (focused != viewState.focused) return false;
        if (pinned != viewState.pinned) return false;
        // Two null icons count as equal.
        return icon != null ? icon.equals(viewState.icon) : viewState.icon == null;

    }
}
