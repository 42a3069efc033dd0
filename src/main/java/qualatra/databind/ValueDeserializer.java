package qualatra.databind;

public class ValueDeserializer<T> {
}
