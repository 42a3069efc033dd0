package qualatra.ed;

public class JsonArray {
}
