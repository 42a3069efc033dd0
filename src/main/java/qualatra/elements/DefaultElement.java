package qualatra.elements;

public class DefaultElement {
}
