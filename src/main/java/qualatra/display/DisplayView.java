package qualatra.display;

public class DisplayView {
}
