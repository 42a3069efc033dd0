package qualatra.elements;

public class Window {
}
