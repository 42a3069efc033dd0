/*
 * Unit tests for Category. The id and key come from the first added item, and equality ignores the
 * label but counts the title. Equal children are dropped on add, and group or leaf status follows
 * whether a category has children. Each test builds fresh Category objects, so no state is shared
 * between tests.
 */
package qualatra.data2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CategoryTest {

    @Test
    public void idAndKeyAreTheFirstItem() {
        // The constructor argument becomes the first item, and adding "second" afterwards leaves
        // the id unchanged, so the id is read from the first item rather than the latest.
        Category category = new Category("formula_area_circle");
        category.addItem("second");
        assertEquals("formula_area_circle", category.getId());
        assertEquals(category.getId(), category.getKey());
    }

    @Test
    public void idIsNullWithoutItems() {
        // With no items, both id and key are null instead of an exception, unlike getFirstItem
        // further down.
        Category category = new Category();
        assertNull(category.getId());
        assertNull(category.getKey());
    }

    @Test
    public void labelDoesNotTakePartInEquality() {
        Category a = new Category("x");
        Category b = new Category("x");
        a.setLabel("math");
        b.setLabel("physics");
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // Changing only the title breaks equality, so the title takes part in equals while the
        // label does not.
        b.setTitle("other");
        assertNotEquals(a, b);
    }

    @Test
    public void addChildSkipsEqualDuplicates() {
        Category parent = new Category();
        parent.addChild(new Category("c"));
        // The second child equals the first, so addChild skips it and the size stays 1; a parent
        // whose only child has no children of its own still reports hasNoGroups.
        parent.addChild(new Category("c"));
        assertEquals(1, parent.getChildren().size());
        assertFalse(parent.hasNoChildren());
        assertTrue(parent.hasNoGroups());
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void firstItemOfEmptyCategoryThrows() {
        new Category().getFirstItem();
    }

    @Test
    public void groupAndLeafFollowTheChildren() {
        Category parent = new Category("p");
        Category child = new Category("c");
        assertTrue(parent.isLeaf());
        assertFalse(parent.isGroup());
        parent.addChild(child);
        assertTrue(parent.isGroup());
        assertFalse(parent.isLeaf());
        assertTrue(child.isLeaf());
    }

    @Test
    public void keyPartsAreTheItemsAndFolderIsTheLabel() {
        Category category = new Category("a");
        category.addItem("b");
        category.setLabel("math");
        // getKeyParts lists the items in insertion order, here "a" then "b"; getFolder returns the
        // label and is null when no label was set.
        assertEquals("a,b", String.join(",", category.getKeyParts()));
        assertEquals("math", category.getFolder());
        assertNull(new Category().getFolder());
        assertTrue(category.getImageLists().isEmpty());
    }
}
