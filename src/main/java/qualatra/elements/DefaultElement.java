package qualatra.elements;

/** The fallback element: it fills the whole window. */
public class DefaultElement extends Element {

    @Override
    public Bounds createBounds(Window window) {
        return new RectBounds(0.0F, 0.0F, window.getWidth(), window.getHeight());
    }
}
