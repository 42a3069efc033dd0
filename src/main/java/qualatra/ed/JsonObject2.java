package qualatra.ed;

public class JsonObject2 {
}
