package qualatra.deser;

public interface ContextualDeserializer {
}
