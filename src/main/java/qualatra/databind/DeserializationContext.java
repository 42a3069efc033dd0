package qualatra.databind;

public class DeserializationContext {
}
