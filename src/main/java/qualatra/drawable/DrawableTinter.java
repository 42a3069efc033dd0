package qualatra.drawable;

public class DrawableTinter {
}
