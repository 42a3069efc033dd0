package qualatra.databind;

public class JavaType {
}
