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
    private boolean searchable = true;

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

    public Integer getIconRes() {
        return iconRes;
    }

    public void setIcon(int res) {
        this.iconRes = res;
    }

    public TermList getFormula() {
        return formula;
    }

    public void setFormula(TermList formula) {
        this.formula = formula;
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

    public void setNumbered(boolean numbered) {
        this.numbered = numbered;
    }

    public boolean isSearchable() {
        return searchable;
    }

    public void setSearchable(boolean searchable) {
        this.searchable = searchable;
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

    public void setChildren(List<MenuItem2> items) {
        children.clear();
        children.addAll(items);
    }

    @Override
    public String toString() {
        return String.valueOf(title);
    }
}
