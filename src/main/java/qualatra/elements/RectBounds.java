package qualatra.elements;

public class RectBounds {
}
