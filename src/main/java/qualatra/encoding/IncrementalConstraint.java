package qualatra.encoding;

public class IncrementalConstraint {
}
