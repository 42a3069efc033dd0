package qualatra.menu;

import qualatra.collect.TermList;
import qualatra.functional.ViewHandler;
import qualatra.help.HelpSource;
import qualatra.keyboard.KeyboardHost;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of a function menu: a folder with children, a header, or a leaf that runs its action
 * on the keyboard host. Help sources are the details shown by the info button.
 */
public class MenuItem2 {
    private final CharSequence title;
    private CharSequence description;
    private final List<HelpSource> details;
    private final boolean requiresUnlock;
    private final ViewHandler<Boolean, KeyboardHost> action;
    private final List<MenuItem2> children = new ArrayList<>();
    private ViewHandler<Boolean, KeyboardHost> handler;
    private Integer actionIconRes;
    private Integer iconRes;
    private TermList formula;
    private boolean header;
    private boolean numbered;
    private boolean searchable;
    private boolean drawIcons = true;

    public MenuItem2(CharSequence title) {
        this(title, null, new ArrayList<>(), false, null);
    }

    public MenuItem2(CharSequence title, CharSequence description, List<HelpSource> details,
                     boolean requiresUnlock, ViewHandler<Boolean, KeyboardHost> action) {
        this.title = title;
        this.description = description;
        this.details = details != null ? details : new ArrayList<>();
        this.requiresUnlock = requiresUnlock;
        this.action = action;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getDescription() {
        return description;
    }

    /** Replaces the description, the line under the title. */
    public MenuItem2 setSummary(CharSequence summary) {
        this.description = summary;
        return this;
    }

    public List<HelpSource> getDetails() {
        return details;
    }

    public boolean requiresUnlock() {
        return requiresUnlock;
    }

    public ViewHandler<Boolean, KeyboardHost> getAction() {
        return action;
    }

    /** The handler of the row's action icon. */
    public ViewHandler<Boolean, KeyboardHost> getHandler() {
        return handler;
    }

    public MenuItem2 setActionHandler(ViewHandler<Boolean, KeyboardHost> handler) {
        this.handler = handler;
        return this;
    }

    public MenuItem2 setHandler(ViewHandler<Boolean, KeyboardHost> handler) {
        return setActionHandler(handler);
    }

    public MenuItem2 setSecondaryHandler(ViewHandler<Boolean, KeyboardHost> handler) {
        return setActionHandler(handler);
    }

    public MenuItem2 setSecondaryAction(ViewHandler<Boolean, KeyboardHost> handler) {
        return setActionHandler(handler);
    }

    public Integer getActionIconRes() {
        return actionIconRes;
    }

    public MenuItem2 setActionIcon(int res) {
        this.actionIconRes = res;
        return this;
    }

    public MenuItem2 setSecondaryIcon(int res) {
        return setActionIcon(res);
    }

    /** The row's icon, none when the item does not draw icons. */
    public Integer getIconRes() {
        return drawIcons ? iconRes : null;
    }

    public MenuItem2 setIcon(int res) {
        this.iconRes = res;
        return this;
    }

    public MenuItem2 setDrawIcons(boolean drawIcons) {
        this.drawIcons = drawIcons;
        return this;
    }

    /** The icon of the row's action button. */
    public MenuItem2 setIconResource(int res) {
        return setActionIcon(res);
    }

    public MenuItem2 setIconHandler(ViewHandler<Boolean, KeyboardHost> handler) {
        return setActionHandler(handler);
    }

    public TermList getFormula() {
        return formula;
    }

    /** Shows the value under the title, such as the current definition of f(x). */
    public MenuItem2 setDisplayValue(TermList value) {
        this.formula = value;
        return this;
    }

    public MenuItem2 setValue(TermList value) {
        return setDisplayValue(value);
    }

    public MenuItem2 setHint(TermList value) {
        return setDisplayValue(value);
    }

    /** Headers are left out when the entries of several menus are listed together. */
    public boolean isHidden() {
        return header;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public boolean isNumbered() {
        return numbered;
    }

    /** A compact menu numbers its entries, as the keypad menus do. */
    public void setCompact(boolean compact) {
        this.numbered = compact;
    }

    public boolean isSearchable() {
        return searchable;
    }

    /** An expandable menu lists many entries and offers a search over them. */
    public void setExpandable(boolean expandable) {
        this.searchable = expandable;
    }

    /** A folder is an entry that opens a list of children instead of running an action. */
    public boolean isFolder() {
        return !children.isEmpty();
    }

    public List<MenuItem2> getChildren() {
        return children;
    }

    public MenuItem2 addChild(MenuItem2 child) {
        children.add(child);
        return child;
    }

    public void addChildren(List<MenuItem2> items) {
        children.addAll(items);
    }

    public MenuItem2 setChildren(List<MenuItem2> items) {
        children.clear();
        children.addAll(items);
        return this;
    }

    public MenuItem2 setItems(List<MenuItem2> items) {
        return setChildren(items);
    }

    @Override
    public String toString() {
        return String.valueOf(title);
    }
}
