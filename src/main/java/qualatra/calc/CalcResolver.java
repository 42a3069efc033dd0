package qualatra.calc;

/**
 * Type that holders take as a parameter or keep in a field; they never call a member of it.
 */
public class CalcResolver {
}
