package qualatra.equation;

public class PolynomialSolver {
}
