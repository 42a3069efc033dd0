package qualatra.delegate;

public class GraphViewDelegate {
}
