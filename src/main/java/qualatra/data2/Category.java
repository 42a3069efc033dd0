package qualatra.data2;

import android.content.Context;

import qualatra.formula3.Localizer;

import free.scientific.calculator.t36.ti36.pro.CalculatorApplication;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A tree node holding item strings, named groups and child categories.
 */
public class Category implements Serializable {

    private String label;
    private String title = "";
    private ArrayList<String> items;
    private  ArrayList<NamedList> groups;
    private ArrayList<Category> children;

    public Category() {
        this.items = new ArrayList<>();
        this.groups = new ArrayList<>();
        this.children = new ArrayList<>();
    }

    /**
     * Shallow copy: the lists are new, but the NamedList and Category objects inside are shared
     * with the original.
     */
    public Category(Category other) {
        this.items = new ArrayList<>(other.items);
        this.groups = new ArrayList<>(other.groups);
        this.children = new ArrayList<>(other.children);
        this.title = other.title;
        this.label = other.label;
    }

    /**
     * The title stays empty and the label stays null.
     */
    public Category(String item) {
        this.items = new ArrayList<>();
        this.items.add(item);
        this.groups = new ArrayList<>();
        this.children = new ArrayList<>();
    }

    public List<NamedList> getGroups() {
        return groups;
    }

    public ArrayList<Category> getChildren() {
        return children;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Joins the localized items with newlines and adds no trailing newline. No items gives an
     * empty string.
     */
    public String getLocalizedText(Context context, String tag) {
        StringBuilder sb = new StringBuilder();
        for (String str : getItems()) {
            if (sb.length() != 0) {
                sb.append("\n");
            }
            sb.append(Localizer.translate(context, tag, str));
        }
        return sb.toString();
    }

    /**
     * Throws IndexOutOfBoundsException when there are no items.
     */
    public String getFirstItem() {
        return this.items.get(0);
    }

    /**
     * The category's id: its first item, the "resid" string of the formula catalog, which is also
     * the key its title is translated by. Null when there are no items.
     */
    public String getId() {
        return items.isEmpty() ? null : items.get(0);
    }

    /** The same id as {@link #getId()}, under the name the repository looks categories up by. */
    public String getKey() {
        return getId();
    }

    /**
     * The parts of the key a favorite is stored under (joined with a separator by the favorites
     * file): the category's items.
     */
    public List<String> getKeyParts() {
        return items;
    }

    /** The formula images of the category: its named groups ("imgs" of the catalog). */
    public List<NamedList> getImageLists() {
        return groups;
    }

    /**
     * The storage folder of the category's images: its label (the subject the catalog was loaded
     * for, e.g. math or physics), or null when it has none.
     */
    public String getFolder() {
        return label;
    }

    /** The localized name used in searches: {@link #getLocalizedText(Context, String)}. */
    public String getLocalizedName(Context context, String language) {
        return getLocalizedText(context, language);
    }

    /** The title shown in the tree: {@link #getLocalizedText(Context, String)}. */
    public String formatTitle(Context context, String tag) {
        return getLocalizedText(context, tag);
    }

    /** A node with child categories. */
    public boolean isGroup() {
        return !children.isEmpty();
    }

    /** A node without child categories. */
    public boolean isLeaf() {
        return children.isEmpty();
    }

    public ArrayList<String> getItems() {
        return items;
    }

    public boolean hasNoGroups() {
        return groups.isEmpty();
    }

    public boolean hasNoChildren() {
        return children.isEmpty();
    }

    /**
     * Removes only the first child equal to the argument.
     */
    public void removeChild(Category category) {
        children.remove(category);
    }

    public void setLabel(String name) {
        this.label = name;
    }

    /**
     * The label is not compared, so two categories that differ only in label are equal. instanceof
     * lets subclasses compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Category)) return false;

        Category category = (Category) o;

        if (title != null ? !title.equals(category.title) : category.title != null) return false;
        if (getItems() != null ? !getItems().equals(category.getItems()) : category.getItems() != null)
            return false;
        if (getGroups() != null ? !getGroups().equals(category.getGroups()) : category.getGroups() != null)
            return false;
        return !(getChildren() != null ? !getChildren().equals(category.getChildren()) : category.getChildren() != null);

    }

    public void setTitle(String name) {
        title = name;
    }

    /**
     * Must hash the same fields equals compares: title, items, groups and children, in that order.
     */
    @Override
    public int hashCode() {
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (getItems() != null ? getItems().hashCode() : 0);
        result = 31 * result + (getGroups() != null ? getGroups().hashCode() : 0);
        result = 31 * result + (getChildren() != null ? getChildren().hashCode() : 0);
        return result;
    }


    public ClassLoader getClassLoader() {
        return null;
    }

    /**
     * Uses equals, so a different object with equal content is skipped as a duplicate.
     */
    public void addChild(Category category) {
        if (children.contains(category)) {
            return;
        }
        children.add(category);
    }

    /**
     * Unlike addChild, this does not check for duplicates.
     */
    public void addGroup(NamedList namedList) {
        groups.add(namedList);
    }

    /**
     Add all groups
     */
    public void addAllGroups(List<NamedList> n) {
        groups.addAll(n);
    }

    /**
     * Without an app context this prints the raw list, for example [a, b]. Otherwise it gives the
     * items localized with the tag "en".
     */
    @Override
    public String toString() {
        Context ctx = CalculatorApplication.getAppContext();
        if (ctx == null) {
            return String.valueOf(items);
        }
        return getLocalizedText(ctx, "en");
    }

    public void addChildren(List<Category> children) {
        for (Category child : children) {
            addChild(child);
        }

    }

    public void addItem(String oldName) {
        items.add(oldName);
    }
    public void addItems(List<String> oldName) {
        items.addAll(oldName);
    }
}
