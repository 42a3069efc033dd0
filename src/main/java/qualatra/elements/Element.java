package qualatra.elements;

public class Element {
}
