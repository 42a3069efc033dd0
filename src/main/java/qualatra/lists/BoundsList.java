package qualatra.lists;

import java.util.ArrayList;

/**
 * The views or bounds a screen steps through, in order.
 */
public class BoundsList<T> extends ArrayList<T> {
}
