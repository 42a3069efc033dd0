package qualatra.elements;

/** Where an element lies in its window. */
public interface Bounds {

    float getLeft();

    float getTop();

    float getWidth();

    float getHeight();
}
