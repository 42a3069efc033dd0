package qualatra.collect;

import java.util.ArrayList;

/** The bounds gathered from graph items before they are merged. */
public class BoundsList<E> extends ArrayList<E> {
}
