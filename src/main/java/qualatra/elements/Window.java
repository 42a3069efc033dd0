package qualatra.elements;

/** The area that elements are laid out in. */
public interface Window {

    float getWidth();

    float getHeight();
}
