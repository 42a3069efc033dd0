package qualatra.document;

public class JsonObject2 {
}
