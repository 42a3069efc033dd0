package qualatra.drawable;

public class DrawableUtils {
}
