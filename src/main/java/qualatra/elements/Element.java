package qualatra.elements;

/** A displayable element that lays itself out in a window. */
public abstract class Element {

    /** The element used when a mode has none of its own; null until one is set. */
    public static Element defaultInstance;

    /** The bounds of this element in the window. */
    public abstract Bounds createBounds(Window window);
}
