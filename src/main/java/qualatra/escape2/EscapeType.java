package qualatra.escape2;

public class EscapeType {
}
