package qualatra.elements;

public class Settings {
}
