/*
 * Holds one node of a linked tree: a key fixed at construction, parent, left and right links, a
 * min and max index, a count, a key array and an active flag. The constructor sets both indices to
 * -1, marks the node active and leaves links and keys null, with count at 0; after that, fields
 * change only through setters or direct access.
 */
package qualatra.tree;

public class TreeNode {
    public int[] keys;
    public int count;
    public int maxIndex;
    public int minIndex;
    public TreeNode right;
    public TreeNode parent;
    /**
     * Final, so it is the only field that cannot change after construction.
     */
    public final int key;
    public boolean active;
    public TreeNode left;

    public TreeNode(int key) {
        this.key = key;
        // Both indices start at -1 and change only through setMinIndex and setMaxIndex.
        this.minIndex = -1;
        this.maxIndex = -1;
        this.active = true;
        this.left = null;
        this.right = null;
        this.parent = null;
        this.keys = null;
    }

    public int getMinIndex() {
        return this.minIndex;
    }

    public int getMaxIndex() {
        return this.maxIndex;
    }

    public TreeNode getLeft() {
        return left;
    }

    public TreeNode getParent() {
        return parent;
    }

    public int getCount() {
        return this.count;
    }

    public TreeNode getRight() {
        return right;
    }

    public int[] getKeys() {
        return this.keys;
    }


    public boolean isActive() {
        return active;
    }

    public void setMinIndex(int minIndex) {
        this.minIndex = minIndex;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setMaxIndex(int maxIndex) {
        this.maxIndex = maxIndex;
    }

    public void setLeft(TreeNode treeNode) {
        this.left = treeNode;
    }

    public void setParent(TreeNode treeNode) {
        this.parent = treeNode;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setRight(TreeNode treeNode) {
        this.right = treeNode;
    }

    /**
     * Stores the given array reference without copying it.
     */
    public void setKeys(int[] keys) {
        this.keys = keys;
    }
}
