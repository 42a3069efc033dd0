package qualatra.equation;

public class InequalitySolver {
}
