package qualatra.elements;

public class Bounds {
}
