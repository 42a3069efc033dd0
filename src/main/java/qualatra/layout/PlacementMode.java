package qualatra.layout;

/**
 * Where a box is placed relative to its neighbours in a {@link RowBox}.
 */
public enum PlacementMode {
    /** Aligned on the row's baseline. */
    NONE,

    /** Placed above the previous element in the row */
    TOP_OF_PREVIOUS,

    /** Placed above the next element in the row */
    TOP_OF_NEXT,

    /** Placed under the next element, down to the bottom of the row */
    BELOW_THE_NEXT,

    /** Placed from the previous element's baseline downwards */
    BELOW_THE_PREVIOUS
}
