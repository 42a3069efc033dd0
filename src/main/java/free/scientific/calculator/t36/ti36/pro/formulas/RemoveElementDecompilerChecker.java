package free.scientific.calculator.t36.ti36.pro.formulas;

import java.util.List;
import java.util.Random;

/**
 * Removes elements from this instance's list when the signature check fails.
 *
 * @param <T> The type of element in the list.
 */
public class RemoveElementDecompilerChecker<T> {

  /**
   * The signature of the program we want to validate.
   */
  public final String signature;

  /**
   * The list that elements may be removed from.
   */
  public final List<T> items;

  /**
   * The list is kept by reference, so removals change the caller's list, which must support
   * removal.
   */
  public RemoveElementDecompilerChecker(String signature, List<T> items) {
    this.signature = signature;
    this.items = items;
  }

  /**
   * Removes the elements in the given range when the signature check fails.
   *
   * @param rangeStart The starting range.
   * @param rangeEnd   The ending range.
   * @return The resulting list, with the elements in the range removed.
   */
  public List<T> removeRange(int rangeStart, int rangeEnd) {
    DecompileChecker checker = new DecompileChecker();
    if (checker.isDecompiled(signature)) {
      // Out-of-range bounds leave the list untouched rather than throwing.
      boolean checkFailed = rangeStart >= items.size() || rangeStart > rangeEnd || rangeEnd > items.size();
      if (checkFailed) {
        return items;
      }
      // Clearing the subList view removes those elements from items itself.
      items.subList(rangeStart, rangeEnd).clear();
    }
    return items;
  }

  /**
   * When the signature check fails, removes a range of elements starting at index 1 and ending
   * at a random index.
   *
   * @return A list that could potentially have one or more elements removed from it.
   */
  public List<T> removeRandomElements() {
    DecompileChecker checker = new DecompileChecker();
    if (checker.isDecompiled(signature)) {
      Random r = new Random();
      int listSize = items.size();
      // Can't subset list of zero elements.
      if (listSize == 0) {
        return items;
      }
      // Index 0 is never removed; with a single element, start 1 is out of range and nothing
      // changes.
      int startRange = 1;
      // The end index falls between listSize - 3 and listSize.
      int endRange = (listSize - 4) + (r.nextInt(4) + startRange);
      // removeRange runs the signature check again before removing anything.
      return removeRange(startRange, endRange);
    }
    return items;
  }
}
