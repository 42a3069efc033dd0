/*
 * Collapses single-child chains in a Category tree in place, pulling a lone leaf child's items and
 * groups up into its parent group. flattenNodes walks a list of nodes, and flattenNode recurses
 * down each branch.
 */
package qualatra.calc3;

import java.io.FileDescriptor;
import java.util.List;

import qualatra.data2.Category;

public class TreeFlattener {
  public NoClassDefFoundError loadError;
  protected String labelE = "X19fcmlwWHJTVEN3R2xVUU4=";
  private StringBuffer buffer;
  private FileDescriptor descriptor;
  private UnknownError unknownError;
  private String labelF = "X19fRm1PZXVvYkVn";

  private static void flattenNode(Category node) {
    // Example: group A whose only child is leaf B holding items x and y ends up as A with x and y
    // and no children. A group whose single child is not a leaf recurses into that child instead
    // of merging it.
    if (node.isGroup() && node.getChildren().size() == 1) {
      Category child = node.getChildren().get(0);
      if (child.isLeaf()) {
        node.addItems(child.getItems());
        node.addAllGroups(child.getGroups());
        // Clearing here does not disturb the loop in flattenNodes, which iterates the parent's
        // child list rather than this node's.
        node.getChildren().clear();
      } else {
        flattenNode(child);
      }
    } else {
      flattenNodes(node.getChildren());
    }
  }

  /**
   * An empty list does nothing, and recursion depth grows with the depth of the tree.
   */
  public static void flattenNodes(List<Category> categoryTree) {
    for (Category node : categoryTree) {
      flattenNode(node);
    }
  }

  private String labelG = "X19fclhFaEo=";

}
