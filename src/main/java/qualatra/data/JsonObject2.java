package qualatra.data;

public class JsonObject2 {
}
